package com.talvalin.hat.gurudwara;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the management committee, a photo and a role for each member.
 */
public class Management extends BaseActivity {

    private static final int[] PHOTOS = {R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management);
        setTitle("Management");

        String[] roles = getResources().getStringArray(R.array.management_roles);
        List<Map<String, Object>> cells = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < roles.length; i++) {
            Map<String, Object> cell = new HashMap<String, Object>();
            cell.put("photo", PHOTOS[i]);
            cell.put("role", roles[i]);
            cells.add(cell);
        }
        GridView grid = (GridView) findViewById(R.id.gridview);
        grid.setAdapter(new SimpleAdapter(this, cells, R.layout.mgmt_grid_cell,
                new String[]{"photo", "role"}, new int[]{R.id.grid_img, R.id.textViewName}));
    }
}
