/*
 * Stops the soft keyboard from opening when an EditText gets focus, or opens it on request. Hiding
 * looks up a focus-keyboard setter by name through reflection. It falls back to a null input type
 * when the SDK is too old or the lookup or call fails.
 */
package com.garraro.newlove22.utils;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {


    /**
     * @param editText 需要隐藏键盘的EditText
     */
    public static void hideSoftInput(EditText editText) {
        String METHOD_NAME = null;
        // The setter name depends on the SDK level; below 14 none is chosen and the fallback is
        // used.
        if (Build.VERSION.SDK_INT >= 16) {
            METHOD_NAME = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= 14) {
            METHOD_NAME = "setSoftInputShownOnFocus";
        }

        if (METHOD_NAME == null) {
            editText.setInputType(EditorInfo.TYPE_NULL);
        } else {
            try {
                // getMethod finds only public methods, so a missing or hidden method throws and
                // lands in the catch fallback.
                Method setShowSoftInputOnFocus = EditText.class.getMethod(METHOD_NAME, Boolean.TYPE);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                // TYPE_NULL turns off text input for the field, so the keyboard has nothing to
                // open for.
                editText.setInputType(EditorInfo.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * Flag 0 asks for a normal, non-forced show.
     */
    public static void showSoftInput(EditText editText) {
        // 获取InputMethodManager实例
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // 显示软键盘
        imm.showSoftInput(editText, 0);
    }

}
