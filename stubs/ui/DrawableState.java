// Stand-in for glide-webp's WebpDrawable state as R8 renamed it (ui.DrawableState; not served): holds the frame loader.
package ui;

public class DrawableState {
    public final Object loader;
    public final int kind;

    public DrawableState(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }
}
