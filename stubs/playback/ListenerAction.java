// Stand-in for outside (renamed SDK) class playback.ListenerAction: does nothing here.
package playback;

public interface ListenerAction {
}
