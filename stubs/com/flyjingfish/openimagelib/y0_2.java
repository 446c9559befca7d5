// Stand-in for OpenImageLib's obfuscated opened-image data (y0_2).
package com.flyjingfish.openimagelib;

public class y0_2 {
}
