// Stand-in for BidMachine's R8-merged OMID task (renamed ads.core.Dispatchers, not served): the AdMeasurer tasks it posts.
// 1 finishes the session, 2 reports the impression, 3 (click) records nothing, 15 registers or keeps the ad view.
package ads.core;

import android.view.View;
import java.lang.ref.WeakReference;

public final class Dispatchers implements Runnable {
    private final AdMeasurer measurer;
    private final Object view;
    private final int id;

    public Dispatchers(AdMeasurer measurer, int id) {
        this(measurer, null, id);
    }

    public Dispatchers(AdMeasurer measurer, Object view, int id) {
        this.measurer = measurer;
        this.view = view;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 1:
                if (measurer.session != null) {
                    measurer.session.finish();
                    measurer.session = null;
                }
                break;
            case 2:
                if (measurer.adEvents != null) {
                    measurer.adEvents.impressionOccurred();
                }
                break;
            case 15:
                if (measurer.session != null) {
                    measurer.session.registerAdView((View) view);
                } else {
                    measurer.adViewReference = new WeakReference<>(view);
                }
                break;
            default:
                break;
        }
    }
}
