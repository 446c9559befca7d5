/*
 * Selection state that the drag selector reads per item and sets by inclusive range.
 */
package app.ui3;

public interface SelectionListener {
    boolean isSelected(int position);

    void selectRange(int start, int end, boolean isSelected);
}
