/*
 * Captures the generic type HttpBaseList<JueSeBean> for Gson list parsing.
 */
package com.talnetra.lms.yingyong.yuangong

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.JueSeBean
import com.talnetra.url.HttpBaseList

class JueSeListType: TypeToken<HttpBaseList<JueSeBean>>()
