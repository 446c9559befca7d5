/*
 * Declares three filter modes with ordinals in the order SUPPRESS, MASK, PASS.
 */
package ads.core;

public enum FilterMode {
    SUPPRESS,
    MASK,
    PASS
}
