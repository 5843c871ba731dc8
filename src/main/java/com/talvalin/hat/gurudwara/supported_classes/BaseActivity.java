/*
 * Gives subclasses a shared header with a back text, a title text and a navigation icon.
 * setContentView inflates the layout and then wires the header. The back text finishes the
 * activity, the icon calls the navigationIconClicked hook, the title is emptied and the icon
 * starts hidden. setTitle and setNavigationIconHidden work on views found there, so they must be
 * called after setContentView. pictureRows builds a SimpleAdapter that fills one row per picture.
 */
package com.talvalin.hat.gurudwara.supported_classes;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.talvalin.hat.gurudwara.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseActivity extends Activity {

    private TextView mBackTextView, mHeaderTextView;
    private ImageView navigationIcon;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Each layout given here must contain all three ids, or the calls on these views below
        // fail.
        mBackTextView = (TextView) findViewById(R.id.back_txt);
        mHeaderTextView = (TextView) findViewById(R.id.header_txt);
        mHeaderTextView.setText("");
        mBackTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        navigationIcon = (ImageView) findViewById(R.id.navigationIcon);
        navigationIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationIconClicked();
            }
        });

        // The icon starts hidden, and a subclass shows it with setNavigationIconHidden(false)
        // after setContentView.
        setNavigationIconHidden(true);
    }

    @Override
    public void setTitle(CharSequence title) {
        mHeaderTextView.setText(title);
    }

    public void setNavigationIconHidden(boolean hidden){
        if(hidden)
            navigationIcon.setVisibility(View.GONE);
        else
            navigationIcon.setVisibility(View.VISIBLE);

    }

    protected void navigationIconClicked(){
        //Just overwrite it when you need it
    }

    /**
     * One row a picture: the picture goes to the first view of to, and the texts of each column, in
     * order, to the views after it.
     */
    protected SimpleAdapter pictureRows(int layout, int[] pictures, int[] to, String[]... columns) {
        // Keys are "0", "1" and so on, one per target view. With three views and two columns, row
        // i maps "0" to pictures[i], "1" to columns[0][i] and "2" to columns[1][i].
        String[] from = new String[to.length];
        for (int c = 0; c < from.length; c++) {
            from[c] = String.valueOf(c);
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        // Row count follows pictures, so each column needs at least pictures.length entries and to
        // needs more than columns.length views.
        for (int i = 0; i < pictures.length; i++) {
            Map<String, Object> row = new HashMap<String, Object>();
            row.put(from[0], pictures[i]);
            for (int c = 0; c < columns.length; c++) {
                row.put(from[c + 1], columns[c][i]);
            }
            rows.add(row);
        }
        return new SimpleAdapter(this, rows, layout, from, to);
    }
}
