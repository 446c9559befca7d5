/*
 * Rebuilds WebViewArgs by reading the url and then an int, where any nonzero value becomes isFull
 * = true.
 */
package com.factory.framework.ext

import android.os.Parcel
import android.os.Parcelable

class WebViewArgsCreator : Parcelable.Creator<Args.WebViewArgs> {
    override fun createFromParcel(parcel: Parcel): Args.WebViewArgs {
        return Args.WebViewArgs(parcel.readString()!!,parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<Args.WebViewArgs?> {
        return arrayOfNulls(size)
    }
}
