// Stand-in for outside (renamed SDK) class l6.g_2: does nothing here.
package l6;

public interface g_2 {
    /** ListenerSet.Event: invoke(listener). */
    default void invoke(Object o) {}
}
