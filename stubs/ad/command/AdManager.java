// Stand-in for BidMachine rendering's ad.command.AdManager (the engine core, absent from the APK's sources): holds no ads.
package ad.command;

import adparams.ErrorInfo;
import app.repository.holder.VisibilityChanger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdManager {
    /**
     * The load state. The APK types it as the R8-merged com.google.android.material.search.m_2,
     * which in this project is the app's cell_shuffle_video binding; LoadAdsCommand reads it as the
     * LoadState below, which never reports a load (nothing ever loads).
     */
    public LoadState state = new LoadState();
    public final Loader loader = new Loader();
    public final CopyOnWriteArrayList supportedAds = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList extraAds = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList methodEvents = new CopyOnWriteArrayList();

    /** Finds the element with this id; there are none here. */
    public Object find(String adId) {
        return null;
    }

    public Phase currentPhase() {
        return new Phase();
    }

    public void fail(ErrorInfo error) {
    }

    public Collection filter(ArrayList ads, AdUnitHelper helper) {
        return new ArrayList();
    }

    /** The ad a method handler is bound to; none here. */
    public <T> T resolveAd(Object adType) {
        return null;
    }

    public static void reportMissing(AdManager controller, String command, String adId) {
    }

    public static void reportWrongType(AdManager controller, String command, String adId, String expected) {
    }

    public static void applyVisibility(AdManager display, VisibilityChanger ad, boolean visible, boolean positioned, Runnable task) {
        if (task != null) {
            task.run();
        }
    }

    public static class Loader {
        public void load(AdManager controller) {
        }
    }

    public static class Phase {
        public final Parts parts = new Parts();
    }

    public static class Parts {
        public final ArrayList ads = new ArrayList();
        public final ArrayList fallbackAds = new ArrayList();
        public final ArrayList methodParams = new ArrayList();
    }

    /** The load state (R8 merged it into com.google.android.material.search.m_2): idle c(), claim d(), loaded g(). */
    public static class LoadState {
        public boolean c() {
            return false;
        }

        public boolean d(boolean start) {
            return false;
        }

        public boolean g() {
            return false;
        }
    }
}
