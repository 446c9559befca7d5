// Stand-in for GSYVideoPlayer's GSYVideoControlView: no controls shown.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class GSYVideoControlView extends GSYVideoView {
    /** The start/cover view. */
    public View E0;
    public ImageView fullscreenButton;
    public int enlargeImageRes;
    protected boolean ifCurrentIsFullscreen;

    public GSYVideoControlView(Context context) {
        super(context);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIfCurrentIsFullscreen(boolean fullscreen) {
        ifCurrentIsFullscreen = fullscreen;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** Restores the controls after leaving full screen. */
    public void a0() {
    }

    /** Refreshes the control state. */
    public void Z() {
    }
}
