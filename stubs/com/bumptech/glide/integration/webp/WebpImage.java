// Stand-in for glide-webp's WebpImage (native, not served): reads the canvas size from the WebP header and keeps the bytes.
package com.bumptech.glide.integration.webp;

public class WebpImage {
    public final byte[] data;
    private final int width;
    private final int height;

    private WebpImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public static WebpImage create(byte[] data) {
        int[] size = WebpHeader.size(data);
        if (size == null) throw new IllegalArgumentException("Not a WebP image");
        return new WebpImage(data, size[0], size[1]);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
