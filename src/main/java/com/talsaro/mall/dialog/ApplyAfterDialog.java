/*
 * Shows a titleless dialog with a text field and two buttons. The confirm button hands the click
 * to a caller-set OnApplyListener, and the other button closes the dialog. The dialog stays open
 * on confirm, so the typed text can still be read through getContent.
 */
package com.talsaro.mall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.talsaro.mall.R;

public class ApplyAfterDialog extends Dialog implements View.OnClickListener {

    public OnApplyListener listener;

    EditText contentEditText;
    Button applyTrueButton;
    Button applyNoButton;

    public interface OnApplyListener {
        void onApply(View view);
    }

    public ApplyAfterDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Must run before setContentView, because Android requires window features to be requested
        // before any content is added and throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_apply_after);
        contentEditText = (EditText) findViewById(R.id.et_content);
        applyTrueButton = (Button) findViewById(R.id.apply_true);
        applyNoButton = (Button) findViewById(R.id.apply_no);

        // Listeners are attached only after the lookups above, because the button fields are null
        // until then.
        setClickListeners();
    }

    private void setClickListeners() {
        applyTrueButton.setOnClickListener(this);
        applyNoButton.setOnClickListener(this);
    }

    public void setListener(OnApplyListener onApplyListener) {
        this.listener = onApplyListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply_true:
                // With no listener set, a confirm tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onApply(view);
                }
                break;

            case R.id.apply_no:
                dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Reads the field's text at the moment of the call, so it returns an empty string if nothing
     * was typed.
     */
    public String getContent() {
        return contentEditText.getText().toString();
    }
}
