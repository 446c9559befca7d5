// Stand-in for GSYVideoPlayer's GL renderer base: keeps the surface it is given.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.view.Surface;

public class GSYVideoGLViewBaseRender {
    public Surface surface;

    /** Surface created. */
    public void e(Surface surface) {
        this.surface = surface;
    }
}
