/*
 * Feedback screen: the user types text, and the submit button reports whether that field is empty.
 * A click posts the text through HttpHelper under the tag "FeedbackActivity". FeedbackCallback
 * handles the reply, and onDestroy cancels whatever is still pending under the same tag.
 */
package com.talsaro.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsaro.mall.R;
import com.talsaro.mall.main.BaseActivity;
import com.talsaro.mall.util.http.HttpHelper;
import com.talsaro.mall.view.CheckEditTextEmptyButton;
import com.talsaro.mall.view.ClearEditText;

public class FeedbackActivity extends BaseActivity {

	@Bind(R.id.edt_feedback)ClearEditText edtFeedback;
	@Bind(R.id.tv_submit)CheckEditTextEmptyButton tvSubmit;
	@Bind(R.id.tv_feed)TextView tvFeed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is inflated and the views are bound before super.onCreate, so anything
		// BaseActivity runs from there finds the bound fields already set.
		setContentView(R.layout.activity_feedback);
		ButterKnife.bind(this);
		super.onCreate(savedInstanceState);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		// The tag must match the one passed to HttpHelper.request in onClick, or the request in
		// flight is not cancelled.
		HttpHelper.cancel("FeedbackActivity");
	}

	@Override protected void initViews() {
		setupTitleBar("反馈");
	}

	@Override protected void initData() {
		// Links the button to the edit text it watches, then adds a watcher that gets this
		// activity.
		tvSubmit.setEditText(edtFeedback);
		edtFeedback.addTextChangedListener(new FeedbackTextWatcher(this));
	}

	@Override protected void initEvents() {

	}

	@OnClick(R.id.tv_submit)
	public void onClick() {

		// The text is sent as typed, with no empty check in this method.
		com.lzy.a.f.b params = new com.lzy.a.f.b();
		params.a("content",edtFeedback.getText().toString());
		params.a("deviceType","2");
		HttpHelper.request("http://203.0.113.10:8200/mall-api/saveFeedBack", "FeedbackActivity", params, new FeedbackCallback(this, this));
	}
}
