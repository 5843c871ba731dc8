/*
 * Shows the gurbani_titles array as a list. A tap opens PdfWebViewActivity with the tapped title
 * as an extra under that activity's GURBANI_NAME_SHARE_KEY.
 */
package com.talvalin.hat.gurudwara;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Lists the banis; a tap opens the chosen one in PdfWebViewActivity.
 */
public class PdfActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        setTitle("Gurbani");

        // Final so the click listener can index it. List positions map one to one onto this array
        // because the adapter is built from it.
        final String[] titles = getResources().getStringArray(R.array.gurbani_titles);
        ListView list = (ListView) findViewById(R.id.list_pdf);
        list.setAdapter(new ArrayAdapter<String>(this, R.layout.activity_pdf_row, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in = new Intent(PdfActivity.this, PdfWebViewActivity.class);
                // The viewer is given the title string itself, not the position, so it is the
                // title that picks the bani.
                in.putExtra(PdfWebViewActivity.GURBANI_NAME_SHARE_KEY, titles[position]);
                startActivity(in);
            }
        });
    }
}
