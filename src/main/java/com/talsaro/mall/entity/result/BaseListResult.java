/*
 * Shared paging counters for list results; as int fields they stay 0 when never set.
 */
package com.talsaro.mall.entity.result;

public class BaseListResult {
    public int pageNo;
    public int pageSize;
    public int totalPage;
}
