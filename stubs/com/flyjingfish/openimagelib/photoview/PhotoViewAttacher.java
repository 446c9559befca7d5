// Stand-in for OpenImageLib's PhotoViewAttacher: only the flags callers read and set.
package com.flyjingfish.openimagelib.photoview;

public class PhotoViewAttacher {
    /** Set when the view is a thumbnail of a list (no zoom handling). */
    public boolean y;
    /** Set while the image is being dragged out. */
    public boolean T;
}
