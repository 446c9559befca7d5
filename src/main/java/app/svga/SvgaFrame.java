/*
 * A plain mutable holder for a frame's styles, shape list, layout, transform matrix and alpha,
 * with no behavior of its own.
 */
package app.svga;

import android.graphics.Matrix;

import app.media.util.Size2;

import java.util.List;

public final class SvgaFrame {

    public android.support.v4.media.f_2 styles;
    public List shapes;
    public Size2 layout;
    public Matrix transform;
    public double alpha;

}
