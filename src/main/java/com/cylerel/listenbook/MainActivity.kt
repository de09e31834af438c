/*
 * Shows one TextView holding the app's label from the package manager; it lays out nothing else
 * and starts nothing.
 */
package com.cylerel.listenbook

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity

/**
 * The launcher screen.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = applicationInfo.loadLabel(packageManager) })
    }
}
