/*
 * Holds one shared, initially empty Path instance for reuse.
 */
package app.svga;

import android.graphics.Path;

public abstract class PathConstants {
    public static final Path EMPTY_PATH = new Path();
}
