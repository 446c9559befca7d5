// Stand-in for BidMachine rendering's obfuscated media player holder (io.bidmachine.rendering...media.b): never plays.
package io.bidmachine.rendering.internal.adform.video.player.media

import android.media.MediaPlayer
import android.view.Surface

open class b {
    @JvmField
    var d: MediaPlayer? = null

    @JvmField
    var e: Surface? = null

    @JvmField
    var listener: Any? = null
}
