/*
 * Holds the server's app settings as Gson fills them: field names match the JSON keys, nested
 * objects become FloatAd and Pages, and there are no setters, so values come only from parsing. A
 * key the server leaves out stays 0 or null, so getFloat_ad and getPages may return null.
 */
package com.velvirio.shoppingguide.model;

/**
 * The app's settings from the server: the newest version and its download, the share text, the
 * float ad and the urls of the pages the app opens in the browser.
 */
public class AppConfigBean {
    private int version_code;
    private String version_name;
    private int force_update;
    private String download_url;
    private String share_text;
    private FloatAd float_ad;
    private Pages pages;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public int getForce_update() {
        return force_update;
    }

    public String getDownload_url() {
        return download_url;
    }

    public String getShare_text() {
        return share_text;
    }

    public FloatAd getFloat_ad() {
        return float_ad;
    }

    public Pages getPages() {
        return pages;
    }

    /**
     * Maps the float_ad object; only its url is kept.
     */
    public static class FloatAd {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Maps the pages object, one url string per page; each is null when its key is missing.
     */
    public static class Pages {
        private String cart;
        private String orders;
        private String suggestion;
        private String service;
        private String about;
        private String help;

        public String getCart() {
            return cart;
        }

        public String getOrders() {
            return orders;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public String getService() {
            return service;
        }

        public String getAbout() {
            return about;
        }

        public String getHelp() {
            return help;
        }
    }
}
