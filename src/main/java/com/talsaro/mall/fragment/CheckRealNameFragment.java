/*
 * Shows a real-name record made of a name, a card number and a service phone entry. After the
 * layout is inflated and bound, initData gives the phone view its click listener. initEvents then
 * asks the server for the record and hands the reply to CheckRealNameCallback along with this
 * fragment and the host activity. No state is kept besides the three bound views.
 */
package com.talsaro.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseFragment;
import com.talsaro.mall.util.http.HttpHelper;

public class CheckRealNameFragment extends BaseFragment {
    public static CheckRealNameFragment newInstance() {
        CheckRealNameFragment fragment = new CheckRealNameFragment();
        return fragment;
    }

    public CheckRealNameFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_card_num)
    TextView tvCardNum;
    @Bind(R.id.tv_service_phone)
    TextView tvServicePhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_real_name, container, false);
        // Binding comes before the base call, so the three fields are already set by the time it
        // runs.
        ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The phone view's listener receives this fragment, so it can reach the fragment and its
        // host.
        tvServicePhone.setOnClickListener(new CheckRealNameClickListener(this));
    }

    @Override
    protected void initEvents() {
        // The request carries no parameters; filling the name and card views is left to the
        // callback.
        HttpHelper.request("http://203.0.113.10:8200/shop-api/account/api/realNameSelect", "VerifyRealNameActivity",
                null, new CheckRealNameCallback(this, hostActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
