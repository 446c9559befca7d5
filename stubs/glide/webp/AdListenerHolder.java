// Stand-in for glide-webp's WebpDrawable as R8 renamed it (glide.webp.AdListenerHolder; not served): holds its state.
package glide.webp;

public class AdListenerHolder {
    public final Object state;

    public AdListenerHolder(Object state) {
        this.state = state;
    }
}
