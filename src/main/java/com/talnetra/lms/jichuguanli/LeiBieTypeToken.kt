/*
 * Gson type token used to parse material category lists.
 */
package com.talnetra.lms.jichuguanli

import com.google.gson.reflect.TypeToken
import com.talnetra.bean.LeiBieBean
import com.talnetra.url.HttpBaseList

class LeiBieTypeToken : TypeToken<HttpBaseList<LeiBieBean>>()
