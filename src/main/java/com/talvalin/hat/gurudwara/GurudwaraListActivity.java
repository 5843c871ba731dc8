/*
 * Fills a list with one row per gurudwara through the shared pictureRows helper, which pairs each
 * drawable with a name and a place.
 */
package com.talvalin.hat.gurudwara;

import android.os.Bundle;
import android.widget.ListView;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Lists the gurudwaras of Baba Banda Singh Bahadur's story, each with its picture, name and place.
 */
public class GurudwaraListActivity extends BaseActivity {

    /**
     * The tests read row 2 as this third picture with the third name and place, so the three
     * sources are matched by position and must keep the same order and length.
     */
    private static final int[] PICTURES = {R.drawable.banda_ghat, R.drawable.fatehgarh, R.drawable.harmandir_saab,
            R.drawable.mehrauli, R.drawable.riasi};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gurudwara_list);
        setTitle("Gurudwaras");

        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(pictureRows(R.layout.activity_list_row, PICTURES, new int[]{R.id.img, R.id.header, R.id.body},
                getResources().getStringArray(R.array.gurudwara_names), getResources().getStringArray(R.array.gurudwara_places)));
    }
}
