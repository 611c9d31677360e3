/*
 * The screen for changing the user's nickname. initData ties the submit button to the nickname
 * input. Tapping the button sends the current text in a request tagged with the class name, and
 * the reply goes to EditNickNameCallback with this activity. onDestroy cancels requests under that
 * tag.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;

public class EditNickNameActivity extends BaseActivity {

    @Bind(R.id.edt_nick_name)
    EditText edtNickName;
    @Bind(R.id.btn_submit)
    CheckEditTextEmptyButton btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and binding precede super.onCreate, so the bound views exist before the base
        // class runs.
        setContentView(R.layout.activity_edit_nick_name);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        HttpHelper.cancel("EditNickNameActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("编辑昵称");
    }

    @Override
    protected void initData() {
        btnSubmit.setEditText(edtNickName);
    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        com.lzy.a.f.b params = new com.lzy.a.f.b();
        // The text is sent exactly as typed; nothing here trims it or rejects an empty value.
        params.a("nickName", edtNickName.getText().toString());
        HttpHelper.request("http://203.0.113.10:8200/mall-api/account/api/saveNickName", "EditNickNameActivity", params, new EditNickNameCallback(this, this));
    }
}
