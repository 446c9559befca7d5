// Stand-in for Glide's GlideBuilder under its R8 name (com.bumptech.glide.f_2): the served Glide builds itself.
package com.bumptech.glide;

public class f_2 {
}
