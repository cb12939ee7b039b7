/*
 * Gson TypeToken that captures HttpBaseList<WeiXiuXiangBean> for generic-aware deserialization.
 */
package com.talnetra.lms.htcustomer.ht

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.WeiXiuXiangBean
import com.talnetra.url.HttpBaseList

class RepairListToken : TypeToken<HttpBaseList<WeiXiuXiangBean>>()
