/*
 * Stores and reads an upload token and a once-key as strings through ShrefUtil, each under its own
 * fixed key, so each getter returns what the matching save wrote.
 */
package com.talnetra.tools

import android.content.Context

/**
 * 1. 七牛token 存储在shref里面
 */
class QiNiuUtil {

    /**
     * 1. 保存七牛上传 token
     */
    fun saveQiNiuToken(context: Context?, hasPayPwd: String) {
        // The hasPayPwd argument is the token value written here.
        ShrefUtil.getInstance(context).write("QINIU_TOKEN", hasPayPwd)
    }

    /**
     * 1. 获取七牛上传 token
     */
    fun getQiNiuToken(context: Context?): String? {
        return ShrefUtil.getInstance(context).readString("QINIU_TOKEN")
    }

    /**
     * 1. 保存七牛上传 onceKey
     */
    fun saveQiNiuOnceKey(context: Context?, onceKey: String) {
        // This key must stay identical to the one read in getQiNiuOnceKey.
        ShrefUtil.getInstance(context).write("saveQiNiuOnceKey", onceKey)
    }

    /**
     * 1. 获取七牛上传 onceKey
     */
    fun getQiNiuOnceKey(context: Context): String? {
        return ShrefUtil.getInstance(context).readString("saveQiNiuOnceKey")
    }
}
