/*
 * Covers how ShortcutActivityContract turns ShortcutParams into an Intent, and how ShortcutParams
 * survive a trip through a Parcel.
 */
package com.cylerel.listenbook.gmsplash

import android.app.Activity
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortcutActivityContractTest {
    private val contract = ShortcutActivityContract()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun makesAnIntentWithAComponentOnlyWhenBothNamesAreGiven() {
        val explicit = contract.createIntent(context, ShortcutParams("open.book", "com.example", "com.example.Reader"))
        assertEquals("open.book", explicit.action)
        assertEquals("com.example/com.example.Reader", explicit.component!!.flattenToString())

        // With a null class name the Intent keeps only its action, so the system resolves the
        // target.
        val byAction = contract.createIntent(context, ShortcutParams("open.book", "com.example", null))
        assertEquals("open.book", byAction.action)
        assertNull(byAction.component)

        // A cancelled result with no data still parses as true.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, null))
    }

    @Test
    fun paramsComeBackWholeThroughAParcel() {
        val params = ShortcutParams("open.book", null, "com.example.Reader")
        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        // Rewinds the parcel so CREATOR reads from where writing began; the null package name must
        // come back as null.
        parcel.setDataPosition(0)
        assertEquals(params, ShortcutParams.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
