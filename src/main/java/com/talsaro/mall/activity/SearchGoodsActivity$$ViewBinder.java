/*
 * Binds the search screen's eight view fields into SearchGoodsActivity and wires three views to
 * its onClick: the option text, the search box container and the clear-history text. The container
 * and the clear text are looked up only to attach listeners, so they have no fields and nothing of
 * theirs is cleared on unbind. Every lookup is required, so a layout missing any of these ids
 * fails in bind. Clicks pass through DebouncingOnClickListener before they reach the activity's
 * own double-click check.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talsaro.mall.R;
import com.talsaro.mall.view.ClearEditText;
import com.talsaro.mall.view.FixedListView;
import com.talsaro.mall.view.flowlayout.CustomFlowLayout;

public class SearchGoodsActivity$$ViewBinder<T extends SearchGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view is both stored in a field and given a listener, so the lookup message names
    // both uses.
    view = finder.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onClick'");
    target.tvOption = finder.castView(view, R.id.tv_option, "field 'tvOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search_hint, "field 'tvSearchHint'");
    target.tvSearchHint = finder.castView(view, R.id.tv_search_hint, "field 'tvSearchHint'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.lv_search_history, "field 'lvSearchHistory'");
    target.lvSearchHistory = finder.castView(view, R.id.lv_search_history, "field 'lvSearchHistory'");
    view = finder.findRequiredView(source, R.id.ll_clear_history, "field 'llClearHistory'");
    target.llClearHistory = finder.castView(view, R.id.ll_clear_history, "field 'llClearHistory'");
    view = finder.findRequiredView(source, R.id.tag_flow, "field 'tagFlow'");
    target.tagFlow = finder.castView(view, R.id.tag_flow, "field 'tagFlow'");
    view = finder.findRequiredView(source, R.id.tv_search_history_hint, "field 'tvSearchHistoryHint'");
    target.tvSearchHistoryHint = finder.castView(view, R.id.tv_search_history_hint, "field 'tvSearchHistoryHint'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // Listener-only lookup: the view is held only through the local variable, so the activity gets
    // no field for it.
    view = finder.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear_history, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the eight fields; the three click listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.tvOption = null;
    target.tvSearchHint = null;
    target.edtSearch = null;
    target.lvSearchHistory = null;
    target.llClearHistory = null;
    target.tagFlow = null;
    target.tvSearchHistoryHint = null;
    target.scrollView = null;
  }
}
