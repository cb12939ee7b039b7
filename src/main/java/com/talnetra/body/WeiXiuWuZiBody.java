/*
 * Starts categoryIds as an empty ArrayList, so callers can add to it without creating one first.
 */
package com.talnetra.body;

import java.util.ArrayList;
import java.util.List;

public class WeiXiuWuZiBody extends BaseBody {

    public List<String> categoryIds = new ArrayList<>();

}
