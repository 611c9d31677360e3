/*
 * Lets the user pick an expiry year and month on two wheels and passes the chosen pair to a
 * listener when the button is tapped, then closes. initViews builds the data, loads both wheels,
 * selects the first entry of each, and attaches BankLimitStartWheelListener and
 * BankLimitEndWheelListener with this fragment. selectedYear and selectedMonth are package-visible
 * and hold the first entries until something changes them.
 */
package com.talsaro.mall.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.view.wheelview.WheelEntity;
import com.talsaro.mall.view.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

public class BankLimitTimeDialogFragment extends BaseDialogFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right_btn)
    TextView tvRightTitle;
    @Bind(R.id.wv_year)
    WheelView wvYear;
    @Bind(R.id.wv_month)
    WheelView wvMonth;

    private TimeSelectListener listener;

    private ArrayList<WheelEntity> years;
    private ArrayList<WheelEntity> months;

    /**
     * These start as entry 0 of each list and are what onClick reports.
     */
    WheelEntity selectedYear, selectedMonth;

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bank_limit_time;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initViews() {
        initData();
        tvTitle.setText("到期年月");
        tvRightTitle.setText("完成");

        wvYear.setData(years);
        wvYear.setDefault(0);
        // This matches setDefault(0), so confirming without scrolling returns the current year and
        // the first month.
        selectedYear = years.get(0);
        wvYear.setOnWheelViewListener(new BankLimitStartWheelListener(this));

        wvMonth.setData(months);
        wvMonth.setDefault(0);
        selectedMonth = months.get(0);
        wvMonth.setOnWheelViewListener(new BankLimitEndWheelListener(this));
    }

    private void initData() {
        years = new ArrayList<WheelEntity>();
        int nowYear = 0, index;
        Calendar cal = Calendar.getInstance();
        // This makes eleven entries. If the calendar year is Y, entry i has id "i", starting from
        // nowYear 0, and label Y+i followed by 年.
        for (int i = 0; i <= 10; i++) {
            index = nowYear + i;
            years.add(new WheelEntity(String.valueOf(index), cal.get(Calendar.YEAR) + i + "年"));
        }

        months = new ArrayList<WheelEntity>();
        // This makes twelve entries: the id is zero-based and the label one-based, so j=0 gives id
        // "0" and label "1月".
        for (int j = 0; j <= 11; j++) {
            months.add(new WheelEntity(String.valueOf(j), (j + 1) + "月"));
        }
    }

    @Override
    @OnClick(R.id.tv_right_btn)
    public void onClick(View v) {
        // If no listener is set, the selection is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onTimeSelected(selectedYear, selectedMonth);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * year and month are the WheelEntity objects held in selectedYear and selectedMonth when the
     * button is tapped.
     */
    public interface TimeSelectListener {
        void onTimeSelected(WheelEntity year, WheelEntity month);
    }
}
