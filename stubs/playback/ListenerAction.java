// Stand-in for a media3 copy's playback.ListenerAction (renamed package): does nothing here.
package playback;

public interface ListenerAction {
}
