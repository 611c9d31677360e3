/*
 * Lets the user type a search key or pick one from their history or from hot tags. When started
 * from home it opens the goods list; otherwise it returns the key to the caller as a result. On
 * start a single request fetches both lists from the server. History goes into the list view and
 * into searchResults, which history item clicks index into. Hot tags go into hotTags, which the
 * flow layout's adapter and tag clicks share. The hasInput flag decides whether search acts or
 * just closes the page.
 */
package com.talsaro.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.adapter.SearchHistoryAdapter;
import com.talsaro.mall.dialog.AlertDialogFragment;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.ClickUtil;
import com.talsaro.mall.util.http.AbstractStringCallback;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.ClearEditText;
import com.talsaro.mall.view.FixedListView;
import com.talsaro.mall.view.flowlayout.CustomAdapter;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener {

    @Bind(R.id.tv_option)               TextView            tvOption;
    @Bind(R.id.tv_search_hint)          TextView            tvSearchHint;
    @Bind(R.id.edt_search)              ClearEditText       edtSearch;
    @Bind(R.id.lv_search_history)       FixedListView       lvSearchHistory;
    @Bind(R.id.ll_clear_history)        LinearLayout        llClearHistory;
    @Bind(R.id.tag_flow)                CustomFlowLayout    tagFlow;
    @Bind(R.id.tv_search_history_hint)  TextView            tvSearchHistoryHint;
    @Bind(R.id.scroll_view)             ScrollView          scrollView;

    /**
     * True when there is something to search for. Typing sets it from the text length, and tag or
     * history clicks force it on before they call search.
     */
    boolean hasInput = false;
    /**
     * Passed by reference to HotSearchTagAdapter, so it is cleared and refilled in place and the
     * adapter is notified, never replaced.
     */
    List<String> hotTags = new ArrayList<>();
    /**
     * Null until the first non-empty history arrives. onItemClick indexes it by list position, so
     * it must hold the same items in the same order as the history adapter.
     */
    List<String> searchResults;
    /**
     * False when the extra is missing, which makes search return the key as a result instead of
     * opening the goods list.
     */
    private boolean fromHome = false;
    SearchHistoryAdapter historyAdapter;
    CustomAdapter tagFlowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("isFromHome", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("SearchGoodsActivity");
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        edtSearch.addTextChangedListener(this);
        historyAdapter = new SearchHistoryAdapter();
        lvSearchHistory.setAdapter(historyAdapter);
        lvSearchHistory.setOnItemClickListener(this);
        tagFlow.setItemMargins(10, 0, 5, 15);

        tagFlow.setOnFlowItemClickListener(new CustomFlowLayout.OnFlowItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The tag supplies the key, so search must act even when the box is empty.
                hasInput = true;
                search(hotTags.get(position));
            }
        });
        // Assigned inline so the fetch callback can notify this same adapter instance after
        // refilling hotTags.
        tagFlow.setAdapter(tagFlowAdapter = new HotSearchTagAdapter(SearchGoodsActivity.this, hotTags));
    }

    @Override
    protected void initEvents() {
        // Runs once per creation of the activity and sends no parameters.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/searchLog", "SearchGoodsActivity", null,
                new AbstractStringCallback(this) {
            @Override
            protected void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    JSONObject data = json.getJSONObject("data");
                    // Both arrays are required. If either key is missing, getJSONArray throws and
                    // the catch skips every update, including the hot tags.
                    JSONArray historyList = data.getJSONArray("searchLogList");
                    JSONArray hotList = data.getJSONArray("hotLogList");
                    // An empty history hides the heading and the clear row, but leaves
                    // searchResults and the adapter as they were.
                    if (historyList.length() == 0) {
                        updateHistoryVisibility(true);
                    } else {
                        // Sized to the array length, with each entry's searchLog string taken in
                        // order; for example, two entries give a two-element list.
                        List<String> history = new ArrayList<String>(historyList.length());
                        for (int i = 0; i < historyList.length(); i++) {
                            JSONObject tag = historyList.getJSONObject(i);
                            history.add(tag.getString("searchLog"));
                        }
                        // The first fill adopts the new list. Later fills copy into the existing
                        // list so that references to it stay valid.
                        if (searchResults == null) {
                            searchResults = history;
                        } else {
                            searchResults.clear();
                            searchResults.addAll(history);
                        }
                        // The adapter gets history while searchResults holds the same items in the
                        // same order, which keeps positions aligned for onItemClick.
                        historyAdapter.refresh(history);
                        updateHistoryVisibility(false);
                    }
                    // Hot tags are rebuilt whether or not the history was empty.
                    hotTags.clear();
                    for (int i = 0; i < hotList.length(); i++) {
                        JSONObject tag = hotList.getJSONObject(i);
                        hotTags.add(tag.getString("hotLog"));
                    }
                    // Tells the flow layout to redraw from the refilled hotTags.
                    tagFlowAdapter.notifyDataChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * true hides both the clear row and the history heading, and false shows them. Both views are
     * checked for null because unbind sets them to null.
     */
    void updateHistoryVisibility(boolean empty) {
        if (!empty) {
            if (llClearHistory != null && tvSearchHistoryHint != null) {
                llClearHistory.setVisibility(View.VISIBLE);
                tvSearchHistoryHint.setVisibility(View.VISIBLE);
            }
        } else {
            if (llClearHistory != null && tvSearchHistoryHint != null) {
                llClearHistory.setVisibility(View.GONE);
                tvSearchHistoryHint.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.fl_search, R.id.tv_option, R.id.tv_clear_history})
    public void onClick(View v) {
        // Ignore rapid repeated clicks
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_search:
                // Swaps the placeholder hint for the real edit box and gives it focus.
                tvSearchHint.setVisibility(View.GONE);
                edtSearch.setVisibility(View.VISIBLE);
                edtSearch.requestFocus();
                break;

            case R.id.tv_option:
                // The trimmed text is passed, but whether it searches depends on hasInput, which
                // afterTextChanged sets from the untrimmed length. For example, text of only
                // spaces gives hasInput true, so the search runs with an empty key.
                search(edtSearch.getEditableText().toString().trim());
                break;

            case R.id.tv_clear_history:
                // The history is deleted only after the user confirms in the dialog.
                new AlertDialogFragment.AlertDialogBuilder()
                        .setMessage("确认要清空搜索历史？")
                        .setNegativeButton("取消")
                        .setPositiveButton("确认")
                        .setListener(new AlertDialogFragment.AlertDialogListener() {
                            @Override
                            public void onConfirm() {
                                clearHistory();
                            }
                        })
                        .build()
                        .show(getSupportFragmentManager(), AlertDialogFragment.TAG);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Switches the option text between its search and cancel wording and keeps hasInput in
        // step with it; any character, even a space, counts as input.
        if (s.length() > 0) {
            tvOption.setText("搜索");
            hasInput = true;
        } else {
            tvOption.setText("取消");
            hasInput = false;
        }
    }

    // Searches for the key, or closes the page when nothing was entered
    void search(String searchKey) {
        if (hasInput) {
            // From home, a new goods list screen opens and this one stays. Otherwise the key goes
            // back as RESULT_OK under SEARCH_KEY_EXTRA and this screen closes.
            if (fromHome) {
                Intent intent = new Intent(SearchGoodsActivity.this, MallGoodsListActivity.class);
                intent.putExtra(MallGoodsListActivity.SEARCH_KEY_EXTRA, searchKey);
                startActivity(intent);
            } else {
                Intent data = new Intent();
                data.putExtra(MallGoodsListActivity.SEARCH_KEY_EXTRA, searchKey);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
            // Resets the flag from the box. After a tag or history click with an empty box, the
            // next tap on the option view closes the page again.
            hasInput = edtSearch.length() > 0;
        } else {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks do nothing until a non-empty history has loaded; the position is used directly as
        // the index into searchResults.
        if (searchResults != null && !searchResults.isEmpty()) {
            hasInput = true;
            search(searchResults.get(position));
        }
    }

    /**
     * Sends no parameters. The local list and the visibility change only on a successful response,
     * so if the delete fails the history stays on screen.
     */
    final void clearHistory() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/mall/deleteHistory", "SearchGoodsActivity", null,
                new AbstractStringCallback(this) {
                    @Override
                    protected void onSuccess(String result) {
                        Toast.makeText(SearchGoodsActivity.this, "搜索历史已清空", Toast.LENGTH_SHORT).show();
                        historyAdapter.clear();
                        updateHistoryVisibility(true);
                    }
                });
    }
}
