/*
 * Base64 encoding and decoding through Android's Base64 with NO_WRAP, so encoded text contains no
 * line breaks.
 */
package com.talnetra.tools;

import android.util.Base64;

public class MyBase64 {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }
}
