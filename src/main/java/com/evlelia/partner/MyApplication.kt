package com.evlelia.partner

import android.app.Application

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Initialize VolleySingleton with application context
        VolleySingleton.getInstance(this)
    }
}
