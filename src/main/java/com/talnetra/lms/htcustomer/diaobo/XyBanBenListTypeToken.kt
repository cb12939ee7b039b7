package com.talnetra.lms.htcustomer.diaobo

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.XyBanBenBean
import com.talnetra.url.HttpBaseList

/**
 * Desciption  调拨协议版本列表
 */
class XyBanBenListTypeToken : TypeToken<HttpBaseList<XyBanBenBean>>()
