/*
 * TextView used as a button that is enabled only while every field passed to setEditText holds
 * some text. It registers itself as a TextWatcher on each field and rechecks all of them on every
 * change.
 */
package com.talsaro.mall.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

public class CheckEditTextEmptyButton extends TextView implements TextWatcher {

    private TextView[] editTexts;

    public CheckEditTextEmptyButton(Context context) {
        super(context);
    }

    public CheckEditTextEmptyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckEditTextEmptyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts disabled whatever the fields currently contain; a null or empty argument registers
     * nothing, and the button stays disabled.
     */
    public void setEditText(TextView... editTexts){
        setEnabled(false);
        if(editTexts != null && editTexts.length > 0){
            this.editTexts = editTexts;
            for(TextView e : this.editTexts){
                e.addTextChangedListener(this);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Checks the fields in order, enabling for each non-empty one and stopping disabled at the
     * first empty one; e.g. fields "a", "", "b" end disabled after the second field.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if(this.editTexts != null && this.editTexts.length > 0){
            for(TextView editText : editTexts){
                if(editText.getText().toString().length() > 0){
                    setEnabled(true);
                }else {
                    setEnabled(false);
                    break;
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
