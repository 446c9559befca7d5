/*
 * A lazily created singleton controller for ad playback, plus a helper to leave the ad's
 * full-screen view. getInstance builds the instance and its handlers under the class lock on first
 * use. hideFullAd looks in the activity's content root for a view with id ad_full_id, and only
 * when that view exists does it exit full screen and call h0 on the current ad listener.
 */
package video.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.util2.CollectionUtils;

import com.atemd.doggy.cleaner.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class AdPlayerManager extends BasePlayerController {

    public static AdPlayerManager instance;

    public static synchronized AdPlayerManager getInstance() {
        if (instance == null) {
            AdPlayerManager manager = new AdPlayerManager();
            // Handlers are set up before the instance is published, so callers of getInstance
            // never get a manager whose handler is null.
            manager.initHandlers();
            instance = manager;
        }
        return instance;
    }

    public static boolean hideFullAd(Activity context) {
        ViewGroup vp = (ViewGroup) CollectionUtils.findActivity(context)
                .findViewById(android.R.id.content);

        View old = vp.findViewById(R.id.ad_full_id);
        if (old != null) {
            CollectionUtils.exitFullScreen(context);
            // The listener is held weakly and may already be gone; the cast requires it to be a
            // GSYBaseVideoPlayer.
            if (getInstance().getAdListener() != null){
                ((GSYBaseVideoPlayer) getInstance().getAdListener()).h0();
            }
            // Returns true whenever the full-screen view was found, even when no listener is left
            // to notify.
            return true;
        }
        return false;
    }
}
