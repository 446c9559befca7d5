/*
 * Control surface for a pager: start, stop, load items, report selection, clear.
 */
package app.imagebrowser;

import java.util.Collection;

import com.torreno.cleaner.bean.ImageItem;

public interface PagerController {

    void start();

    void stop();

    void setItems(Collection<ImageItem> items);

    boolean hasSelection();

    void clear();

}
