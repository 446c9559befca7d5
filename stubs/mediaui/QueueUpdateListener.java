// Stand-in for Google Cast's media UI queue listener (renamed QueueUpdateListener).
package mediaui;

public interface QueueUpdateListener {
    void onQueueUpdated();

    default void onUpdate(boolean changed) {
        onQueueUpdated();
    }
}
