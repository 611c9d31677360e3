/*
 * Supplies the splash pages to a ViewPager. Each page is built on demand as a stretched ImageView,
 * tagged with its index and given a click listener that acts only on the last page.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talsaro.mall.R;

public class SplashPagerAdapter extends PagerAdapter {
    /**
     * The page count and the listener's last-page check both come from this array's length, so
     * adding an image moves the exit to the new last page.
     */
    int imageIds[] = {
            R.mipmap.splash_one,
            R.mipmap.spalsh_two,
            R.mipmap.splash_th
    };
    Context context;
    public SplashPagerAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        return imageIds.length;
    }
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageIds[position]);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setTag(Integer.valueOf(position));
        imageView.setOnClickListener(new SplashClickListener(this));
        container.addView(imageView);
        return imageView;
    }
}
