// Stand-in for OpenImageLib's obfuscated gesture listener (d): fling, drag and scale.
package com.flyjingfish.openimagelib.photoview;

public interface d {
    /** Fling. */
    void a(float velocityX, float velocityY);

    /** Drag. */
    void b(float dx, float dy, float moveX, float moveY);

    /** Scale. */
    void d(float scaleFactor, float focusX, float focusY);
}
