/*
 * Keeps one Volley request queue for the whole process. The queue is built on first access from
 * the application context, and each request URL is passed through ServerSetting.rewrite before it
 * is sent.
 */
package com.evlelia.partner

import android.content.Context
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import com.evlelia.partner.utils.ServerSetting

class VolleySingleton private constructor(context: Context) {
    companion object {
        @Volatile
        private var INSTANCE: VolleySingleton? = null

        /**
         * The volatile read plus the second check inside the lock stop two threads from building
         * two instances.
         */
        fun getInstance(context: Context): VolleySingleton =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: VolleySingleton(context).also { INSTANCE = it }
            }
    }

    val requestQueue: RequestQueue by lazy {
        Volley.newRequestQueue(context.applicationContext, HurlStack { ServerSetting.rewrite(it) })
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue.add(req)
    }

    /**
     * With the defaults the first attempt waits 30000 ms and there is one retry, whose timeout
     * grows by the backoff multiplier.
     */
    fun <T> addToRequestQueueWithLongTimeout(req: Request<T>, timeout: Int = 30000, maxRetries: Int = 1) {
        req.retryPolicy = DefaultRetryPolicy(
            timeout,
            maxRetries,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(req)
    }
}
