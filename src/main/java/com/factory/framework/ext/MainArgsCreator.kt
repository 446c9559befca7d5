/*
 * Rebuilds MainArgs by reading tabPosition as an int and then subPosition as a string, mirroring
 * MainArgs.writeToParcel.
 */
package com.factory.framework.ext

import android.os.Parcel
import android.os.Parcelable

class MainArgsCreator : Parcelable.Creator<Args.MainArgs> {
    override fun createFromParcel(parcel: Parcel): Args.MainArgs {
        return Args.MainArgs(parcel.readInt(),parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Args.MainArgs?> {
        return arrayOfNulls(size)
    }
}
