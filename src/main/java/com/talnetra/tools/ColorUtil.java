/*
 * Resolves color resource ids to color ints through the application context from
 * BaseApplication.get(), with two shortcuts for fixed color resources.
 */
package com.talnetra.tools;

import androidx.core.content.ContextCompat;

import com.talnetra.base.BaseApplication;
import com.talnetra.lms.R;

public class ColorUtil {

	public static int getTextEmphasizeColor() {
		return getColor(R.color.text_color_emphasize);
	}
	
	public static int getVipTextEmphasizeColor(){
		return getColor(R.color.vip_xieyi);
	}

	public static int getColor(int color) {
		return ContextCompat.getColor(BaseApplication.get(), color);
	}
}
