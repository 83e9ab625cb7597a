/*
 * Ties a float button to a RecyclerView. Every scroll of the shown list calls show with the first
 * visible position, which sets the button's visibility and its position and total texts. The total
 * comes from setCount, so call it when the list's data arrives.
 */
package com.velvirio.shoppingguide.util.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * The float button of a list: hidden at the top, shown once the list is scrolled a screen down,
 * with the position reached and the list's total; its to-top part scrolls the list back up.
 */
public class ListFloatButton {
    private final RecyclerView list;
    private final View button, toTop;
    private final TextView current, total;
    /**
     * Total shown on the button; it is 0 until setCount is called.
     */
    private int count;

    public ListFloatButton(RecyclerView list, View button, TextView current, TextView total, View toTop) {
        this.list = list;
        this.button = button;
        this.current = current;
        this.total = total;
        this.toTop = toTop;
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A list on a hidden page does not update the button.
                if (recyclerView.isShown()) {
                    // The layout manager must be a LinearLayoutManager or a subclass such as
                    // GridLayoutManager.
                    show(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                }
            }
        });
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** Shows the button for this list at the position (the first visible item). */
    public void show(int position) {
        if (button == null) {
            return;
        }
        // Shown after scrolling at least one list height, e.g. a 1500px offset in a 1000px list.
        // The height check stops a list that is not laid out yet (height 0, offset 0) from showing
        // it.
        button.setVisibility(list.computeVerticalScrollOffset() >= list.getHeight() && list.getHeight() > 0
                ? View.VISIBLE : View.GONE);
        // Displayed one-based.
        current.setText(String.valueOf(position + 1));
        total.setText(String.valueOf(count));
        // Replaced on each call; the button is hidden at once because the list is at the top after
        // scrollToPosition(0).
        toTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.scrollToPosition(0);
                button.setVisibility(View.GONE);
            }
        });
    }
}
