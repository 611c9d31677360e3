/*
 * Shows a two-column, paged grid of goods inside a drop-down filter menu. It turns the search
 * keyword, the filter panel and the sort and category menus into query parameters for a goods
 * search. Startup binds the views and reads the store, category and recommend ids and an optional
 * keyword from the launching intent. It then requests the main data, the MallMainResult kind that
 * buildFilterMenu turns into menus, and the first page of goods. Query state lives in fields of
 * the activity, which the menu, tag, scroll and request callback objects are handed; loadGoods
 * sets the page and requestGoods turns the fields into parameters.
 */
package com.talsaro.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.FilterMenuContentListAdapter;
import com.talsaro.mall.adapter.GoodsListAdapter;
import com.talsaro.mall.entity.MallMainGoodsEntity;
import com.talsaro.mall.entity.result.GoodsSearchResult;
import com.talsaro.mall.entity.result.MallMainResult;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.main.ProjectApplication;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.MenuDataHolder;
import com.talsaro.mall.util.SpanUtil;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.DropDownMenu;
import com.talsaro.mall.view.SearchTitleView;
import com.talsaro.mall.view.listener.OnItemClickListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnLoadMoreListener;
import com.talsaro.mall.view.swipetoloadlayout.base.OnRefreshListener;
import com.talsaro.mall.view.swipetoloadlayout.base.SwipeToLoadLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallGoodsListActivity extends BaseActivity implements View.OnClickListener,
        SearchTitleView.SearchBarClickListener, OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Request code used when the search screen is started; onActivityResult does not compare
     * against it.
     */
    public static int REQUEST_SEARCH = 1;
    /**
     * Intent extra holding the keyword; handleIntent reads it from both the launching intent and
     * the search screen's result.
     */
    public static String SEARCH_KEY_EXTRA = "search_key";
    @Bind(R.id.search_title_view)
    SearchTitleView searchTitleView;
    @Bind(R.id.dd_menu)
    DropDownMenu filterMenu;
    @Bind(R.id.iv_to_top)
    ImageView ivToTop;

    /**
     * Titles of the second and third menu tabs; buildFilterMenu appends them after the category
     * name.
     */
    private String[] filterTitles = {"价格", "筛选"};
    /**
     * Tab titles in the same order as the three panels handed to filterMenu; resetAll restores tab
     * texts from it.
     */
    List<String> menuTitles = new ArrayList<>();
    /**
     * Goods list layout, inflated without a parent because buildFilterMenu passes it to the
     * drop-down menu as its content view.
     */
    private View listLayout;

    FilterLayoutViewHolder filterViewHolder;
    private TagAdapter priceTagAdapter;
    private TagAdapter serviceTagAdapter;

    /**
     * Search keyword sent with each non-init request; onClearSearch and resetAll set it back to
     * null.
     */
    private String keyword = null;

    /**
     * Filter flags sent as query parameters; resetFilter and resetAll both set them back to null.
     */
    String isNewMarket = null;
    String isDiscount = null;
    String goodsTransFreeCharge = null;
    /**
     * Price bounds as typed in the filter panel, trimmed. They are set from the boxes only when
     * Finish is clicked, so an empty box yields an empty string rather than null.
     */
    private String goodsPriceLow = null;
    private String goodsPriceHigh = null;
    /**
     * Value sent as orderMethod alongside the fixed orderField; it is empty by default and after
     * resetAll.
     */
    String orderMethod = "";
    /**
     * Store, category and recommend ids come from the launching intent; resetAll clears storeId
     * and gcId but keeps recommendId.
     */
    private String storeId = null;
    String gcId = null;
    private String recommendId = null;
    boolean isFirstLoad = true;

    /**
     * One-based page to request; loadGoods overwrites it and onLoadMore pre-increments it.
     */
    private int pageNo = 1;
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView recyclerView;
    GoodsListAdapter goodsAdapter;
    boolean isLoadMore;
    List<MallMainGoodsEntity> goodsList;
    /**
     * Latest search result; onLoadMore reads its page counts and treats null as nothing loaded
     * yet.
     */
    GoodsSearchResult searchResult;
    View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before the intent is handled, since handleIntent writes the keyword
        // into searchTitleView, which stays null until ButterKnife.bind runs.
        setContentView(R.layout.activity_mall_goods_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            storeId = getIntent().getStringExtra("storeId");
            gcId=getIntent().getStringExtra("gcId");
            recommendId = getIntent().getStringExtra("recommendId");
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels requests by the tag that requestGoods and requestMainData both attach.
        HttpHelper.cancel("MallGoodsListActivity");
    }

    @Override
    protected void initViews() {
        searchTitleView.setSearchBarClickListener(this);
    }

    @Override
    protected void initData() {
        // Inflated with a null parent and attachToRoot false. The refresh layout and the
        // RecyclerView are found inside it, and they must be found before initRecyclerView runs.
        listLayout = LayoutInflater.from(this).inflate(R.layout.layout_goods_list, null, false);

        swipeToLoadLayout = (SwipeToLoadLayout) listLayout.findViewById(R.id.refresh);
        recyclerView = (RecyclerView) listLayout.findViewById(R.id.swipe_target);
        initRecyclerView();
    }

    /**
     * Builds three drop-down panels from the main data, in this order: a goods-type list, a sort
     * list and the filter panel. A null result builds nothing, leaving filterViewHolder and both
     * tag adapters null, which resetFilter guards against. The store and goods-type lists are
     * handed to MenuDataHolder, and the type list is read back from there; the sort items come
     * from MenuDataHolder alone.
     */
    void buildFilterMenu(MallMainResult result) {
        if (result != null) {
            List<View> views = new ArrayList<>();
            FilterMenuContentListAdapter typeAdapter = new FilterMenuContentListAdapter();
            FilterMenuContentListAdapter sortAdapter = new FilterMenuContentListAdapter();
            MenuDataHolder.setStoreMenus(result.getStoreList());
            MenuDataHolder.setGoodsTypeMenus(result.getGcList());
            typeAdapter.setMenuItems(MenuDataHolder.getGoodsTypeMenus());
            sortAdapter.setMenuItems(MenuDataHolder.getSortMenus());

            // The panels are inflated against filterMenu for their layout parameters but are not
            // attached here.
            RecyclerView typeView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, filterMenu, false);
            RecyclerView sortView = (RecyclerView) LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, filterMenu, false);
            View filterView = LayoutInflater.from(this).inflate(R.layout.layout_filter_goods, filterMenu, false);
            bindFilterView(filterView,result);
            typeView.setLayoutManager(new LinearLayoutManager(this));
            typeView.setAdapter(typeAdapter);
            sortView.setLayoutManager(new LinearLayoutManager(this));
            sortView.setAdapter(sortAdapter);

            // Type picks go to a MallGoodsFilterListener and sort picks to a
            // FilterMenuItemClickListener, each holding the activity.
            typeAdapter.setMenuListener(new MallGoodsFilterListener(this));
            sortAdapter.setMenuListener(new FilterMenuItemClickListener(this));

            views.add(typeView);
            views.add(sortView);
            views.add(filterView);

            // 添加菜单项
            menuTitles.add(result.getCategoryName());
            // Title i labels view i: the category name for the type list, then the two fixed
            // titles for the sort list and the filter panel.
            menuTitles.addAll(Arrays.asList(filterTitles));
            // 初使化弹出菜单
            filterMenu.setMenu(menuTitles, views, listLayout);
        }

    }

    /**
     * Binds the filter panel, shows the total goods count, and wires the panel's buttons and tag
     * flows. The count text is formatted from have_goods_num, then SpanUtil colours it with start
     * 1 and end length − 3; for a 10-character text those arguments are 1 and 7. The price flow
     * allows one selected tag, while this code sets no limit for the service flow. Both select
     * listeners are given the activity and the result.
     */
    private void bindFilterView(View view, MallMainResult result) {
        filterViewHolder = new FilterLayoutViewHolder(view);
        filterViewHolder.tvGoodsNum.setText(String.format(getString(R.string.have_goods_num),
                result.getTotalCount()));
        String goodsNum = filterViewHolder.tvGoodsNum.getText().toString();
        SpanUtil.setColorSpan(filterViewHolder.tvGoodsNum, goodsNum, 1, goodsNum.length() - 3,
                R.color.goods_price_red);
        // Reset and Finish both report to onClick, which tells them apart by view id.
        filterViewHolder.tvReset.setOnClickListener(this);
        filterViewHolder.tvFinish.setOnClickListener(this);

        serviceTagAdapter = new ServiceTagAdapter(this, result.getServiceList());
        filterViewHolder.serviceTagFlow.setAdapter(serviceTagAdapter);
        filterViewHolder.serviceTagFlow.setOnSelectListener(new ServiceTagSelectListener(this, result));
        filterViewHolder.priceTagFlow.setMaxSelectCount(1);
        priceTagAdapter = new PriceTagAdapter(this, result.getPriceList());
        filterViewHolder.priceTagFlow.setAdapter(priceTagAdapter);
        filterViewHolder.priceTagFlow.setOnSelectListener(new PriceTagSelectListener(this,result));
    }

    /**
     * Sets up a two-column grid and hooks the refresh, load-more and scroll handling. It
     * dereferences ivToTop, so it needs ButterKnife.bind to have run. It is called at the end of
     * initData, after recyclerView and swipeToLoadLayout are found. The back-to-top button starts
     * hidden.
     */
    private void initRecyclerView() {
        goodsAdapter = new GoodsListAdapter(this);
        goodsAdapter.setListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(goodsAdapter);

        ivToTop.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new GoodsListScrollListener(this));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.addOnScrollListener(new GoodsListLoadMoreListener(this));
    }

    @Override
    protected void initEvents() {
        // Starts the main-data request, then a page-1 load that replaces the list.
        requestMainData();
        loadGoods(1, false);
    }

    @OnClick(R.id.iv_to_top)
    @Override
    public void onClick(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_to_top:
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_finish:
                filterMenu.closeMenu();
                // The price bounds are read only here and are trimmed, so a blank box sends an
                // empty string. The new query restarts at page 1 and replaces the list.
                goodsPriceLow = filterViewHolder.editPriceLow.getText().toString().trim();
                goodsPriceHigh = filterViewHolder.editPriceHigh.getText().toString().trim();
                loadGoods(1, false);
                break;
        }
    }

    /**
     * Clears the tag selections, the three service flags and the price boxes. The null checks
     * cover a filter panel that was never built. goodsPriceLow and goodsPriceHigh keep their
     * values until the next Finish reads the now-empty boxes or resetAll clears them. No reload is
     * started.
     */
    private void resetFilter() {
        if (priceTagAdapter != null) {
            priceTagAdapter.a();
            priceTagAdapter.c();
        }
        if (serviceTagAdapter != null) {
            serviceTagAdapter.a();
            serviceTagAdapter.c();
        }
        goodsTransFreeCharge = null;
        isDiscount = null;
        isNewMarket = null;
        if (filterViewHolder != null) {
            if (filterViewHolder.editPriceHigh != null) {
                filterViewHolder.editPriceHigh.setText("");
            }
            if (filterViewHolder.editPriceLow != null) {
                filterViewHolder.editPriceLow.setText("");
            }
        }
    }

    // Clears the filter panel, the search bar, the menu tab titles and all query parameters
    final void resetAll() {
        resetFilter();
        searchTitleView.reset();
        // Tab 0 gets back the category name and tab 2 gets menuTitles[1]. recommendId is not
        // cleared, and no reload is started.
        if (menuTitles != null) {
            if (menuTitles.size() > 0) {
                filterMenu.setTabTextAt(0, menuTitles.get(0));
            }
            if (menuTitles.size() > 1) {
                filterMenu.setTabTextAt(2, menuTitles.get(1));
            }
            keyword = null;
            isNewMarket = null;
            isDiscount = null;
            goodsTransFreeCharge = null;
            goodsPriceLow = null;
            goodsPriceHigh = null;
            orderMethod = "";
            storeId = null;
            gcId = null;
        }
    }

    /**
     * Reads the keyword extra. When it is non-empty, it is shown in the search bar and the list
     * reloads from page 1 with the current filters. A missing or empty keyword still overwrites
     * the field but starts no load.
     */
    private void handleIntent(Intent intent) {
        keyword = intent.getStringExtra(SEARCH_KEY_EXTRA);
        if (!TextUtils.isEmpty(keyword)) {
            searchTitleView.setKeyWord(keyword);
            loadGoods(1, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result that carries data is handled, whatever the request code.
        if (data != null && resultCode == RESULT_OK) {
            handleIntent(data);
        }
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onSearchClick() {
        Intent i = new Intent(this, SearchGoodsActivity.class);
        startActivityForResult(i, REQUEST_SEARCH);
    }

    @Override
    public void onCartClick() {
        // Opens the cart only for a logged-in user; otherwise the inherited openLogin is called.
        if (ProjectApplication.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, CartActivity.class));
        } else {
            openLogin();
        }
    }

    /**
     * Holds the filter panel's views. The constructor binds them from the inflated panel, and
     * bindFilterView wires them up afterwards.
     */
    static class FilterLayoutViewHolder {
        @Bind(R.id.edit_price_low)
        EditText editPriceLow;
        @Bind(R.id.edit_price_high)
        EditText editPriceHigh;
        @Bind(R.id.price_tag_flow)
        TagFlowLayout priceTagFlow;
        @Bind(R.id.service_tag_flow)
        TagFlowLayout serviceTagFlow;
        @Bind(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @Bind(R.id.tv_reset)
        TextView tvReset;
        @Bind(R.id.tv_finish)
        TextView tvFinish;

        FilterLayoutViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClearSearch() {
        // Drops only the keyword; the filters, store and category stay, and page 1 replaces the
        // list.
        keyword = null;
        loadGoods(1, false);
    }

    /**
     * Loads the next page while the last result reports more pages. With totalPage 3 and a result
     * pageNo of 2, it requests page 3 with append on; at pageNo 3 it stops the spinner and shows a
     * toast. The check uses the result's pageNo, but the page requested is the activity's own
     * pageNo plus one. Before any result arrives, it only stops the spinner.
     */
    @Override
    public void onLoadMore() {
        if (searchResult == null) {
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        if (searchResult.totalPage > searchResult.pageNo) {
            loadGoods(++pageNo, true);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
            Toast.makeText(MallGoodsListActivity.this, "没有更多的商品", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefresh() {
        loadGoods(1, false);
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent i = new Intent(this, GoodsDetailActivity.class);
        // pos is used as an index into goodsList, so the list must be set and must match the
        // adapter's positions.
        i.putExtra("goods_id",goodsList.get(pos).getGoodsId());
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down menu; when the menu is closed, back behaves as
        // usual.
        if (filterMenu.isShowing()) {
            filterMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stores the page and the append flag in fields, then sends a full query. isLoadMore stays on
     * the activity, which GoodsSearchCallback is given.
     */
    void loadGoods(int page, boolean isLoadMore) {
        pageNo = page;
        this.isLoadMore = isLoadMore;
        requestGoods(false);
    }

    /**
     * Builds and sends the goods search with a fixed page size of 20. With init true, it sends
     * only the paging fields and the store, category and recommend ids. With init false, it adds
     * the keyword, the filter flags, the price bounds and the sort fields. orderField is fixed,
     * and only orderMethod varies.
     */
    void requestGoods(boolean init) {
        com.lzy.a.f.b requestParams = new com.lzy.a.f.b();
        requestParams.a("pageSize", "20");
        requestParams.a("pageNo", String.valueOf(pageNo));
        requestParams.a("storeId", storeId);
        requestParams.a("gcId", gcId);
        requestParams.a("recommend_id", recommendId);
        if (!init) {
            requestParams.a("keyword", keyword);
            requestParams.a("isNewMarket", isNewMarket);
            requestParams.a("isDiscount", isDiscount);
            requestParams.a("goodsTransfreeCharge", goodsTransFreeCharge);
            requestParams.a("goodsPriceLow", goodsPriceLow);
            requestParams.a("goodsPriceHigh", goodsPriceHigh);
            requestParams.a("orderField", "goodsStorePrice");
            requestParams.a("orderMethod", orderMethod);
        }
        Log.i("devtest", requestParams.toString());
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/goodsSearch", "MallGoodsListActivity",
                requestParams, new GoodsSearchCallback(this, this));
    }

    /**
     * Fetches the main data with no parameters, under the same tag that onDestroy cancels.
     */
    final void requestMainData() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/main", "MallGoodsListActivity", null,
                new MallMainCallback(this, this));
    }
}
