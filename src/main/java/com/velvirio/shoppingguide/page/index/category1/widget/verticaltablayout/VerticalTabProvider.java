/*
 * Supplies the vertical tab layout with each position's tab data, section, type and height, plus
 * the total tab count.
 */
package com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout;

public interface VerticalTabProvider {
    public VerticalTabModel.TabInfo getTabInfo(int position);
    public VerticalTabModel.TabSection getTabSection(int position);
    public int getTabType(int position);
    public int getTabHeight(int position);
    public int getCount();
}
