package com.talsaro.mall.entity.result;

import java.util.List;

/**
 * 搜索历史和热门搜索
 */
public class SearchLogResult {
    private List<String> historyList;
    private List<String> hotList;

    public List<String> getHistoryList() {
        return historyList;
    }

    public List<String> getHotList() {
        return hotList;
    }
}
