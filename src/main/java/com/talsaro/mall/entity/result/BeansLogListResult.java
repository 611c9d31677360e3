/*
 * Holds one page of bean log entries; Gson fills beansList from a JSON key named beansList,
 * beanslist or list.
 */
package com.talsaro.mall.entity.result;

import com.google.gson.annotations.SerializedName;
import com.talsaro.mall.entity.BeansLogEntity;

import java.util.List;

public class BeansLogListResult extends BaseListResult {
    @SerializedName(value = "beansList", alternate = {"beanslist", "list"})
    public List<BeansLogEntity> beansList;
}
