/*
 * Hides the soft keyboard for an EditText, using the InputMethodManager from the application
 * instance so no activity context is needed. A null EditText is ignored.
 */
package com.talsaro.mall.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.talsaro.mall.main.ProjectApplication;

public class KeyboardUtil {

    public static void hideKeyboard(EditText editText) {
        if(editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getAppContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // The field's window token tells the manager whose keyboard to close; flag 0 adds no
            // conditions.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private static Context getAppContext() {
        return ProjectApplication.getInstance();
    }
}
