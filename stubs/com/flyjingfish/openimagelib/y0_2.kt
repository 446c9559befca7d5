// Stand-in for OpenImageLib's obfuscated opened-image data (y0_2): b is the opened item.
package com.flyjingfish.openimagelib

open class y0_2 {
    @JvmField var b: Item = Item()

    /** The opened item's url data; type 2 is a video. */
    open class Item {
        @JvmField var type: Int = 0
        @JvmField var imageUrl: String = ""
        @JvmField var videoUrl: String = ""

        fun H(): String = videoUrl
    }
}
