/*
 * Wraps a single ResourceInfo that is fixed at construction.
 */
package app.dispatch5;

public final class StateHolder {
    public final ResourceInfo state;

    public StateHolder(ResourceInfo state) {
        this.state = state;
    }

}
