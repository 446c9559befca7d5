// Stand-in for GSYVideoPlayer's video-view bridge interface (renamed api.PlayerApi): the player managers implement it.
package api;

public interface PlayerApi {
}
