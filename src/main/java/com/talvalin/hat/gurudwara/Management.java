/*
 * Fills a grid with one cell per committee member through pictureRows, binding a photo and a role
 * to each cell.
 */
package com.talvalin.hat.gurudwara;

import android.os.Bundle;
import android.widget.GridView;

import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

/**
 * Shows the management committee, a photo and a role for each member.
 */
public class Management extends BaseActivity {

    /**
     * Matched by index with management_roles: the fourth photo goes with the fourth role, so both
     * lists need the same order.
     */
    private static final int[] PHOTOS = {R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_management);
        setTitle("Management");

        GridView grid = (GridView) findViewById(R.id.gridview);
        grid.setAdapter(pictureRows(R.layout.mgmt_grid_cell, PHOTOS, new int[]{R.id.grid_img, R.id.textViewName},
                getResources().getStringArray(R.array.management_roles)));
    }
}
