/*
 * A lazily created singleton controller for regular video, plus a helper to leave full screen.
 * hideFullScreen looks for a view with id full_id in the activity's content root. When that view
 * is found, it exits full screen, calls h0 on the ad listener cast to GSYBaseVideoPlayer if that
 * listener is still reachable, and returns true.
 */
package video.player;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.util2.CollectionUtils;

import com.atemd.doggy.cleaner.R;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class VideoPlayerManager extends BasePlayerController {

    public static VideoPlayerManager instance;

    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null) {
            VideoPlayerManager manager = new VideoPlayerManager();
            // Handlers are initialized before assignment, so getInstance never hands out a manager
            // whose handler is null.
            manager.initHandlers();
            instance = manager;
        }
        return instance;
    }

    public static boolean hideFullScreen(Activity context) {
        ViewGroup vp = (ViewGroup) CollectionUtils.findActivity(context)
                .findViewById(android.R.id.content);

        View old = vp.findViewById(R.id.full_id);
        if (old != null) {
            CollectionUtils.exitFullScreen(context);
            if(getInstance().getAdListener() != null){
                ((GSYBaseVideoPlayer) getInstance().getAdListener()).h0();
            }
            // Returns true once the view is found, whether or not a listener was notified.
            return true;
        }
        return false;
    }
}
