/*
 * Draws one tab of VerticalTabLayout as a centred title filling the tab. The tab keeps its own
 * checked flag, and each change of the flag sets both the text colour and the background.
 */
package com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1006338.R;

/**
 * A vertical tab showing its title; the checked tab stands out in colour.
 */
public class TextTabItemView extends VerticalTabItemView {
    private final TextView title;
    /**
     * Only changes through setChecked, so the flag and the colours never disagree.
     */
    private boolean checked;

    public TextTabItemView(Context context, VerticalTabModel.TabInfo info) {
        super(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(info.getTitle());
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Applies the unchecked colours at once, so a tab looks right before any selection runs.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Checked gives tab_selected text on white; unchecked gives tab_normal text on e_.
        title.setTextColor(getResources().getColor(checked ? R.color.tab_selected : R.color.tab_normal));
        setBackgroundColor(getResources().getColor(checked ? R.color.white : R.color.e_));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
