/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager taken from a view's
 * context; each method does nothing if that service is unavailable.
 */
package com.talnetra.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入框工具类
 */
public class KeyboardUtils {

	/**
	 * 显示键盘
	 *
	 * @param view
	 */
	public static void showKeyboard(final View view) {
		InputMethodManager inputManager = (InputMethodManager) view
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			// The view takes focus first because showSoftInput opens the keyboard only for the
			// focused view; SHOW_IMPLICIT marks the request as not made directly by the user.
			view.requestFocus();
			inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}
	/**
	 * 关闭键盘
	 *
	 * @param view
	 */
	public static void hideKeyboard(final View view) {
		InputMethodManager inputManager = (InputMethodManager) view
				.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputManager != null) {
			// Hiding goes by the view's window token, so any view in the same window can be
			// passed.
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	/**
	 * 软键盘切换隐藏与显示
	 *
	 * @param view
	 */
	public static void toggleSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// With both flags 0 it opens the keyboard if closed and closes it if open; the view only
		// supplies the context.
		if (imm != null)
			imm.toggleSoftInput(0, 0);
	}
}
