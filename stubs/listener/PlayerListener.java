// Stand-in for GSYVideoPlayer's media player listener interface (renamed listener.PlayerListener); its video views implement it.
package listener;

public interface PlayerListener {
    void onPrepared();

    void onPlaybackCompleted();

    void onSeekCompleted();

    void onError(int what, int extra);

    void onVideoSizeChanged(int width, int height);

    default void onVideoPause() {
    }
}
