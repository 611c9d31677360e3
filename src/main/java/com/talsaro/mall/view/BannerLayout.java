/*
 * Shows a horizontally paging image banner that appears to loop forever, with an optional row of
 * page dots and timed auto-advance. Styled attributes are read once at construction into colors,
 * sizes and two shared indicator drawables. setImageResources or setImageUrls then builds one
 * ImageView per page and hands the list to setViews, which creates the pager, swaps in a
 * fixed-duration scroller, adds the dots and starts the timer. The adapter reports a huge page
 * count and maps each position onto the view list by modulo, so the pager starts near the middle.
 * Auto-play is a single delayed Handler message, cancelled while a finger is down or the window is
 * hidden and posted again afterwards.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.bumptech.glide.Glide;
import com.talsaro.mall.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerLayout extends RelativeLayout{

    public interface OnBannerScrollListener {
        void onPageScrolled(int position, int positionOffset);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Created anew by setViews, so it stays null until one of the image setters has run.
     */
    ViewPager viewPager;
    OnBannerScrollListener scrollListener;
    OnBannerItemClickListener itemClickListener;
    /**
     * What code of the auto-play message; startAutoPlay posts it and stopAutoPlay removes it by
     * this value.
     */
    int loopMessageWhat = 1000;
    /**
     * Number of distinct images, not of pages or views: for one or two images the view list holds
     * three or four views, but itemCount stays 1 or 2, and the indicator count and the modulo
     * arithmetic use it.
     */
    int itemCount;

    private LinearLayout indicatorLayout;
    private boolean autoPlay = true;
    /**
     * Indicator colors in ARGB; the defaults are opaque red for the current page and
     * half-transparent grey for the others.
     */
    private int selectedColor = 0xffff0000;
    private int normalColor = 0x88888888;
    /**
     * Built once in initAttributes and shared by every indicator ImageView; updateIndicator only
     * swaps which of the two each dot shows.
     */
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private IndicatorShape indicatorShape = IndicatorShape.oval;
    /**
     * Indicator sizes in pixels; attribute values come back from getDimension already converted
     * and are truncated to int.
     */
    private int selectedHeight = 6;
    private int selectedWidth = 6;
    private int normalHeight = 6;
    private int normalWidth = 6;
    private IndicatorPosition indicatorPosition = IndicatorPosition.centerBottom;
    /**
     * Delay in milliseconds before each auto-advance message is delivered.
     */
    int autoPlayInterval = 4000;
    /**
     * Page-change animation length in milliseconds, forced onto every scroll by DurationScroller.
     */
    private int scrollDuration = 900;
    /**
     * Padding around each dot, in pixels; the margin below is the gap between the whole dot row
     * and the banner edges.
     */
    private int indicatorPadding = 3;
    private int indicatorMargin = 10;
    private boolean showIndicator = true;
    /**
     * 0 means no placeholder, and only URL images use it.
     */
    private int placeholderId;

    public BannerLayout(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    public void setScrollListener(OnBannerScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Attributes are read by raw index, which must match the order of entries in the
     * BannerLayoutStyle styleable. Any absent attribute keeps the field's current default, and
     * with attrs null (the one-argument constructor) every read returns its default.
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray array = getContext().obtainStyledAttributes(
                attrs, R.styleable.BannerLayoutStyle, defStyle, 0);

        selectedColor = array.getColor(0, selectedColor);

        normalColor = array.getColor(1, normalColor);

        // The shape is stored as the enum ordinal; a value matching no constant leaves the field
        // at oval.
        int indicatorShapeInt = array.getInt(2, IndicatorShape.oval.ordinal());
        for (IndicatorShape indicatorShape : IndicatorShape.values()) {
            if (indicatorShape.ordinal() == indicatorShapeInt) {
                this.indicatorShape = indicatorShape;
                break;
            }
        }

        selectedHeight = (int) array.getDimension(3, selectedHeight);

        selectedWidth = (int) array.getDimension(4, selectedWidth);

        normalHeight = (int) array.getDimension(5, normalHeight);

        normalWidth = (int) array.getDimension(6, normalWidth);

        // Same ordinal mapping as the shape; a value matching no constant keeps centerBottom.
        int indicatorPositionInt = array.getInt(7, IndicatorPosition.centerBottom.ordinal());
        for (IndicatorPosition indicatorPosition : IndicatorPosition.values()) {
            if (indicatorPositionInt == indicatorPosition.ordinal()) {
                this.indicatorPosition = indicatorPosition;
            }
        }

        indicatorPadding = (int) array.getDimension(8, indicatorPadding);

        indicatorMargin = (int) array.getDimension(9, indicatorMargin);

        autoPlayInterval = array.getInt(10, autoPlayInterval);
        scrollDuration = array.getInt(11, scrollDuration);

        autoPlay = array.getBoolean(12, autoPlay);

        placeholderId = array.getResourceId(14, placeholderId);

        showIndicator = array.getBoolean(13, showIndicator);

        // Recycled only after the last read, since the TypedArray must not be used afterwards.
        array.recycle();

        // Both drawables share the chosen shape. setSize gives them an intrinsic size, which lets
        // the wrap_content dot views measure to that size plus twice indicatorPadding, e.g. 6 + 2
        // * 3 = 12 px with the defaults.
        GradientDrawable normalGradientDrawable = new GradientDrawable();
        GradientDrawable selectedGradientDrawable = new GradientDrawable();
        switch (indicatorShape) {
            case rect:
                normalGradientDrawable.setShape(GradientDrawable.RECTANGLE);
                selectedGradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case oval:
                normalGradientDrawable.setShape(GradientDrawable.OVAL);
                selectedGradientDrawable.setShape(GradientDrawable.OVAL);
                break;
        }

        normalGradientDrawable.setColor(normalColor);
        normalGradientDrawable.setSize(normalWidth, normalHeight);
        normalDrawable = new LayerDrawable(new Drawable[] { normalGradientDrawable });

        selectedGradientDrawable.setColor(selectedColor);
        selectedGradientDrawable.setSize(selectedWidth, selectedHeight);
        selectedDrawable = new LayerDrawable(new Drawable[] { selectedGradientDrawable });
    }

    /**
     * Throws for an empty list. Each view keeps its logical image index for click reporting. One
     * image is tripled and two are laid out as 0,1,0,1 so the pager, which by default keeps the
     * page on each side of the current one attached, never needs one View at two neighbouring
     * positions; with only two views, pages p-1 and p+1 would both map to the same view.
     */
    public void setImageResources(List<Integer> imageResources, ImageView.ScaleType scaleType) {
        List<View> views = new ArrayList<>();
        itemCount = imageResources.size();
        if (itemCount < 1) throw new IllegalStateException("item count not equal zero");
        if (itemCount < 2) {
            views.add(createResImageView(imageResources.get(0), 0, scaleType));
            views.add(createResImageView(imageResources.get(0), 0, scaleType));
            views.add(createResImageView(imageResources.get(0), 0, scaleType));
        } else if (itemCount < 3) {
            views.add(createResImageView(imageResources.get(0), 0, scaleType));
            views.add(createResImageView(imageResources.get(1), 1, scaleType));
            views.add(createResImageView(imageResources.get(0), 0, scaleType));
            views.add(createResImageView(imageResources.get(1), 1, scaleType));
        } else {
            for (int i = 0; i < imageResources.size(); i++) {
                views.add(createResImageView(imageResources.get(i), i, scaleType));
            }
        }
        setViews(views);
    }

    @NonNull
    private ImageView createResImageView(Integer imageResource, int position, ImageView.ScaleType scaleType) {
        ImageView imageView = new ImageView(getContext());
        imageView.setOnClickListener(new ResImageClickListener(this, position));
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
        if (ImageView.ScaleType.CENTER_CROP == scaleType) {
            Glide.with(getContext())
                    .load(imageResource)
                    .centerCrop()
                    .into(imageView);
        } else {
            Glide.with(getContext())
                    .load(imageResource)
                    .fitCenter()
                    .into(imageView);
        }
        return imageView;
    }

    /**
     * Same page-building rules as setImageResources, but images load from URLs and the banner is
     * returned so calls can be chained.
     */
    public BannerLayout setImageUrls(List<String> imageUrls, ImageView.ScaleType scaleType) {
        List<View> views = new ArrayList<>();
        itemCount = imageUrls.size();
        if (itemCount < 1) throw new IllegalStateException("item count not equal zero");
        if (itemCount < 2) {
            views.add(createUrlImageView(imageUrls.get(0), 0, scaleType));
            views.add(createUrlImageView(imageUrls.get(0), 0, scaleType));
            views.add(createUrlImageView(imageUrls.get(0), 0, scaleType));
        } else if (itemCount < 3) {
            views.add(createUrlImageView(imageUrls.get(0), 0, scaleType));
            views.add(createUrlImageView(imageUrls.get(1), 1, scaleType));
            views.add(createUrlImageView(imageUrls.get(0), 0, scaleType));
            views.add(createUrlImageView(imageUrls.get(1), 1, scaleType));
        } else {
            for (int i = 0; i < imageUrls.size(); i++) {
                views.add(createUrlImageView(imageUrls.get(i), i, scaleType));
            }
        }
        setViews(views);
        return this;
    }

    @NonNull
    private ImageView createUrlImageView(String imageUrl, int position, ImageView.ScaleType scaleType) {
        ImageView imageView = new ImageView(getContext());
        imageView.setOnClickListener(new UrlImageClickListener(this, position));
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
        if (ImageView.ScaleType.CENTER_CROP == scaleType) {
            if (placeholderId != 0) {
                Glide.with(getContext())
                        .load(imageUrl)
                        .placeholder(placeholderId)
                        .centerCrop()
                        .into(imageView);
            } else {
                Glide.with(getContext())
                        .load(imageUrl)
                        .centerCrop()
                        .into(imageView);
            }
        } else {
            if (placeholderId != 0) {
                Glide.with(getContext())
                        .load(imageUrl)
                        .placeholder(placeholderId)
                        .fitCenter()
                        .into(imageView);
            } else {
                Glide.with(getContext())
                        .load(imageUrl)
                        .fitCenter()
                        .into(imageView);
            }
        }
        return imageView;
    }

    /**
     * Order matters: the pager must exist before its scroller is replaced, and it is added before
     * the dot row so the row is drawn above it. The start page is the largest multiple of
     * itemCount not above Integer.MAX_VALUE / 2, e.g. 1073741823 - 1073741823 % 4 = 1073741820 for
     * four images. That start lets the user swipe about a billion pages either way, and it always
     * lands on the first image with its dot selected.
     */
    private void setViews(List<View> views) {
        viewPager = new ViewPager(getContext());
        addView(viewPager);
        setSliderTransformDuration(scrollDuration);
        initIndicators();
        LoopPagerAdapter adapter = new LoopPagerAdapter(views);
        viewPager.setAdapter(adapter);
        int item = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % itemCount;
        viewPager.setCurrentItem(item);
        updateIndicator(item % itemCount);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        startAutoPlay();
    }

    /**
     * Does nothing when showIndicator is false, leaving indicatorLayout null; updateIndicator
     * checks the same flag before touching it. It adds one dot per distinct image, each starting
     * with the normal drawable.
     */
    private void initIndicators() {
        if (showIndicator) {
            indicatorLayout = new LinearLayout(getContext());
            indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.
                    WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each position pairs a horizontal rule with a top or bottom rule, and the margin set
            // afterwards applies on all four sides.
            switch (indicatorPosition) {
                case centerBottom:
                    lp.addRule(CENTER_HORIZONTAL);
                    lp.addRule(ALIGN_PARENT_BOTTOM);
                    break;
                case rightBottom:
                    lp.addRule(ALIGN_PARENT_RIGHT);
                    lp.addRule(ALIGN_PARENT_BOTTOM);
                    break;
                case centerTop:
                    lp.addRule(CENTER_HORIZONTAL);
                    lp.addRule(ALIGN_PARENT_TOP);
                    break;
                case rightTop:
                    lp.addRule(ALIGN_PARENT_RIGHT);
                    lp.addRule(ALIGN_PARENT_TOP);
                    break;
                case leftTop:
                    lp.addRule(ALIGN_PARENT_LEFT);
                    lp.addRule(ALIGN_PARENT_TOP);
                    break;
                case leftBottom:
                    lp.addRule(ALIGN_PARENT_LEFT);
                    lp.addRule(ALIGN_PARENT_BOTTOM);
                    break;
            }
            lp.setMargins(indicatorMargin, indicatorMargin, indicatorMargin, indicatorMargin);
            addView(indicatorLayout, lp);
            for (int i = 0; i < itemCount; i++) {
                ImageView indicatorView = new ImageView(getContext());
                ViewGroup.LayoutParams l = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                indicatorView.setLayoutParams(l);
                indicatorView.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
                indicatorView.setImageDrawable(normalDrawable);
                indicatorLayout.addView(indicatorView);
            }
        }
    }

    /**
     * Replaces ViewPager's private mScroller by reflection so page changes, auto-advance included,
     * animate over period milliseconds. Any failure, such as a missing field or a null viewPager
     * before setViews has run, is printed, and the pager keeps its default scroller.
     */
    public void setSliderTransformDuration(int period) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            DurationScroller scroller = new DurationScroller(viewPager.getContext(), null, period);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages posted here are handled by a LoopMessageCallback that holds this banner.
     */
    Handler handler = new Handler(new LoopMessageCallback(this));

    /**
     * Clearing first keeps at most one auto-play message pending, so repeated calls restart the
     * delay instead of stacking advances. With autoPlay off nothing is posted.
     */
    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlay) handler.sendEmptyMessageDelayed(loopMessageWhat, autoPlayInterval);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * Removes only when autoPlay is on, since with it off no message was ever posted.
     */
    public void stopAutoPlay() {
        if (autoPlay) handler.removeMessages(loopMessageWhat);
    }

    /**
     * Pauses auto-play for the length of a touch: down cancels the pending advance, and up or
     * cancel posts a fresh full delay. Other actions change nothing, and the event is always
     * passed on.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * page is a logical index from 0 to itemCount - 1. That dot gets the selected drawable and
     * every other dot the normal one, so an out-of-range value leaves all dots normal.
     */
    final void updateIndicator(int page) {
        if (showIndicator) {
            for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
                ImageView imageView = (ImageView) indicatorLayout.getChildAt(i);
                imageView.setImageDrawable(page == i ? selectedDrawable : normalDrawable);
            }
        }
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Declaration order gives the ordinals matched against the shape attribute, so reordering
     * changes how existing layouts are read.
     */
    enum IndicatorShape {
        rect, oval
    }

    /**
     * Ordinals are matched against the position attribute in initAttributes, so the order here is
     * part of the attribute format.
     */
    enum IndicatorPosition {
        centerBottom, rightBottom, leftBottom, centerTop, rightTop, leftTop
    }

    /**
     * Scroller whose two startScroll overloads ignore any requested duration and always use the
     * one stored here: 1000 ms, unless the three-argument constructor supplies another.
     */
    public class DurationScroller extends Scroller {

        private int duration = 1000;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public DurationScroller(Context context, Interpolator interpolator, int duration) {
            this(context, interpolator);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

    }

    /**
     * Reports Integer.MAX_VALUE pages and maps page p to items[p % size], so the pages repeat with
     * a period of items.size().
     */
    public class LoopPagerAdapter extends PagerAdapter {

        private List<View> items;

        public LoopPagerAdapter(List<View> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * A View can have only one parent, so if the view for this position is still attached from
         * an earlier position, it is detached before being added again. The view itself is the
         * page key, which isViewFromObject compares by identity. An empty list yields null.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View item = null;
            if (items.size() > 0) {
                item = items.get(position % items.size());
                if (container.equals(item.getParent())) {
                    container.removeView(item);
                }
                container.addView(item);
            }
            return item;
        }

        /**
         * Left empty, so pages stay in the container after leaving the pager's range and are
         * detached only when instantiateItem reuses their view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
