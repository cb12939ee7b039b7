/*
 * Shows the activity_empty layout. It also holds a Handler whose message switch has no branches,
 * and a getData method that sends a body to "url" through NetWork.setCon with callbacks that do
 * nothing.
 */
package com.talnetra.lms

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.talnetra.base.BaseActivity
import com.talnetra.body.BaseBody
import com.talnetra.okhttp.NetWork
import okhttp3.Call
import org.json.JSONObject

class EmptyActivity : BaseActivity() {
    /**
     * Handler() with no Looper argument binds to the looper of the thread that builds the
     * activity, which here is the main thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
    }
    fun getData(body: BaseBody){

        NetWork.setCon(this, "url", body, object : NetWork.DatabackUtil {

            override fun onResponse(jsonObject: JSONObject) {

            }

            override fun onFailure(call: Call, e: Exception) {

            }

        })
    }



}
