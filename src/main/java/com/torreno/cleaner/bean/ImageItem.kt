package com.torreno.cleaner.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * 媒体项数据类（支持图片和视频）
 * @param id 媒体ID
 * @param bucketName 相册文件夹名
 * @param contentUri 内容URI
 * @param size 文件大小
 * @param width 宽度
 * @param height 高度
 * @param dateAdded 添加时间
 * @param duration 视频时长
 * @param isVideo 是否为视频
*/
data class ImageItem(
    val id: Long,
    val bucketName: String,
    val contentUri: Uri?,
    val size: Long,
    val width: Int,
    val height: Int,
    val dateAdded: Long,
    var duration: Long,
    val isVideo: Boolean,
    val dateAddList: Long = 0,
    var select: Boolean = false,
    val relativePath: String = "",
    val displayName: String = ""

) : Parcelable {
    
    /**
     * 获取唯一标识符（用于区分不同类型的媒体）
     */
    fun key(): String {
        // The prefix keeps an image and a video with the same id apart, e.g. "i,42" vs "v,42".
        return if (isVideo) "v,$id" else "i,$id"
    }

    /** The MediaStore id, as most callers name it. */
    val mediaId: Long get() = id

    /** [contentUri], as the album and browser code name it. */
    val uri: Uri? get() = contentUri

    /** [contentUri], as the browser's thumbnail cells load it. */
    val path: Uri? get() = contentUri

    /** [key], as the stores name it. */
    fun storeKey(): String = key()

    fun uniqueKey(): String = key()

    /** [key], as the browser's last-page cell reads the marks. */
    fun markKey(): String = key()

    /** [key], as the browser page reads its mark. */
    fun itemKey(): String = key()

    /** [key], as the browser's favourite and trash checks read it. */
    fun storageKey(): String = key()

    /** [select], as the similar screens name it. */
    var isSelected: Boolean
        get() = select
        set(value) { select = value }

    var selected: Boolean
        get() = select
        @JvmName("setSelectedFlag")
        set(value) { select = value }

    /** [dateAdded] (seconds), as the group sorts name it. */
    val createTimestamp: Long get() = dateAdded
    
    /**
     * Fields must be read in exactly the order writeToParcel writes them. Reordering one side
     * alone shifts every later field. Null strings come back as "".
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        bucketName = parcel.readString() ?: "",
        contentUri = parcel.readParcelable(Uri::class.java.classLoader),
        size = parcel.readLong(),
        width = parcel.readInt(),
        height = parcel.readInt(),
        dateAdded = parcel.readLong(),
        duration = parcel.readLong(),
        isVideo = parcel.readInt() == 1,
        dateAddList = parcel.readLong(),
        select = parcel.readInt() == 1,
        relativePath = parcel.readString()?: "",
        displayName = parcel.readString()?: ""
    )
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(bucketName)
        parcel.writeParcelable(contentUri, flags)
        parcel.writeLong(size)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeLong(dateAdded)
        parcel.writeLong(duration ?: 0)
        // Booleans travel as ints: 1 is true, anything else reads back false.
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeLong(dateAddList)
        parcel.writeInt(if (select) 1 else 0)
        parcel.writeString(relativePath)
        parcel.writeString(displayName)
    }
    
    override fun describeContents(): Int = 0
    
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageItem> {
            override fun createFromParcel(parcel: Parcel): ImageItem = ImageItem(parcel)
            override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)
        }
    }
    
    /**
     * 自定义equals方法，比较id和isVideo
     */
    override fun equals(other: Any?): Boolean {
        // Only id and isVideo count. Items differing in select, size or paths are equal, which
        // matters for sets and list lookups.
        if (this === other) return true
        if (other !is ImageItem) return false
        return id == other.id && 
               isVideo == other.isVideo  // 同时检查是否为视频，确保图片和视频不会混淆
    }
    
    /**
     * 自定义hashCode方法，基于id和isVideo生成
     */
    override fun hashCode(): Int {
        // Uses the same two fields as equals; keep the two in step.
        var result = id.hashCode()
        result = 31 * result + isVideo.hashCode()
        return result
    }
}
