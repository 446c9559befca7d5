/*
 * Stores saved state as long ids mapped to ViewState maps, which map int keys to Parcelables. Both
 * types write themselves into a Parcel as a count followed by their entries, and their CREATOR
 * objects rebuild them. The read side must consume fields in exactly the order written.
 */
package com.factory.framework.cement

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import androidx.collection.LongSparseArray

/**
 * 视图holder状态
 */
class ViewHolderState(capacity: Int) : LongSparseArray<ViewHolderState.ViewState>(capacity), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: an int count, then a long key and a Parcelable value for each entry;
     * ViewHolderStateCreator reads in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = size()
        dest.writeInt(size)
        for (i in 0 until size) {
            dest.writeLong(keyAt(i))
            dest.writeParcelable(valueAt(i), 0)
        }
    }

    /**
     * Layout differs from the outer map: a count, then all keys as one int array, then all values
     * as one Parcelable array.
     */
    class ViewState(capacity: Int) : SparseArray<Parcelable>(capacity), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val size = size()
            val keys = IntArray(size)
            val values = arrayOfNulls<Parcelable>(size)
            for (i in 0 until size) {
                keys[i] = keyAt(i)
                values[i] = valueAt(i)
            }
            dest.writeInt(size)
            dest.writeIntArray(keys)
            dest.writeParcelableArray(values, flags)
        }

        companion object {
            @JvmField
            val CREATOR = ViewStateCreator()
        }
    }

    companion object {
        @JvmField val CREATOR = ViewHolderStateCreator()
    }
}
