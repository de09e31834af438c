/*
 * Carries the brand name to the hot splash screen in an Intent extra, written to and read back
 * from a Parcel as a single string.
 */
package com.cylerel.listenbook.params

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * What the hot splash's brand bar shows.
 */
@Keep
data class NativeSplashParams(
    val brandName: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them; a null string fails here with a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.brandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParamsCreator()
    }

    class ParamsCreator : Parcelable.Creator<NativeSplashParams> {
        override fun createFromParcel(`in`: Parcel): NativeSplashParams {
            return NativeSplashParams(`in`)
        }

        override fun newArray(size: Int): Array<NativeSplashParams?> {
            return arrayOfNulls(size)
        }
    }
}
