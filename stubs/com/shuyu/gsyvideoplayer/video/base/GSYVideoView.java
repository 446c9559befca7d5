// Stand-in for GSYVideoPlayer's GSYVideoView: a plain frame; no player engine on this machine.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSYVideoView extends FrameLayout {
    /** Whether playback was paused by the view itself. */
    public boolean y;
    protected Object gsyVideoManager;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Object getGsyVideoManager() {
        return gsyVideoManager;
    }

    /** onVideoPause under its obfuscated name. */
    public void u() {
    }
}
