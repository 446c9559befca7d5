/*
 * Implementers must provide onRelease; onReset does nothing unless overridden.
 */
package theme;

public interface Resettable {

    void onRelease();

    default void onReset() { }

}
