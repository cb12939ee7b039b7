/*
 * Gives Gson the generic list type for parsing left-hand repair categories.
 */
package com.talnetra.lms.fashouliao

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.WeiXiuLeftBean
import com.talnetra.url.HttpBaseList

internal class WeiXiuLeftListTypeToken :
    TypeToken<HttpBaseList<WeiXiuLeftBean>>() {
}
