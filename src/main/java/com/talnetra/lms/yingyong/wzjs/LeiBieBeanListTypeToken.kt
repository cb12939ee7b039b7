package com.talnetra.lms.yingyong.wzjs

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.LeiBieBean
import com.talnetra.url.HttpBaseList

/**
 * Gson 解析物资大类列表所用的类型
 */
class LeiBieBeanListTypeToken : TypeToken<HttpBaseList<LeiBieBean>>()
