/*
 * Each instance holds one raw, mutable ArrayList that starts empty.
 */
package serialization.model;

import java.util.ArrayList;

public final class ElementList {

    public final ArrayList items = new ArrayList();

}
