// Stand-in for glide-webp's WebpHeaderParser (not served): the WebP type as R8 numbers it (enum ordinal + 1:
// 1 simple, 2 lossless, 3 lossless with alpha, 4 extended, 5 extended with alpha, 6 animated, 7 not WebP) and the canvas size.
package com.bumptech.glide.integration.webp;

public final class WebpHeader {
    public static final int NONE_WEBP = 7;

    private WebpHeader() {}

    private static boolean tag(byte[] d, int at, String s) {
        if (d.length < at + 4) return false;
        for (int i = 0; i < 4; i++) if (d[at + i] != (byte) s.charAt(i)) return false;
        return true;
    }

    public static int type(byte[] d) {
        if (d == null || !tag(d, 0, "RIFF") || !tag(d, 8, "WEBP") || d.length < 21) return NONE_WEBP;
        if (tag(d, 12, "VP8 ")) return 1;
        if (tag(d, 12, "VP8L")) return d.length > 24 && (d[24] & 0x10) != 0 ? 3 : 2;
        if (tag(d, 12, "VP8X")) {
            int flags = d[20];
            if ((flags & 0x02) != 0) return 6;
            return (flags & 0x10) != 0 ? 5 : 4;
        }
        return NONE_WEBP;
    }

    /** Any WebP the platform's simple decoding doesn't cover: every type but simple and not WebP. */
    public static boolean isNonSimple(int type) {
        return type != 1 && type != NONE_WEBP;
    }

    private static int le(byte[] d, int at, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) v = (v << 8) | (d[at + i] & 0xFF);
        return v;
    }

    /** {width, height}, or null when the header can't be read. */
    public static int[] size(byte[] d) {
        switch (type(d)) {
            case 1:
                if (d.length < 30) return null;
                return new int[] {le(d, 26, 2) & 0x3FFF, le(d, 28, 2) & 0x3FFF};
            case 2:
            case 3: {
                if (d.length < 25) return null;
                int bits = le(d, 21, 4);
                return new int[] {(bits & 0x3FFF) + 1, ((bits >> 14) & 0x3FFF) + 1};
            }
            case 4:
            case 5:
            case 6:
                if (d.length < 30) return null;
                return new int[] {le(d, 24, 3) + 1, le(d, 27, 3) + 1};
            default:
                return null;
        }
    }
}
