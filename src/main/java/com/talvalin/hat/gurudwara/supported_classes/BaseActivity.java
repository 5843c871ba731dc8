package com.talvalin.hat.gurudwara.supported_classes;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvalin.hat.gurudwara.R;

public class BaseActivity extends Activity {

    private TextView mBackTextView, mHeaderTextView;
    private ImageView navigationIcon;

    /**
     * The header views are only looked up here, so setTitle and setNavigationIconHidden must be
     * called after setContentView.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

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

        // The icon starts hidden. Subclasses that show it should override navigationIconClicked.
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
}
