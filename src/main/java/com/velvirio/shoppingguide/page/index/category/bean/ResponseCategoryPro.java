/*
 * Maps the JSON reply that HotSearchHolder.refresh receives into a read-only tree: a status code
 * and a list of level-1 entries, each with its jump settings and a nested list of sub-classes.
 */
package com.velvirio.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * The server's answer to home/agg-class: the level-1 categories with their sub-classes.
 */
public class ResponseCategoryPro {
    /**
     * Any value other than 0 makes HotSearchHolder.refresh show its error path and ignore data.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only cid and name are copied into Today_Classify by the home refresh; the banner, jump and
     * sub_class fields are carried but not read there.
     */
    public static class DataBean {
        private int cid;
        private String name;
        private String banner;
        private int jump_type;
        private String jump_value;
        private List<SubClassBean> sub_class;

        public int getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        /**
         * Has getters only, so these fields are set solely when the reply is parsed.
         */
        public static class SubClassBean {
            private String name;
            private String icon;
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
