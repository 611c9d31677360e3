/*
 * Binds SettingActivity's version and cache TextViews, and attaches a click listener to each of
 * four setting rows: feedback, rating, cache clearing and about.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_version_number, "field 'tvVersionNumber'");
        target.tvVersionNumber = finder.castView(view, R.id.tv_version_number, "field 'tvVersionNumber'");
        view = finder.findRequiredView(source, R.id.tv_cache, "field 'tvCache'");
        target.tvCache = finder.castView(view, R.id.tv_cache, "field 'tvCache'");
        view = finder.findRequiredView(source, R.id.rl_account_feedback, "method 'onClick'");
        // Each row gets its own listener object, built with this binder and the target activity,
        // and the description string names onClick as the handler.
        view.setOnClickListener(new SettingFeedbackClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_account_grade, "method 'onClick'");
        view.setOnClickListener(new SettingGradeClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_account_cache, "method 'onClick'");
        view.setOnClickListener(new SettingCacheClickListener(this,target));
        view = finder.findRequiredView(source, R.id.rl_about_as, "method 'onClick'");
        view.setOnClickListener(new SettingAboutClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared here, and the row listeners set in bind stay on their
        // views.
        target.tvVersionNumber = null;
        target.tvCache = null;
    }
}
