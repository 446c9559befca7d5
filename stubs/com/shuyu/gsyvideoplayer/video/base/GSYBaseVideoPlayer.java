// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: full-screen moves are plain view moves here.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class GSYBaseVideoPlayer extends GSYVideoControlView {
    /** Full-screen transition ran. */
    public boolean V0;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Moves this player into the given full-screen frame. */
    public void m0(Activity activity, GSYBaseVideoPlayer source, FrameLayout frame) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (frame != null) {
            frame.addView(this);
        }
        setIfCurrentIsFullscreen(true);
    }

    /** Leaves full screen. */
    public void h0() {
        setIfCurrentIsFullscreen(false);
    }
}
