/*
 * Lets the user drag this panel with its children. The gesture is taken from a child only once the
 * finger moves beyond the touch slop. After that, onTouchEvent moves the panel by changing its
 * translation.
 */
package com.velvirio.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Floating panel that the user can drag around; a touch that does not move reaches its children.
 */
public class DragFloatView extends RelativeLayout {
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The scaled slop is in pixels, the same unit as the raw coordinates compared with it.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the panel's own translation changes while it
            // is dragged, and view-relative coordinates would shift with it.
            downX = ev.getRawX();
            downY = ev.getRawY();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // A tap stays inside the slop and keeps reaching the child; once the slop is crossed,
            // true here passes the gesture to onTouchEvent.
            dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Each move adds only the step since the last event, and the reference point is then
            // reset. Example: a finger at x 100 moving to 130 shifts the panel 30 pixels right.
            setTranslationX(getTranslationX() + ev.getRawX() - downX);
            setTranslationY(getTranslationY() + ev.getRawY() - downY);
            downX = ev.getRawX();
            downY = ev.getRawY();
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
