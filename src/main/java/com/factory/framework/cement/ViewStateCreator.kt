/*
 * Rebuilds a ViewState by pairing keys and values by position, so these reads must follow the
 * write order exactly.
 */
package com.factory.framework.cement

import android.os.Parcel
import android.os.Parcelable

/** Reads back a [ViewHolderState.ViewState]: its size, all keys, then all values. */
class ViewStateCreator : Parcelable.Creator<ViewHolderState.ViewState> {
    override fun createFromParcel(source: Parcel): ViewHolderState.ViewState {
        val size = source.readInt()
        val keys = IntArray(size)
        // Parcel throws unless the written array length equals size.
        source.readIntArray(keys)
        val values = source.readParcelableArray(ViewHolderState.ViewState::class.java.classLoader)
        val state = ViewHolderState.ViewState(size)
        for (i in 0 until size) {
            // A null or missing value skips its key, so the state can hold fewer entries than
            // size.
            val value = values?.getOrNull(i) ?: continue
            state.put(keys[i], value)
        }
        return state
    }

    override fun newArray(size: Int): Array<ViewHolderState.ViewState?> = arrayOfNulls(size)
}
