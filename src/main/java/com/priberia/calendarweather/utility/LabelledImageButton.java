package com.priberia.calendarweather.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

/** Image button whose words (views in the same parent whose labelFor names it) show and hide with it. */
public class LabelledImageButton extends AppCompatImageButton {

    public LabelledImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        for (View label : MovableFloatingActionButton.labels(this)) {
            label.setVisibility(visibility);
        }
    }
}
