/*
 * Shows the clear icon as the right-hand compound drawable exactly while the field holds text, by
 * listening to its own text changes. A finger lifted over the icon's strip empties the field.
 */
package com.velvirio.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * EditText with a clear button at its end while it holds text; a tap on the button empties it.
 */
public class CleanableEditText extends EditText implements TextWatcher {
    private final Drawable clearIcon;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.icon_clear);
        // setCompoundDrawables uses the bounds exactly as given, so without these intrinsic bounds
        // the icon would draw at zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(this);
        // Runs once at construction, so text already present from the layout shows the icon.
        afterTextChanged(getText());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand drawable. The hit strip runs the full height, to the left of
        // the right padding. Example: width 400, padding 20 and icon width 48 accept x from 332
        // on.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Setting empty text fires afterTextChanged, which removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        setCompoundDrawables(null, null, s.length() > 0 ? clearIcon : null, null);
    }
}
