/*
 * Lets Kotlin code pass a lambda as a click handler by wrapping it in a View.OnClickListener and
 * handing it to SchemeUtil.setOnClick.
 */
package com.talnetra.tools.dialog

import android.view.View

fun View.setOnClick(block: (View) -> Unit) = SchemeUtil.setOnClick(this, View.OnClickListener { block(it) })
