// Stand-in for SVGAPlayer's obfuscated parse completion holder (eb.j_2): holds the target view weakly.
package eb;

import java.lang.ref.WeakReference;

public class j_2 {
    public WeakReference b = new WeakReference(null);
}
