/*
 * Shows or sets the member's referrer. The caller's hasParent extra picks one of two view stubs.
 * With a referrer, the show stub is inflated and the referrer's name is fetched from the server.
 * Without one, the input stub is inflated, its submit button gets ReferrerClickListener, and
 * queryMemberName sends the entered name. All requests carry the ReferrerActivity tag, and
 * onDestroy cancels them by that tag.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;
import com.lzy.a.f.b;

public class ReferrerActivity extends BaseActivity {

    @Bind(R.id.vs_input)
    ViewStub vsInput;
    @Bind(R.id.vs_show)
    ViewStub vsShow;

    private ClearEditText memberNameInput;
    /**
     * Defaults to false when the extra is missing, which leads to the input view.
     */
    private boolean       hasParent;
    TextView parentPhoneView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_referrer);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            hasParent = getIntent().getBooleanExtra("hasParent", false);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels every pending request that carries this activity's tag, after the views are
        // unbound.
        HttpHelper.cancel("ReferrerActivity");
    }

    @Override
    protected void initViews() {
        setupTitleBar("推荐人");
    }

    @Override
    protected void initData() {
        // A member with a referrer only sees it; otherwise one can be entered
        if (hasParent) {
            // The request starts before the stub is inflated, but initShowView sets
            // parentPhoneView in this same call, before control returns.
            queryParentMemberName();
            initShowView();
        } else {
            initInputView();
        }
    }

    @Override
    protected void initEvents() {
    }

    private void initInputView() {
        // A ViewStub can be inflated only once, so this must run at most once per activity. The
        // input views exist only after inflation, which is why the findViewById calls come after
        // it.
        vsInput.inflate();
        memberNameInput = (ClearEditText) findViewById(R.id.edt_phone);
        CheckEditTextEmptyButton btnSubmit = (CheckEditTextEmptyButton) findViewById(R.id.tv_submit);
        btnSubmit.setEditText(memberNameInput);
        btnSubmit.setOnClickListener(new ReferrerClickListener(this));
    }

    /**
     * Inflates the show stub and keeps its phone text view in parentPhoneView, which is
     * package-visible.
     */
    final void initShowView() {
        vsShow.inflate();
        parentPhoneView = (TextView) findViewById(R.id.tv_phone);
    }

    final void queryMemberName() {
        // memberNameInput is set only by initInputView, so in show mode this method does nothing.
        if (memberNameInput != null) {
            b params = new b();
            params.a("memberName", memberNameInput.getText().toString());
            HttpHelper.request("http://203.0.113.10:8200/shop-api/getParentMemberName", "ReferrerActivity", params,
                    new ReferrerBindCallback(this, this));
        }
    }

    private void queryParentMemberName() {
        HttpHelper.request("http://203.0.113.10:8200/shop-api/showParentMemberName", "ReferrerActivity", null,
                new ReferrerLoadCallback(this, this));
    }

}
