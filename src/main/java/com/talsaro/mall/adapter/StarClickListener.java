/*
 * Handles a star tap in an order evaluation row. It stores the tapped value as the score string on
 * that row's GevalGoodsListBean, then looks for the grade whose number equals the value and shows
 * and stores its description.
 */
package com.talsaro.mall.adapter;

import com.talsaro.mall.entity.EvaluateCommit;
import com.talsaro.mall.entity.EvaluateGradle;
import com.talsaro.mall.view.StarLayout;

/**
 * 星点击事件
 */
class StarClickListener implements StarLayout.OnStarClickListener {

    final OrderEvaluationAdapter adapter;
    final int position;
    final OrderEvaluationAdapter.ViewHolder holder;

    StarClickListener(OrderEvaluationAdapter adapter, int position, OrderEvaluationAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onStarClick(int starValue) {
        EvaluateCommit.GevalGoodsListBean listBean = adapter.gevalGoodsList.get(position);
        listBean.setScores("" + starValue);
        // Without a grade list, only the score is saved. If several grades match, the last
        // description wins; if none match, the previous text stays.
        if (adapter.gradeList != null) {
            for (int i = 0; i < adapter.gradeList.size(); i++) {
                // Grades are held as strings and parsed on every tap, so each one must be a
                // decimal integer.
                if (starValue == Integer.parseInt(adapter.gradeList.get(i).getGrade())) {
                    String startDetails = adapter.gradeList.get(i).getDescription();
                    holder.mStartDetails.setText(startDetails);
                    listBean.setScoresText(startDetails);
                }
            }
        }
    }
}
