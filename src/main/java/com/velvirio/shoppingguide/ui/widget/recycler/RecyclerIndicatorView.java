/*
 * Shows the flash-sale rounds as a horizontal list kept in step with a ViewPager whose page i
 * belongs to round i. setRounds copies the rounds and binds the pager once. After that, each page
 * change rebinds every row so the highlight moves, and a row click sets the pager's page, which
 * closes the loop. The adapter reads the shared rounds list and the viewPager field at bind time,
 * so the list shows nothing until setRounds is called.
 */
package com.velvirio.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;
import com.velvirio.shoppingguide.model.RushBuyRoundBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The flash-sale rounds in a row, each with its time and state; the round whose page the pager
 * shows is marked, and a click on a round shows its page.
 */
public class RecyclerIndicatorView extends RecyclerView {
    /**
     * Own copy of the rounds, so later changes to the caller's list are not seen until the next
     * setRounds.
     */
    private final List<RushBuyRoundBean> rounds = new ArrayList<>();
    /**
     * Null until the first setRounds; while it is null, no row is drawn as selected.
     */
    private ViewPager viewPager;

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_round, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                RushBuyRoundBean round = rounds.get(position);
                // Selection is by index, so round 1 is highlighted exactly when the pager shows
                // page 1.
                boolean selected = viewPager != null && viewPager.getCurrentItem() == position;
                TextView time = (TextView) holder.itemView.findViewById(R.id.round_time);
                TextView state = (TextView) holder.itemView.findViewById(R.id.round_state);
                time.setText(round.getRound_show());
                // The status is used as an index into round_states, so it must lie within that
                // array.
                state.setText(getResources().getStringArray(R.array.round_states)[round.getStatus()]);
                holder.itemView.setSelected(selected);
                holder.itemView.setBackgroundColor(getResources().getColor(selected ? R.color.tab_selected : R.color.white));
                time.setTextColor(getResources().getColor(selected ? R.color.white : R.color.tab_normal));
                state.setTextColor(getResources().getColor(selected ? R.color.white : R.color.text_light));
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows exist only after setRounds, which has set viewPager by then.
                        viewPager.setCurrentItem(position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return rounds.size();
            }
        });
    }

    public void setRounds(List<RushBuyRoundBean> rounds, ViewPager pager) {
        this.rounds.clear();
        this.rounds.addAll(rounds);
        // The listener is added only when the pager changes, so calling setRounds again on each
        // reload does not stack listeners that each rebind and scroll.
        if (viewPager != pager) {
            viewPager = pager;
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // A full rebind, because both the old and the new selected rows change colour.
                    getAdapter().notifyDataSetChanged();
                    smoothScrollToPosition(position);
                }
            });
        }
        // Also covers the case where the pager is already bound and only the rounds changed.
        getAdapter().notifyDataSetChanged();
    }
}
