/*
 * Carries one int, fixed at construction, as an immutable value.
 */
package ads.core;

public final class IndexHolder {

    public final int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
