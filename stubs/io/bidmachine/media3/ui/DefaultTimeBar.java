// Stand-in for the BidMachine SDK's io.bidmachine.media3.ui.DefaultTimeBar: no ads on this machine.
package io.bidmachine.media3.ui;

public class DefaultTimeBar {
    /** Scrubber scale and seek bounds, as AnimatorUpdateRouter kind 11 animates them. */
    public float G;
    public android.graphics.Rect b = new android.graphics.Rect();
    public void invalidate(android.graphics.Rect dirty) { }
}
