// Stand-in for outside (renamed SDK) class ee.h_2: does nothing here.
package ee;

public interface h_2 {
    /** ListenerSet.Event: invoke(listener). */
    default void invoke(Object o) {}
}
