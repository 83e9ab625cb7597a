/*
 * Gson-filled data of the 9.9 corner: tabs reuses TabBean, and each Nav entry pairs a display name
 * with the int tab it points to.
 */
package com.velvirio.shoppingguide.model;

import java.util.List;

/**
 * The 9.9 corner: its tabs, and the navigation entries that each lead to a tab.
 */
public class NineTabsBean {
    private List<TabBean> tabs;
    private List<Nav> nav;

    public List<TabBean> getTabs() {
        return tabs;
    }

    public List<Nav> getNav() {
        return nav;
    }

    /**
     * Maps one entry of the nav array.
     */
    public static class Nav {
        private String name;
        private int tab;

        public String getName() {
            return name;
        }

        public int getTab() {
            return tab;
        }
    }
}
