package app.video

import adparams.ErrorInfo
import android.media.MediaPlayer

/** Routes MediaPlayer errors to the player or, if not yet prepared, to its error handler. */
class PlayerErrorListener(@JvmField val player: VideoPlayer) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        val error = ErrorInfo("MediaPlayer - onError (what - $what, extra - $extra)")
        if (player.prepared) {
            player.reportError(error)
        } else if (!player.released.get()) {
            val handler = player.errorHandler
            if (handler != null) {
                handler.callback.onPlayerError(error)
            }
        }
        // Returning true marks the error handled, so MediaPlayer does not then call its
        // OnCompletionListener.
        return true
    }
}
