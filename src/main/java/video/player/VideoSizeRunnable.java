/*
 * Delivers a video size change to the controller's current listener when run, and drops it if no
 * listener is set or the weak referent has been collected.
 */
package video.player;

public final class VideoSizeRunnable implements Runnable {

    public final BasePlayerController player;
    public final int width;
    public final int height;

    public VideoSizeRunnable(BasePlayerController player, int width, int height) {
        this.player = player;
        // Width and height are passed on unchanged.
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        if (this.player.getListener() != null) {
            this.player.getListener().onVideoSizeChanged(width, height);
        }
    }
}
