/*
 * A StateListDrawable with nothing added, so it behaves exactly like its parent.
 */
package theme;

import android.graphics.drawable.StateListDrawable;

public final class StateDrawable extends StateListDrawable { }
