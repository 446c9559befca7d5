/*
 * Rebuilds UserIdArgs by reading userId and then source, the order UserIdArgs.writeToParcel used.
 * A null read throws.
 */
package com.factory.framework.ext

import android.os.Parcel
import android.os.Parcelable

class UserIdArgsCreator : Parcelable.Creator<Args.UserIdArgs> {
    override fun createFromParcel(parcel: Parcel): Args.UserIdArgs {
        return Args.UserIdArgs(parcel.readString()!!,parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Args.UserIdArgs?> {
        return arrayOfNulls(size)
    }
}
