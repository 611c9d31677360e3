/*
 * Finds the required view with id webView in the given source and stores it in the target
 * activity's webView field; unbind clears that field again so the activity no longer holds the
 * view.
 */
package com.talsaro.mall.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class KuaiQianActivity$$ViewBinder<T extends KuaiQianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
  }
}
