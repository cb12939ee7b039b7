package com.talnetra.lms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not part of the test run): the replacement server, then the app's launcher
 * activity as the host starts it; prints the screen it reaches and that screen's visible texts.
 */
public class LaunchApp extends ScreenTestBase {
    @Test
    public void start() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(WelcomeActivity.class, launcher);
        idleFor(1500);
        System.out.println("server: " + server.baseUrl());
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + texts(screen.getWindow().getDecorView(), new ArrayList<>()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog texts: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
    }

    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }
}
