/*
 * Wraps one page of favourites: the favoritesList entries plus the pageNo, pageSize and totalPage
 * counters inherited from BaseListResult.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.AttentionEntity;

import java.util.List;

public class AttentionListResult extends BaseListResult {
    /**
     * getFavoritesList returns the field as stored, so it is null when the no-argument constructor
     * was used and no list was set.
     */
    private List<AttentionEntity> favoritesList;

    public AttentionListResult(List<AttentionEntity> favoritesList) {
        this.favoritesList = favoritesList;
    }

    public AttentionListResult() {
    }

    public List<AttentionEntity> getFavoritesList() {
        return favoritesList;
    }

    public void setFavoritesList(List<AttentionEntity> favoritesList) {
        this.favoritesList = favoritesList;
    }

    @Override
    public String toString() {
        return "AttentionListResult{" +
                "favoritesList=" + favoritesList +
                '}';
    }
}
