// Stand-in for OpenImageLib's obfuscated open-state task (y_2).
package com.flyjingfish.openimagelib;

public class y_2 {
}
