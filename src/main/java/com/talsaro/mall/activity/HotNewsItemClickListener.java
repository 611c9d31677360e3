/*
 * Opens a tapped hot news row in the activity's web view. The title and URL come from the
 * ArticleEntity that the row's view carries as its tag.
 */
package com.talsaro.mall.activity;

import android.content.Context;
import android.view.View;

import com.talsaro.mall.entity.ArticleEntity;
import com.talsaro.mall.view.listener.ClickableAdapter;

class HotNewsItemClickListener extends ClickableAdapter {
    final HotNewsActivity activity;

    HotNewsItemClickListener(HotNewsActivity hotNewsActivity, Context context) {
        super(context);
        this.activity = hotNewsActivity;
    }

    @Override
    protected void onItemClick(View view, int i) {
        // A row with a null tag is ignored, and a tag of another type would throw
        // ClassCastException.
        ArticleEntity articleEntity = (ArticleEntity) view.getTag();
        if (articleEntity != null) {
            this.activity.openWebView(articleEntity.getArticleTitle(), articleEntity.getHotUrl());
        }
    }
}
