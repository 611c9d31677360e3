/*
 * Read-only news article record: title, image, creation time, synopsis and hot URL. All are kept
 * as strings and exposed through getters only.
 */
package com.talsaro.mall.entity;

/**
 * @USE 热点资讯
 */
public class ArticleEntity {
    private String articleTitle;
    private String articleImage;
    private String createTime;
    private String synopsis;
    private String hotUrl;

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleImage() {
        return articleImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getHotUrl() {
        return hotUrl;
    }
}
