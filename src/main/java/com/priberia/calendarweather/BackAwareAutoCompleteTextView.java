/*
 * An autocomplete text field that catches the back key before the input method sees it. When the
 * key is released, it runs an optional callback and consumes the event. The callback sits in a
 * public field, which can be set directly or through setBackPressedListener.
 */
package com.priberia.calendarweather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public class BackAwareAutoCompleteTextView  extends MaterialAutoCompleteTextView {

    public Runnable backPressedListener;
    public BackAwareAutoCompleteTextView(Context context) {
        super(context);
    }

    public BackAwareAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAwareAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A back press runs the listener once, on ACTION_UP. The ACTION_DOWN event skips this
        // branch and falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (backPressedListener != null) {
                    backPressedListener.run();
                }

                // Returns true even when no listener is set, so the release is always consumed and
                // never reaches the superclass.
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setBackPressedListener(Runnable listener) {
        this.backPressedListener = listener;
    }
}
