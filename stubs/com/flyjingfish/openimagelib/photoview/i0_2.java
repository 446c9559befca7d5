// Stand-in for OpenImageLib's obfuscated touch-start listener (i0_2).
package com.flyjingfish.openimagelib.photoview;

public interface i0_2 {
    void c();
}
