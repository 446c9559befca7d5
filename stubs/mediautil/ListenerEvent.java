// Stand-in for outside (renamed SDK) class mediautil.ListenerEvent: does nothing here.
package mediautil;

public interface ListenerEvent {
}
