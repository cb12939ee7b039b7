/*
 * A PopupWindow whose drop-down height, from Android N on, is set to the space between the
 * anchor's bottom edge and the bottom of the screen.
 */
package com.talnetra.view.popup;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // The visible rect is in screen coordinates: a display 1920 pixels high and an anchor
            // ending at 300 give a height of 1620. The new height stays set for later shows.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
