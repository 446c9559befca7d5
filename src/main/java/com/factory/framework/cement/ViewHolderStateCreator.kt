/*
 * Rebuilds a ViewHolderState from the count-then-entries layout that ViewHolderState.writeToParcel
 * produces.
 */
package com.factory.framework.cement

import android.os.Parcel
import android.os.Parcelable

class ViewHolderStateCreator : Parcelable.Creator<ViewHolderState> {
    override fun createFromParcel(source: Parcel): ViewHolderState {
        val size = source.readInt()
        val state = ViewHolderState(size)
        for (i in 0 until size) {
            val key = source.readLong()
            val value = source.readParcelable<ViewHolderState.ViewState>(ViewHolderState.ViewState::class.java.classLoader)
            // Null values are dropped, so the result can hold fewer than size entries.
            if (value != null) {
                state.put(key, value)
            }
        }
        return state
    }

    override fun newArray(size: Int): Array<ViewHolderState?> {
        return arrayOfNulls(size)
    }
}
