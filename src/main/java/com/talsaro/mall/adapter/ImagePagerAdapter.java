/*
 * Backs a ViewPager of zoomable images. setImages inflates one page per URL up front and loads it
 * with Glide, using a gray default as both placeholder and error image. The pages are kept in a
 * list that instantiateItem and destroyItem add to and remove from the container by position.
 */
package com.talsaro.mall.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.talsaro.mall.R;
import com.talsaro.mall.view.TouchImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter  extends PagerAdapter {
    private Activity activity;
    private List<View> views=new ArrayList<View>();
    private View.OnClickListener clickListener;
    public ImagePagerAdapter(Activity activity) {
        this.activity=activity;
    }

    /**
     * Must be called before setImages, since the listener is attached while pages are built and a
     * later call does not reach existing pages.
     */
    public void setOnItemClickListener(View.OnClickListener listener) {
        clickListener=listener;
    }

    public void setImages(List<String> images) {
        views.clear();
        for (int i=0;i<images.size();i++) {
            // Inflated with a null root, so layout attributes on the item's root that need a
            // parent are not applied.
            View view = LayoutInflater.from(activity).inflate(R.layout.list_item_circular_img, null);
            TouchImageView imageView = (TouchImageView) view.findViewById(R.id.tiv_content);
            imageView.setOnClickListener(clickListener);
            Glide.with(activity)
                    .load(images.get(i))
                    .error(R.drawable.image_default_gray_bg)
                    .placeholder(R.drawable.image_default_gray_bg)
                    .into(imageView);
            views.add(view);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page view is returned as its own key, so identity comparison matches them.
        return view == o;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
