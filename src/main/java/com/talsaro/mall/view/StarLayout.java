/*
 * Draws a horizontal row of star images, optionally followed by a text label. The constructor
 * reads the star count, image and mode from XML attributes, then rebuildViews recreates every
 * child. In mode 0 it shows starNumber filled stars. In modes 1 and 2 it always shows five stars,
 * filled up to starNumber and gray after that, and mode 2 also makes each star clickable with its
 * 1-based position. setStarNumber only recolors or trims the stars that already exist, while
 * setStarModel and setStartText rebuild everything. starViews holds the star ImageViews in child
 * order, so a list index equals a child index.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StarLayout extends LinearLayoutCompat {
    /**
     * Number of filled stars; in mode 0 it is also how many stars exist.
     */
    private int starNumber = 0;
    /**
     * rebuildViews reassigns this in modes 0, 1 and 2 before drawing each star.
     */
    private int starResId = R.mipmap.star;
    /**
     * Star image views only, in display order; the trailing text view is never added here.
     */
    private List<ImageView> starViews;

    private Context context;
    //模式：0 只读，1 显示五星，2 可点击
    private int model;
    /**
     * Trailing label; null or empty means no text view is added.
     */
    private String startText;
    OnStarClickListener listener;

    public StarLayout(Context context) {
        this(context, null);
    }

    public StarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        readAttributes(attrs, defStyleAttr);
    }

    public void setListener(OnStarClickListener listener) {
        this.listener = listener;
    }

    public interface OnStarClickListener {
        void onStarClick(int number);
    }

    /**
     * Styleable indexes 0, 1 and 2 fill starNumber, starResId and model, with defaults 0, the
     * filled star image and mode 0.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        //加入属性
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.StarLayout, defStyleAttr, 0);
        starNumber = a.getInteger(0, 0);
        starResId = a.getResourceId(1, R.mipmap.star);
        model = a.getInt(2, 0);
        // Must be created before rebuildViews runs, because rebuildViews calls clear on it.
        starViews = new ArrayList<>();
        rebuildViews();
    }

    /**
     * Works only on existing views: a number larger than starViews.size() is stored but changes
     * nothing on screen until the next rebuild.
     */
    public void setStarNumber(int number) {
        this.starNumber = number;
        if (number <= starViews.size()) {
            // With five stars and number 3, indexes 0 to 2 get the filled image and 3 to 4 get the
            // gray one.
            if (model == 2 || model == 1) {
                for (int i = 0; i < starViews.size(); i++) {
                    if (i < number) {
                        starViews.get(i).setImageResource(R.mipmap.star);
                    } else {
                        starViews.get(i).setImageResource(R.mipmap.star_gray);
                    }
                }
            } else if (model == 0) {
                // Mode 0 trims from the end down to index number, removing each star from both the
                // list and the layout so the two stay aligned; with 5 stars and number 2, indexes
                // 4, 3 and 2 are removed. Stars are never added back here.
                for (int i = starViews.size() - 1; i >= (starNumber); i--) {
                    starViews.remove(i);
                    removeViewAt(i);
                }
                for (int i = 0; i < starViews.size(); i++) {
                    starViews.get(i).setImageResource(R.mipmap.star);
                }
            }
        }
    }

    /**
     * Rebuilds because the mode changes how many stars exist and whether they are clickable.
     */
    public void setStarModel(int m) {
        this.model = m;
        rebuildViews();
    }

    public void setStartText(String text) {
        this.startText = text;
        rebuildViews();
    }

    /**
     * Removes every child, including the old text view, and recreates them from starNumber, model
     * and startText; any mode other than 0, 1 or 2 produces no stars, only the text.
     */
    private void rebuildViews() {
        removeAllViews();
        starViews.clear();
        if (model == 0) {
            starResId = R.mipmap.star;
            for (int i = 0; i < starNumber; i++) {
                ImageView starView = new ImageView(context);
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                starView.setLayoutParams(layoutParams);
                starView.setImageResource(starResId);
                // The 8dp right padding separates adjacent stars.
                starView.setPadding(0, 0, DensityUtil.dip2px(context, 8f), 0);
                addView(starView);
                starViews.add(starView);
            }
        } else if (model == 1 || model == 2) {
            // Always five stars; a starNumber of 5 or more fills all of them.
            for (int i = 0; i < 5; i++) {
                if (i < starNumber) {
                    starResId = R.mipmap.star;
                } else {
                    starResId = R.mipmap.star_gray;
                }
                ImageView starView = new ImageView(context);
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                starView.setPadding(0, 0, DensityUtil.dip2px(context, 8f), 0);
                starView.setLayoutParams(layoutParams);
                starView.setImageResource(starResId);
                if (model == 2)
                    starView.setOnClickListener(new StarClickListener(this, i + 1));
                addView(starView);
                starViews.add(starView);
            }
        }
        // Added last so the text follows the stars, in star_yellow at 15sp with 4dp left padding.
        if (!TextUtils.isEmpty(startText)) {
            TextView view = new TextView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            view.setTextColor(ContextCompat.getColor(context, R.color.star_yellow));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            view.setText(startText);
            view.setPadding(DensityUtil.dip2px(context, 4f), 0, 0, 0);
            addView(view);
        }
    }
}
