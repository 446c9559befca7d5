/*
 * Rebuilds a BrowserViewArgs by reading its ten values in the order BrowserViewArgs.writeToParcel
 * wrote them.
 */
package com.factory.framework.ext

import android.os.Parcel
import android.os.Parcelable

class BrowserViewArgsCreator : Parcelable.Creator<Args.BrowserViewArgs> {
    override fun createFromParcel(parcel: Parcel): Args.BrowserViewArgs {
        // The class loader of BrowserViewArgs resolves the Rect and Point parcelables. Each !!
        // throws a NullPointerException if a read returns null.
        return Args.BrowserViewArgs(
            parcel.readParcelable(Args.BrowserViewArgs::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(Args.BrowserViewArgs::class.java.classLoader)!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt() != 0
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<Args.BrowserViewArgs?> {
        return arrayOfNulls(size)
    }
}
