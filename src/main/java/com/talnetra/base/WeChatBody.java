/*
 * Adds no fields or methods to BaseBody; it only gives another type.
 */
package com.talnetra.base;

import com.talnetra.body.BaseBody;

@SuppressWarnings("all")
public class WeChatBody extends BaseBody {
}
