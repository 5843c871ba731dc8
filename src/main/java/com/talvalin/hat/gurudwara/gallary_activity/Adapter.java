/*
 * Feeds a ViewPager. Each page is a new ImageView that instantiateItem builds from the picture at
 * its position and adds to the container, and destroyItem removes that same view. The view itself
 * serves as the page key, so isViewFromObject compares by identity.
 */
package com.talvalin.hat.gurudwara.gallary_activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvalin.hat.gurudwara.R;

/**
 * Pages through the gallery pictures, one ImageView a page.
 */
public class Adapter extends PagerAdapter {

    /**
     * Both the page order and the page count come from this array.
     */
    private static final int[] PICTURES = {R.drawable.bb1, R.drawable.bb2, R.drawable.bb3, R.drawable.bb4, R.drawable.bb5,
            R.drawable.bb6, R.drawable.bb8, R.drawable.bb9, R.drawable.bb10, R.drawable.bb11, R.drawable.bb12};

    private final Context context;

    public Adapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PICTURES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(PICTURES[position]);
        // CENTER_CROP fills the whole page and trims what overflows, leaving no empty bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
