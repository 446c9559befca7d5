// Stand-in for glide-webp's WebpFrameCacheStrategy as R8 renamed it (glide.webp.SupportClickListener; not served).
package glide.webp;

public class SupportClickListener {
    public static final SupportClickListener DEFAULT = new SupportClickListener();
}
