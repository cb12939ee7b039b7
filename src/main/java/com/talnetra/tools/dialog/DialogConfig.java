/*
 * Plain settings holder whose values BasicDialog.newInstance copies into fragment arguments;
 * layout must be a layout resource id.
 */
package com.talnetra.tools.dialog;

import androidx.annotation.LayoutRes;

public class DialogConfig {
    public int gravity;
    public int width;
    @LayoutRes
    public int layout;
    public boolean cancelable;
    public String tag;
}
