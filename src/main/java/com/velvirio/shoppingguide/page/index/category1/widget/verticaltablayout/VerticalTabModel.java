/*
 * Describes a tab to VerticalTabLayout: TabInfo carries the title that TextTabItemView shows, and
 * TabSection carries nothing.
 */
package com.velvirio.shoppingguide.page.index.category1.widget.verticaltablayout;

/**
 * What a VerticalTabProvider tells about a tab.
 */
public class VerticalTabModel {
    /**
     * Immutable, so a provider can build a new one on every call.
     */
    public static class TabInfo {
        private final String title;

        public TabInfo(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /** A group heading above tabs; the category tabs have none. */
    public static class TabSection {
    }
}
