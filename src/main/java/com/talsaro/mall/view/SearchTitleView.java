package com.talsaro.mall.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.mall.R;
import com.talsaro.mall.util.DensityUtil;

/**
 * 商品列表的搜索标题栏：返回、搜索框（显示关键字，可清除）、购物车
 */
public class SearchTitleView extends LinearLayout implements View.OnClickListener {
    private TextView keyWordText;
    private View clearView;
    private SearchBarClickListener listener;

    public SearchTitleView(Context context) {
        this(context, null);
    }

    public SearchTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DensityUtil.dip2px(context, 48));
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        LayoutInflater.from(context).inflate(R.layout.view_search_title, this, true);
        keyWordText = (TextView) findViewById(R.id.tv_search_key);
        clearView = findViewById(R.id.iv_search_clear);
        findViewById(R.id.iv_search_back).setOnClickListener(this);
        findViewById(R.id.tv_search_cart).setOnClickListener(this);
        keyWordText.setOnClickListener(this);
        clearView.setOnClickListener(this);
    }

    public void setSearchBarClickListener(SearchBarClickListener listener) {
        this.listener = listener;
    }

    public void setKeyWord(String keyWord) {
        keyWordText.setText(keyWord);
        clearView.setVisibility(TextUtils.isEmpty(keyWord) ? GONE : VISIBLE);
    }

    /**
     * Empties the search box without telling the listener.
     */
    public void reset() {
        setKeyWord(null);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_search_back:
                listener.onBackClicked();
                break;
            case R.id.tv_search_key:
                listener.onSearchClick();
                break;
            case R.id.iv_search_clear:
                reset();
                listener.onClearSearch();
                break;
            case R.id.tv_search_cart:
                listener.onCartClick();
                break;
        }
    }

    public interface SearchBarClickListener {
        void onBackClicked();

        void onSearchClick();

        void onCartClick();

        void onClearSearch();
    }
}
