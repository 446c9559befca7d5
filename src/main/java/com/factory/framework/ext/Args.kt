/*
 * Defines the screen arguments: a sealed set of five Parcelable data classes, one for each
 * destination, that can travel inside an Intent or Bundle. Each class writes its fields to a
 * Parcel in a fixed order. A matching Creator class in its own file reads them back in that same
 * order. Booleans go through the parcel as ints, 1 for true and 0 for false. The creators treat
 * any nonzero value as true.
 */
package com.factory.framework.ext

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when over Args can cover all five subclasses without an else
 * branch.
 */
sealed class Args : Parcelable {
    data class MainArgs(val tabPosition: Int, val subPosition: String) : Args() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MainArgs> = MainArgsCreator()
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes an int and then a string, the order MainArgsCreator reads them in.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(tabPosition)
                writeString(subPosition)
            }
        }
    }//主页

    data class WebViewArgs(val url: String, val isFull: Boolean) : Args() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WebViewArgs> = WebViewArgsCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes url first and then isFull as 1 or 0, matching WebViewArgsCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(url)
                writeInt(if (isFull) 1 else 0)
            }
        }
    }//webview

    data class UserIdArgs(val userId: String, val source: String) : Args() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserIdArgs> = UserIdArgsCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes userId before source, and UserIdArgsCreator reads them in that order. Swapping
         * these two lines would silently swap the two values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(userId)
                writeString(source)
            }
        }
    }//user

    data class ChatArgs(val chatWith: String, val source: String) : Args() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChatArgs> = ChatArgsCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes chatWith before source, matching ChatArgsCreator.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(chatWith)
                writeString(source)
            }
        }
    }//chat

    data class BrowserViewArgs(
        val initRect: Rect, val from: String, val paths: ArrayList<String>,
        val userAvatar: String, val content: String, val mediaSize: Point,
        val showRight: Boolean, val showMore: Boolean, val index: Int,
        val showSetting: Boolean
    ) : Args() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BrowserViewArgs> = BrowserViewArgsCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * These ten writes must line up one for one with BrowserViewArgsCreator's reads.
         * Reordering the string or int writes would not fail; it would quietly put values into the
         * wrong fields. writeParcelable also records the Rect and Point class names, so the reader
         * can rebuild them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeParcelable(initRect, flags)
                writeString(from)
                writeStringList(paths)
                writeString(userAvatar)
                writeString(content)
                writeParcelable(mediaSize, flags)
                writeInt(if (showRight) 1 else 0)
                writeInt(if (showMore) 1 else 0)
                writeInt(index)
                writeInt(if (showSetting) 1 else 0)
            }
        }
    } //browser
}
