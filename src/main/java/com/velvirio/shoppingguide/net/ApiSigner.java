/*
 * Builds the query maps sent to ApiClient. signed encodes the route and each value in Base64, then
 * sign adds the encoded package name as app_id and a sign entry that digest computes over every
 * other entry. A TreeMap keeps keys sorted, so the digest text is the same for the same parameters
 * in whatever order they were added.
 */
package com.velvirio.shoppingguide.net;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The API's request protocol: every value travels Base64-encoded, and the request carries the app's
 * id and a SHA-256 signature over all its parameters in key order and the shared key.
 */
public class ApiSigner {
    private static final String KEY = "sg-api-key-2026";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * NO_WRAP keeps the result on one line, with no line breaks inside a query value.
     */
    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(UTF_8), Base64.NO_WRAP);
    }

    /**
     * A signed request for the route, with the given key and value pairs.
     */
    public static Map<String, String> signed(Context context, String route, String... pairs) {
        Map<String, String> params = new TreeMap<>();
        params.put("", encode(route));
        // Reads key and value pairs; with an odd count the last key has no value and is left out,
        // and a repeated key keeps its last value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.put(pairs[i], encode(pairs[i + 1]));
        }
        return sign(params, context);
    }

    /**
     * Values are turned into strings here but not encoded, so callers of sign pass values already
     * in the form they should be sent.
     */
    public static Map<String, String> sign(Map<String, ?> params, Context context) {
        TreeMap<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            signed.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // Overwrites any app_id the caller passed.
        signed.put("app_id", encode(context.getPackageName()));
        // The digest is taken before sign is added, so it never covers itself.
        signed.put("sign", digest(signed));
        return signed;
    }

    static String digest(TreeMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // The text is each entry as key=value& in key order, then key= with the shared key;
        // entries a and b give a=..&b=..&key= followed by the key.
        text.append("key=").append(KEY);
        try {
            StringBuilder hex = new StringBuilder();
            // Each of the 32 digest bytes becomes two lowercase hex digits, 64 characters in all.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
