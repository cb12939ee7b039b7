/*
 * Single callback that receives a BasicDialog and a View and returns nothing.
 */
package com.talnetra.event;

import android.view.View;

import com.talnetra.tools.dialog.BasicDialog;

public interface OnInitViewListener {
    public void initView(BasicDialog basicDialog, View v);
}
