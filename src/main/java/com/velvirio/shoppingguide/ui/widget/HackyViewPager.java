/*
 * Catches the IllegalArgumentException that ViewPager's interception check can throw and reports
 * no interception, so the touch stays with the child.
 */
package com.velvirio.shoppingguide.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores the pointer-index errors a child's multi-touch handling can cause.
 */
public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Answering false leaves the event with the child, as if the pager had not wanted it.
            return false;
        }
    }
}
