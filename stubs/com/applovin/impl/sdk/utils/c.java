// Stand-in for OpenImageLib's image-size result runnable (R8-merged under an AppLovin name): only the constructor is called.
package com.applovin.impl.sdk.utils;

public class c implements Runnable {
    public final android.content.Context context;
    public final Object callback;
    public final String path;
    public final int[] size;
    public final int degrees;

    public c(android.content.Context context, Object callback, String path, int[] size, int degrees) {
        this.context = context;
        this.callback = callback;
        this.path = path;
        this.size = size;
        this.degrees = degrees;
    }

    @Override
    public void run() {
    }
}
