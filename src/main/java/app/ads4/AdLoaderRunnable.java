/*
 * Defers one ad-loader call to whatever thread runs it. Index 0 passes the stored request to
 * BannerAdLoader.b, 1 passes it to InterstitialAdLoader.b, and any other index, negative included,
 * passes it to RewardedAdLoader.b.
 */
package app.ads4;

import com.ironsource.Db;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderRunnable implements Runnable {
    /**
     * Set once in the constructor, this picks the single loader that run() calls.
     */
    public final int loaderIndex;
    public final Db request;

    public AdLoaderRunnable(Db db, int i) {
        this.loaderIndex = i;
        this.request = db;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.loaderIndex;
        Db db = this.request;
        switch (i) {
            case 0:
                BannerAdLoader.b(db);
                return;
            case 1:
                InterstitialAdLoader.b(db);
                return;
            // Every value other than 0 and 1 falls through to the rewarded loader.
            default:
                RewardedAdLoader.b(db);
                return;
        }
    }
}
