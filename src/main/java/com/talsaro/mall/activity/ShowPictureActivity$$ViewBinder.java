/*
 * Binds the seven views of ShowPictureActivity: the title bar with its back icon and title text,
 * the ViewPager, and the text panel with its title and content. It also sets click listeners on
 * the back icon and the pager.
 */
package com.talsaro.mall.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsaro.mall.R;

public class ShowPictureActivity$$ViewBinder<T extends ShowPictureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description lists both the field and onClick because this view is stored and also
        // given a listener.
        view = finder.findRequiredView(source, R.id.iv_title_left, "field 'mIvTitleLeft' and method 'onClick'");
        target.mIvTitleLeft = finder.castView(view, R.id.iv_title_left, "field 'mIvTitleLeft'");
        view.setOnClickListener(new ShowPictureBackClickListener(this,target));
        view = finder.findRequiredView(source, R.id.tv_title_content, "field 'mTvTitleContent'");
        target.mTvTitleContent = finder.castView(view, R.id.tv_title_content, "field 'mTvTitleContent'");
        view = finder.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
        target.mLlTitle = finder.castView(view, R.id.ll_title, "field 'mLlTitle'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager' and method 'onClick'");
        target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
        // The pager gets its own listener, separate from the back icon's, and both are created
        // with the binder and the target.
        view.setOnClickListener(new ShowPicturePagerClickListener(this,target));

        view = finder.findRequiredView(source, R.id.tv_text_title, "field 'mTvTextTitle'");
        target.mTvTextTitle = finder.castView(view, R.id.tv_text_title, "field 'mTvTextTitle'");
        view = finder.findRequiredView(source, R.id.tv_text_content, "field 'mTvTextContent'");
        target.mTvTextContent = finder.castView(view, R.id.tv_text_content, "field 'mTvTextContent'");
        view = finder.findRequiredView(source, R.id.ll_text, "field 'mLlText'");
        target.mLlText = finder.castView(view, R.id.ll_text, "field 'mLlText'");
    }

    @Override
    public void unbind(T target) {
        target.mIvTitleLeft = null;
        target.mTvTitleContent = null;
        target.mLlTitle = null;
        target.mViewpager = null;
        target.mTvTextTitle = null;
        target.mTvTextContent = null;
        target.mLlText = null;
    }
}
