/*
 * Shows a pager built from activity_gallery and gives it an Adapter created with this activity.
 */
package com.talvalin.hat.gurudwara.gallary_activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.talvalin.hat.gurudwara.R;
import com.talvalin.hat.gurudwara.supported_classes.BaseActivity;

public class GalleryActivity extends BaseActivity {

    private ViewPager viewPagger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before findViewById, and through the base override this layout also needs
        // the header's back, title and icon views.
        setContentView(R.layout.activity_gallery);

        viewPagger = (ViewPager) findViewById(R.id.viewPagger);
        viewPagger.setAdapter(new Adapter(this));
    }
}
