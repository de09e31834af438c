/*
 * Turns ShortcutParams into an Intent for an activity launch: explicit when both package and class
 * name are given, otherwise resolved by action alone.
 */
package com.cylerel.listenbook.gmsplash

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import unnamed.GmLog

class ShortcutActivityContract : ActivityResultContract<ShortcutParams, Boolean>() {
    override fun createIntent(
        context: Context,
        input: ShortcutParams,
    ): Intent {
        GmLog.debug("GmSdk.AdLoad.Splash", "shortcut->>>> createIntent")
        val intent = Intent(input.action)
        if (input.packageName != null && input.className != null) {
            intent.component = ComponentName(input.packageName, input.className)
        }
        return intent
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Boolean {
        GmLog.debug("GmSdk.AdLoad.Splash", "shortcut->>>> parseResult")
        // Ignores resultCode and intent, so every launch, even a cancelled one, reports true.
        return true
    }
}
