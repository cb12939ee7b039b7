/*
 * Static helpers for starting activities, opening URLs, editing views, picking photos and showing
 * bottom sheets, all built on the Android framework and a few libraries. The four start overloads
 * for a class target all funnel into one method, where a negative flags value means no flags are
 * set. The browser helpers wrap a URL in a BrowserConfig and either hand it to the system or pass
 * it to H5Activity under the EXTRA key.
 */
package com.talnetra.tools.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.talnetra.listener.OnBottomSheetInitListener;
import com.talnetra.listener.OnFastClickListener;
import com.talnetra.lms.H5Activity;

/**
 * 跳转工具类
 */
public class SchemeUtil {

    /**
     * Bundle key under which openBrowser stores the BrowserConfig for H5Activity, so the receiving
     * side must read the same key.
     */
    public static final String EXTRA = "com.wondersgroup.android.library.basic.utils" + ".EXTRA";

    /**
     * 启动一个Activity
     */
    public static void start(Context context, Class<? extends Activity> cls) {
        // Passing -1 for flags skips setFlags, so the intent keeps its default flags.
        start(context, cls, null, -1);
    }

    public static void start(Context context, Class<? extends Activity> cls, int flags) {
        start(context, cls, null, flags);
    }

    public static void start(Context context, Class<? extends Activity> cls, Bundle bundle) {
        start(context, cls, bundle, -1);
    }

    public static void start(Context context, Class<? extends Activity> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Zero still passes this test and clears every flag, since setFlags replaces the whole
        // flag set rather than adding to it.
        if (flags >= 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String action, Uri uri) {
        context.startActivity(new Intent(action, uri));
    }

    /**
     * startActivityForResult
     */
    public static void startForResult(Context context, Class<? extends Activity> cls) {
        // The request code is always 1, so onActivityResult cannot tell results from these two
        // helpers apart; a context that is not an Activity throws ClassCastException.
        Intent intent = new Intent(context, cls);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    public static void startForResult(Context context, Intent intent) {
        ((Activity) context).startActivityForResult(intent, 1);
    }

    public static boolean isEmpty(TextView text) {
        // A null view counts as empty, as does a view whose text is the empty string.
        return !checkNotNull(text) || TextUtils.isEmpty(text.getText().toString());
    }

    /**
     * {@link android.widget.TextView#setText(CharSequence)}
     */
    public static void setText(TextView textView, String text) {
        // Null or empty input becomes "", so the view is cleared rather than receiving null.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        if (checkNotNull(textView)) {
            // A separate final copy is needed because text is reassigned above and the anonymous
            // Runnable may only capture effectively final locals.
            final String finalText = text;
            textView.setText(text);
            if (textView instanceof EditText) {
                //光标移到末尾
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        ((EditText) textView).setSelection(finalText.length());
                    }
                });
            }
        }
    }

    public static void setEnabled(View view, boolean enable) {
        if (checkNotNull(view)) {
            view.setEnabled(enable);
        }
    }

    public static void openAppBrowser(Context context, String url) {
        openAppBrowser(context, url, "");
    }

    /**
     * 打开内部H5
     */
    public static void openAppBrowser(Context context, String url, String title) {
        BrowserConfig browserConfig = new BrowserConfig();
        browserConfig.isSystem = false;
        browserConfig.url = url;
        browserConfig.title = title;
        browserConfig.progress = true;
        openBrowser(context, browserConfig);
    }

    private static void openBrowser(Context context, BrowserConfig browserConfig) {
        //打开浏览器
        if (browserConfig.isSystem) {
            start(context, Intent.ACTION_VIEW, Uri.parse(browserConfig.url));
        } else {
            Bundle bundle = new Bundle();
            // BrowserConfig is stored with putParcelable, so it must implement Parcelable.
            bundle.putParcelable(EXTRA, browserConfig);
            //使用内部H5页面
            SchemeUtil.start(context, H5Activity.class, bundle);
        }
    }

    /**
     * 获取Intent中的Extra对象
     */
    public static Object getExtra(final Activity activity, final String key) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            // Returns null when there is no intent, no extras, or no value under the key.
            Bundle bundle = activity.getIntent().getExtras();
            if (bundle != null) {
                return bundle.get(key);
            }
        }
        return null;
    }

    public static void setOnClick(View view, final View.OnClickListener onClickListener) {
        // If either argument is null, the view keeps whatever listener it already had.
        if (checkNotNull(view) && checkNotNull(onClickListener)) {
            view.setOnClickListener(new OnFastClickListener() {
                @Override
                public void onForbidFastClick(View view) {
                    onClickListener.onClick(view);
                }
            });
        }
    }

    public static void pickPhoto(final Activity activity, final int maxSelectable) {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission this only asks for it and opens no picker, so the caller has
            // to call pickPhoto again after it is granted. Both branches use 233, which means the
            // value arrives in onRequestPermissionsResult in this case and in onActivityResult
            // after picking.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    233);
        } else {
            Matisse.from(activity)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(maxSelectable)
                    .gridExpectedSize(400)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .forResult(233);
        }
    }

    public static View inflater(Context context, @LayoutRes int resource, @Nullable ViewGroup root) {
        // With a root, attachToRoot is false, so the root only supplies layout params. With no
        // root, the layout's own root layout params are dropped.
        return root != null ? getInflaterService(context).inflate(resource, root, false) : getInflaterService(context)
                .inflate(resource, null);
    }

    private static LayoutInflater getInflaterService(Context context) {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 打开底部弹框
     */
    public static BottomSheetDialog showBottomSheet(Activity activity, @LayoutRes int layout, OnBottomSheetInitListener listener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View view = inflater(activity, layout, null);
        bottomSheetDialog.setContentView(view);
        if (listener != null) {
            // The listener runs before the sheet is measured, so views it adds or fills are
            // counted in the peek height.
            listener.onBottomSheetInit(bottomSheetDialog, view);
        }
        // After setContentView the view's parent is the dialog's sheet container, which carries
        // the BottomSheetBehavior that from() looks up.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        // 测量view得到高度
        view.measure(0, 0);
        bottomSheetBehavior.setSkipCollapsed(false);
        bottomSheetBehavior.setState(3);
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    private static boolean checkNotNull(Object reference) {
        return reference != null;
    }

}
