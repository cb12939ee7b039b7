/*
 * Gson TypeToken that captures HttpBaseList<XyBanBenBean> for generic-aware deserialization.
 */
package com.talnetra.lms.htcustomer.ht

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.XyBanBenBean
import com.talnetra.url.HttpBaseList

class ContractVersionListToken : TypeToken<HttpBaseList<XyBanBenBean>>()
