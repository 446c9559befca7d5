/*
 * LayoutUpdateTask calls these on a layout's swipeListener: onShow for kind 1, onHide for kind 2.
 */
package app.imagebrowser;

public interface VisibilityListener {
    void onShow();

    void onHide();
}
