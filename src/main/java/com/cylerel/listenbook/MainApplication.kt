package com.cylerel.listenbook

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

class MainApplication : Application() {
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs the secondary dex files straight after the base context is attached, before
        // anything else uses those classes.
        MultiDex.install(this)
    }
}
