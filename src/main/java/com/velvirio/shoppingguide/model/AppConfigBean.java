package com.velvirio.shoppingguide.model;

/**
 * The app's settings from the server: the float ad.
 */
public class AppConfigBean {
    private FloatAd float_ad;

    public FloatAd getFloat_ad() {
        return float_ad;
    }

    public static class FloatAd {
        private String image;
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
