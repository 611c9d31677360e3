/*
 * Adds a public reward list field to BaseListResult, with no accessors.
 */
package com.talsaro.mall.entity.result;

import com.talsaro.mall.entity.RewardEntity;

import java.util.List;

/**
 * [品链]奖励列表的结果对象
 */
public class RewardListResult extends BaseListResult {

    public List<RewardEntity> rewardList;

}
