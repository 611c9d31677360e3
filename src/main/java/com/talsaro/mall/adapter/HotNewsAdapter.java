/*
 * Lists hot news articles from a list handed in through setArticles, which stores the reference
 * and redraws every row. Each bound row shows the article's time, title and synopsis, loads its
 * image through GlideImageLoader with the constructor's context, and carries the article as the
 * row view's tag. Until a non-null list arrives the count is 0, so onBindViewHolder is not reached
 * with a null list.
 */
package com.talsaro.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.entity.ArticleEntity;
import com.talsaro.mall.util.GlideImageLoader;

import java.util.List;

/**
 * 热点新闻 适配器
 */
public class HotNewsAdapter extends RecyclerView.Adapter<HotNewsAdapter.NewsHolder> {

    private Context context;

    private List<ArticleEntity> articles;

    /**
     * This context is used only for image loading; inflation uses the parent's context instead.
     */
    public HotNewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hot_news, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        ArticleEntity article = articles.get(position);
        // A null entry skips every setter, so a recycled row keeps the text, image and tag from
        // its previous binding.
        if (article != null) {
            holder.tvTime.setText(article.getCreateTime());
            holder.tvTitle.setText(article.getArticleTitle());
            holder.tvContentHint.setText(article.getSynopsis());

            GlideImageLoader.loadDefaultImage(context, article.getArticleImage(), holder.ivImage);

            // The tag lets code holding only the row view read back the ArticleEntity bound to it.
            holder.itemView.setTag(article);
        }
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    /**
     * The list is kept by reference, so later changes the caller makes to it are read on the next
     * bind.
     */
    public void setArticles(List<ArticleEntity> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    static class NewsHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_content_hint)
        TextView tvContentHint;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
