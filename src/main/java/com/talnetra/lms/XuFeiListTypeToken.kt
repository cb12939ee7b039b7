/*
 * Carries the generic list type gson needs to parse renewal packages.
 */
package com.talnetra.lms

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.XuFeiListBean
import com.talnetra.url.HttpBaseList

class XuFeiListTypeToken : TypeToken<HttpBaseList<XuFeiListBean?>?>()
