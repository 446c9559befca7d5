package app.imagebrowser;

import java.util.Collection;

/**
 * setItems takes a raw Collection, so element types are not checked.
 */
public interface PagerController {

    void start();

    void stop();

    void setItems(Collection items);

    boolean hasSelection();

    void clear();

}
