/*
 * Delivers one listener callback for a player controller, chosen by a type code: 0 means prepared,
 * 1 playback completed, 3 seek completed, and any value other than 0 to 3 means an error with both
 * codes set to -192. Type 2 calls no listener method. The listener is looked up when run executes,
 * not when the runnable is built.
 */
package video.player;

public final class PlayerCallbackRunnable implements Runnable {

    public final int type;

    public final BasePlayerController player;

    public PlayerCallbackRunnable(BasePlayerController player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0:
                if (this.player.getListener() != null) {
                    this.player.getListener().onPrepared();
                }
                return;
            case 1:
                if (this.player.getListener() != null) {
                    this.player.getListener().onPlaybackCompleted();
                }
                return;
            case 2:
                if (this.player.getListener() != null) {
                    this.player.getListener().getClass();
                }
                return;
            case 3:
                if (this.player.getListener() != null) {
                    this.player.getListener().onSeekCompleted();
                }
                return;
            default:
                // This branch covers 4 and every other unlisted code.
                if (this.player.getListener() != null) {
                    this.player.getListener().onError(-192, -192);
                }
        }

    }
}
