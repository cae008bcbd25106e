/*
 * Lets a floating action button be dragged within its parent while keeping its click behaviour,
 * and ties to it the sibling views whose labelFor is this button's id. The button is its own touch
 * listener. ACTION_DOWN records the finger's raw position and the offset to the button.
 * ACTION_MOVE places the button at finger plus offset, clamped inside the parent's margins, and
 * shifts the labels by the same step. ACTION_UP clicks only if the finger stayed within the touch
 * slop. labels() finds the labels afresh on each call, and they forward taps and follow the
 * button's visibility and position.
 */
package com.priberia.calendarweather.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than the touch slop counts as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * Raw screen coordinates of the ACTION_DOWN, kept to measure the total drag at ACTION_UP.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Button position minus finger position at ACTION_DOWN; adding it to later raw coordinates
     * keeps the grabbed point under the finger.
     */
    private float dX;
    private float dY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Because the button is its own listener, onTouch sees events before onTouchEvent and
        // consumes them, so clicks only arrive through performClick from ACTION_UP or from a
        // label.
        setOnTouchListener(this);
    }

    /** The words beside a button: views in the same parent whose labelFor names it. */
    static List<View> labels(View button) {
        List<View> labels = new ArrayList<>();
        // A button without an id is skipped, since views that label nothing also report NO_ID from
        // getLabelFor and would all match.
        if (button.getId() != NO_ID && button.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) button.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).getLabelFor() == button.getId()) {
                    labels.add(parent.getChildAt(i));
                }
            }
        }
        return labels;
    }

    /** A tap on a word beside the button works the button. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Looked up at attach time because before that the button has no parent to search.
        for (View label : labels(this)) {
            label.setOnClickListener(v -> performClick());
        }
    }

    /** The words beside the button show and hide with it, by setVisibility, show() or hide(). */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        showLabels(visibility);
    }

    @Override
    public void show(OnVisibilityChangedListener listener) {
        super.show(listener);
        // Labels switch at once, while the button's own show or hide may still be animating.
        showLabels(VISIBLE);
    }

    @Override
    public void hide(OnVisibilityChangedListener listener) {
        super.hide(listener);
        showLabels(GONE);
    }

    private void showLabels(int visibility) {
        for (View label : labels(this)) {
            label.setVisibility(visibility);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = motionEvent.getRawX();
                downRawY = motionEvent.getRawY();
                // Example: a button at x 100 grabbed at raw x 340 gives dX -240; a move to raw x
                // 400 then places it at 160.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // A parent that is not a View gives no size to clamp against, so the move is
                // swallowed.
                if (!(view.getParent() instanceof View)) {
                    return true;
                }
                View parent = (View) view.getParent();
                // Without margin params the clamp uses zero margins.
                ViewGroup.MarginLayoutParams lp = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                        ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : new ViewGroup.MarginLayoutParams(0, 0);
                float newX = motionEvent.getRawX() + dX;
                float newY = motionEvent.getRawY() + dY;
                // Keep the button inside the parent, margins included.
                newX = Math.max(lp.leftMargin, Math.min(parent.getWidth() - view.getWidth() - lp.rightMargin, newX));
                newY = Math.max(lp.topMargin, Math.min(parent.getHeight() - view.getHeight() - lp.bottomMargin, newY));
                // The words beside the button go along with it.
                for (View label : labels(this)) {
                    // The step uses view.getX() before the animate call below, so labels move
                    // exactly as far as the button.
                    label.setX(label.getX() + newX - view.getX());
                    label.setY(label.getY() + newY - view.getY());
                }
                // A zero-duration animation moves the button at once.
                view.animate().x(newX).y(newY).setDuration(0).start();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // The larger of the horizontal and vertical distance from the down point, so a
                // drag that returns near its start still counts as a click.
                float moved = Math.max(Math.abs(motionEvent.getRawX() - downRawX),
                        Math.abs(motionEvent.getRawY() - downRawY));
                if (moved < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return performClick();
                }
                return true;
            }
            default:
                // Other actions, such as ACTION_CANCEL, go to the normal touch handling.
                return super.onTouchEvent(motionEvent);
        }
    }
}
