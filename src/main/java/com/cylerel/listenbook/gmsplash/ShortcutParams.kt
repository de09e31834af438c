/*
 * Carries a shortcut's action and optional target component across Parcels, written and read field
 * by field in the order action, packageName, className.
 */
package com.cylerel.listenbook.gmsplash

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 快捷方式信息
 */
@Keep
data class ShortcutParams(
    val action: String,
    val packageName: String?,
    val className: String?
) : Parcelable {

    /**
     * The order must match writeToParcel; a null in the first slot makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.action)
        parcel.writeString(this.packageName)
        parcel.writeString(this.className)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks it up when
         * unparceling.
         */
        @JvmField
        @SuppressWarnings("unused")
        val CREATOR = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<ShortcutParams> {
        override fun createFromParcel(`in`: Parcel): ShortcutParams {
            return ShortcutParams(`in`)
        }

        override fun newArray(size: Int): Array<ShortcutParams?> {
            return arrayOfNulls(size)
        }
    }
}
