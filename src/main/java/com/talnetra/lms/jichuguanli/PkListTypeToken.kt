/*
 * Captures HttpBaseList<PkListBean> as a runtime type for Gson list parsing.
 */
package com.talnetra.lms.jichuguanli

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.PkListBean
import com.talnetra.url.HttpBaseList

class PkListTypeToken : TypeToken<HttpBaseList<PkListBean>>()
