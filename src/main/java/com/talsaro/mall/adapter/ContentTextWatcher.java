/*
 * Copies an EditText's text into the gevalGoodsList entry at a fixed position of
 * OrderEvaluationAdapter. The typed evaluation text therefore lives in the data list, not only in
 * the view.
 */
package com.talsaro.mall.adapter;

import android.text.Editable;
import android.text.TextWatcher;

class ContentTextWatcher implements TextWatcher {

    final OrderEvaluationAdapter adapter;
    final int position;

    ContentTextWatcher(OrderEvaluationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit and stores the whole current text, not just the change.
        adapter.gevalGoodsList.get(position).setGevalContent(s.toString());
    }
}
