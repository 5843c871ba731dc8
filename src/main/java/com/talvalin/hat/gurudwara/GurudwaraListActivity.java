package com.talvalin.hat.gurudwara;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the gurudwaras of Baba Banda Singh Bahadur's story, each with its picture, name and place.
 */
public class GurudwaraListActivity extends BaseActivity {

    private static final int[] PICTURES = {R.drawable.banda_ghat, R.drawable.fatehgarh, R.drawable.harmandir_saab,
            R.drawable.mehrauli, R.drawable.riasi};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gurudwara_list);
        setTitle("Gurudwaras");

        String[] names = getResources().getStringArray(R.array.gurudwara_names);
        String[] places = getResources().getStringArray(R.array.gurudwara_places);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> row = new HashMap<String, Object>();
            row.put("img", PICTURES[i]);
            row.put("header", names[i]);
            row.put("body", places[i]);
            rows.add(row);
        }
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new SimpleAdapter(this, rows, R.layout.activity_list_row,
                new String[]{"img", "header", "body"}, new int[]{R.id.img, R.id.header, R.id.body}));
    }
}
