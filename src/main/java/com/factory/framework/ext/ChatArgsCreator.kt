/*
 * Rebuilds ChatArgs by reading chatWith and then source, as ChatArgs.writeToParcel wrote them. A
 * null string read throws.
 */
package com.factory.framework.ext

import android.os.Parcel
import android.os.Parcelable

class ChatArgsCreator : Parcelable.Creator<Args.ChatArgs> {
    override fun createFromParcel(parcel: Parcel): Args.ChatArgs {
        return Args.ChatArgs(parcel.readString()!!,parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Args.ChatArgs?> {
        return arrayOfNulls(size)
    }
}
