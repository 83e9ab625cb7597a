/*
 * Builds one equal-width label per entry of R.array.goods_orders and colours the selected one. The
 * order value is the label's index, so the array's order fixes which number means which order. A
 * click on an unselected label selects it and notifies the listener; a click on the selected label
 * does nothing.
 */
package com.velvirio.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * The sort bar of a goods list: default (0), sales (1) or price (2) order; a click on another order
 * selects it and tells the listener.
 */
public class GoodsListOrderByView extends LinearLayout {
    public static final int ORDER_DEFAULT = 0, ORDER_SALES = 1;

    public interface OnOrderChangedListener {
        void onOrderChanged(int order);
    }

    private OnOrderChangedListener listener;
    private int order = ORDER_DEFAULT;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] labels = context.getResources().getStringArray(R.array.goods_orders);
        for (int i = 0; i < labels.length; i++) {
            // A final copy of the index is needed for the click listener to capture it.
            final int value = i;
            TextView label = new TextView(context);
            label.setText(labels[i]);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current order changes nothing and does not call the listener.
                    if (value != order) {
                        select(value);
                        if (listener != null) {
                            listener.onOrderChanged(value);
                        }
                    }
                }
            });
            // Width 0 with weight 1 splits the bar equally among the labels.
            addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The starting selection colours the labels without calling the listener, which cannot be
        // set yet here.
        select(ORDER_DEFAULT);
    }

    public void setOnOrderChangedListener(OnOrderChangedListener listener) {
        this.listener = listener;
    }

    public int getOrder() {
        return order;
    }

    private void select(int order) {
        this.order = order;
        // Assumes every child is one of the TextViews added in the constructor; any other child
        // would fail the cast.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == order ? R.color.tab_selected : R.color.tab_normal));
        }
    }
}
