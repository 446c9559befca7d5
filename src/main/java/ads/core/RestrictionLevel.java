/*
 * Three restriction levels, each carrying an int from 0 (STRICT) to 2 (OPEN).
 */
package ads.core;

public enum RestrictionLevel {

    STRICT(0),
    MODERATE(1),
    OPEN(2);

    RestrictionLevel(int level) {
        this.level = level;
    }

    public final int level;

}
