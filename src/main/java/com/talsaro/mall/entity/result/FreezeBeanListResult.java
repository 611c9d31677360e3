/*
 * One page of frozen bean entries with BaseListResult paging; the list is a public field and stays
 * null until it is filled.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.FreezeBeanEntity;

import java.util.List;

public class FreezeBeanListResult extends BaseListResult {
    public List<FreezeBeanEntity> freezebeansList;
}
