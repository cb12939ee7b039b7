/*
 * Callback that hands a BottomSheetDialog and a view to the implementer at setup.
 */
package com.talnetra.listener;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

//BottomSheetDialog 初始化监听器
public interface OnBottomSheetInitListener {
    void onBottomSheetInit(BottomSheetDialog dialog, View view);
}
