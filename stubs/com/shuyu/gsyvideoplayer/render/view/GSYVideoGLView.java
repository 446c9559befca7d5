// Stand-in for GSYVideoPlayer's GL render view: never renders.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

public class GSYVideoGLView extends GLSurfaceView {
    /** Its renderer. */
    public GSYVideoGLViewBaseRender g;

    public GSYVideoGLView(Context context) {
        super(context);
    }
}
