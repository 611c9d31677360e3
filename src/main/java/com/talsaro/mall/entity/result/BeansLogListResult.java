package com.talsaro.mall.entity.result;

import com.a.a.a.c;
import com.talsaro.mall.entity.BeansLogEntity;

import java.util.List;

/**
 * A page of bean log entries. Paging fields are inherited from BaseListResult.
 */
public class BeansLogListResult extends BaseListResult {
    @c(a = "beansList", b = {"beanslist", "list"})
    public List<BeansLogEntity> beansList;
}
