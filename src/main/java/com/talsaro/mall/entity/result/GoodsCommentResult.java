/*
 * Holds one goods item's rating summary, its comment list and its comment tag list as plain fields
 * with getters and setters, adding these fields to what BaseListResult carries. The score and
 * comment-count getters fall back to "0" when the field is null, so callers can show them without
 * a null check; the other getters return the fields as stored.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.EvaluateEntity;
import com.talsaro.mall.entity.GoodsEvaluateEntity;

import java.util.List;

/**
 * 商品相关： 种类标签、评价内容、评分结果
 */

public class GoodsCommentResult extends BaseListResult {
    private String scores;// 当前商品评分；例如：4.8分
    private String scoresText;// 当前商品评分的文本描述；例如：好评
    private String commentCount;// 当前商品评论数目
    private List<GoodsEvaluateEntity> evaluateList;           // 商品的评论信息

    // 商品的评论分类信息
    private List<EvaluateEntity> goodsTagList;
    public GoodsCommentResult() {
        super();
    }
    public GoodsCommentResult(String scores, String scoresText, String commentCount, List<GoodsEvaluateEntity> evaluateList, List<EvaluateEntity> goodsTagList) {
        this.scores = scores;
        this.scoresText = scoresText;
        this.commentCount = commentCount;
        this.evaluateList = evaluateList;
        this.goodsTagList = goodsTagList;
    }

    public String getCommentCount() {
        // Only null maps to "0"; an empty string passes through unchanged.
        return commentCount == null? "0" : commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public List<EvaluateEntity> getGoodsTagList() {
        return goodsTagList;
    }

    public void setGoodsTagList(List<EvaluateEntity> goodsTagList) {
        this.goodsTagList = goodsTagList;
    }

    public List<GoodsEvaluateEntity> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<GoodsEvaluateEntity> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public String getScores() {
        // Same null-only fallback as getCommentCount; scoresText has none and can return null.
        return scores == null? "0" : scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getScoresText() {
        return scoresText;
    }

    public void setScoresText(String scoresText) {
        this.scoresText = scoresText;
    }
}
