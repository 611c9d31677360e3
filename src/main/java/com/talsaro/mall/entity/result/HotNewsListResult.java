/*
 * Wraps the article list of a news response, returned as stored.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.ArticleEntity;

import java.util.List;

/**
 * 热点资讯列表
 */
public class HotNewsListResult {
    private List<ArticleEntity> articleList;

    public List<ArticleEntity> getArticleList() {
        return articleList;
    }
}
