// Stand-in for GSYVideoPlayer's renamed fullscreen helper (fullscreen.FullscreenRestorer; GSYVideoPlayer is not served): only the members called.
package fullscreen

import android.content.Context
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView

/**
 * Only holds what it is given; nothing here moves the player into or out of fullscreen.
 */
open class FullscreenRestorer(
    @JvmField val context: Context,
    @JvmField val player: GSYVideoControlView,
    @JvmField val originalParent: ViewGroup,
    @JvmField val originalLayoutParams: ViewGroup.LayoutParams?,
    @JvmField val options: Options,
    @JvmField val stateListener: StateListener,
) {
    @JvmField var isFullscreen = false
    @JvmField var fullscreenContainer: ViewGroup? = null
    @JvmField var systemUiVisibility = 0

    class Options {
        @JvmField var fullscreenCallback: FullscreenCallback? = null
        @JvmField var hideSystemUi = false
        @JvmField var hideActionBar = false
        @JvmField var hideStatusBar = false
    }

    interface FullscreenCallback {
        fun c()
    }

    interface StateListener {
        fun setFullscreen(fullscreen: Boolean)
    }
}
