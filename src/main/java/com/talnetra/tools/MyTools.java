/*
 * Static helpers for unit conversion, hashing, input checks, numeric strings, view snapshots,
 * saving to the gallery, WebView setup and cookie persistence. Most methods stand alone.
 * saveAccessCookie and getAccessCookie share one line format stored under a single key, and mul
 * delegates to DoubleOperation.
 */
package com.talnetra.tools;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class MyTools {
    private static final String ACCESS_COOKIE = "AccessCookie";

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, when the package lookup fails.
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String encryptToMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte is masked to 0-255 and written as two lowercase hex digits, giving a
                // 32-character result.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this checked exception is rethrown as an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // True once the visible extent plus the scroll offset reaches the total range. A list
        // shorter than the view also counts as at the bottom, because offset 0 plus its extent
        // already covers the range.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    public static boolean isMobile(String mobile) {
        // Accepts exactly 11 digits, starting with 1 followed by a digit from 3 to 9.
        return Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static double mul(String v1, String v2) {
        // Unparseable strings throw NumberFormatException. The product itself is computed by
        // DoubleOperation.mul.
        return DoubleOperation.mul(Double.parseDouble(v1), Double.parseDouble(v2));
    }

    public static boolean isBigZero(String value) {
        try {
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException e) {
            // Text that cannot be parsed counts as not above zero instead of failing.
            return false;
        }
    }

    public static String ClearZero(String value) {
        // Trailing zeros, and then a bare trailing point, are removed only when a point appears
        // after the first character. So "12.500" becomes "12.5" and "3.00" becomes "3", while
        // "100" keeps its zeros.
        if (value.indexOf('.') > 0) {
            value = value.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return value;
    }

    public static String getFileLastModifiedTime(File file) {
        // A missing file has lastModified 0, so the epoch is formatted in the device time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(file.lastModified()));
    }

    public static Bitmap getViewBitmap(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Inserts a JPEG entry into the shared image collection, writes the bitmap at quality 100, and
     * returns the entry's content URI as a string. It returns "" if the insert, the stream or the
     * compression fails.
     */
    public static String saveImageAfter10(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q onward, where it places the file under
            // Pictures; earlier versions leave it out.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return "";
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return "";
            }
            return uri.toString();
        } catch (IOException e) {
            return "";
        }
    }

    public static void setWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // A plain WebViewClient keeps link navigation inside this WebView. The settings above also
        // block HTTP content on HTTPS pages and allow pinch zoom without on-screen controls.
        webView.setWebViewClient(new WebViewClient());
    }

    public static void saveAccessCookie(Context context, List<Cookie> cookies) {
        StringBuilder sb = new StringBuilder();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                // Each cookie becomes one line: its domain, a tab, then the cookie's own text
                // form, which getAccessCookie parses back.
                sb.append(cookie.domain()).append('\t').append(cookie).append('\n');
            }
        }
        ShrefUtil.getInstance(context).write(ACCESS_COOKIE, sb.toString());
    }

    public static List<Cookie> getAccessCookie(Context context) {
        String text = ShrefUtil.getInstance(context).readString(ACCESS_COOKIE);
        if (TextUtils.isEmpty(text)) {
            // Returns null, not an empty list, when nothing has been saved.
            return null;
        }
        List<Cookie> cookies = new ArrayList<>();
        for (String line : text.split("\n")) {
            int tab = line.indexOf('\t');
            // A throwaway http URL on the saved domain gives Cookie.parse a host to check the
            // cookie against. A cookie rejected for that URL comes back null and is skipped.
            HttpUrl url = new HttpUrl.Builder().scheme("http").host(line.substring(0, tab)).build();
            Cookie cookie = Cookie.parse(url, line.substring(tab + 1));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }
}
