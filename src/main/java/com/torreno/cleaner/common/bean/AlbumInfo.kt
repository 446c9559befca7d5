/*
 * Holds an album's bucket name, relative path and a mutable bubble count.
 */
package com.torreno.cleaner.common.bean

import androidx.annotation.Keep

@Keep
data class AlbumInfo(
        val bucketName: String,
        val relativePath: String,
        /*泡泡数量*/
        var bubbleCount: Int
) {

    /**
     * Equality checks bucketName only, so albums with different paths or counts still collapse
     * together in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AlbumInfo) {
            return false
        }

        if (bucketName != other.bucketName) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return bucketName.hashCode()
    }
}
