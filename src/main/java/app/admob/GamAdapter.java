/*
 * Adds Google Ad Manager to the waterfall as an adapter. isAvailable requires two things: an
 * application ID in the manifest metadata and a loadable AdManagerAdView class. initialize starts
 * MobileAds and getVersion reports the SDK version. createAd maps each supported format to a
 * banner, interstitial or rewarded wrapper, and gives each banner a fixed AdSize.
 */
package app.admob;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.adapters.ComparableWrapper;
import app.events.PlayerEventHandler;
import app.media.util.AdRequestParams;
import app.version.AdapterVersion;

import waterfall.AdResponseHolder;
import waterfall.Scheduler;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamAdapter extends ComparableWrapper {

    @Override
    public final boolean isAvailable(Context context) {
        boolean hasAppId;
        boolean hasAdManagerAdView;
        try {
            // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled.
            // A missing package or a null bundle leaves hasAppId false.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            hasAppId = metaData != null && !TextUtils.isEmpty(metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
        } catch (Exception unused) {
            hasAppId = false;
        }
        if (hasAppId) {
            // Touching AdManagerAdView checks that the Ad Manager classes are present.
            try {
                int unused = AdManagerAdView.b;
                hasAdManagerAdView = true;
            } catch (Exception | LinkageError unused2) {
                hasAdManagerAdView = false;
            }
            if (hasAdManagerAdView) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void initialize(Context context) {
        MobileAds.initialize(context);
    }

    @Override
    public final AdapterVersion getVersion() {
        VersionInfo versionInfo = MobileAds.getVersion();
        // The major, minor and micro parts are passed in that order.
        return new AdapterVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
    }

    @Override
    public final AdResponseHolder createAd(AdRequestParams request, Scheduler scheduler, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, PlayerEventHandler customEventLoader) {
        // Plain Banner and Banner_320x50 both get AdSize.BANNER. Banner_300x250 maps to
        // MEDIUM_RECTANGLE and Banner_728x90 to LEADERBOARD.
        switch (adsFormat) {
            case Interstitial:
            case InterstitialVideo:
            case InterstitialStatic:
                return new GamInterstitialAd(request, scheduler, adsFormat, adUnit, customEventLoader);
            case Banner:
            case Banner_320x50:
                return new GamBannerAd(request, scheduler, adsFormat, adUnit, customEventLoader, AdSize.BANNER);
            case Banner_300x250:
                return new GamBannerAd(request, scheduler, adsFormat, adUnit, customEventLoader, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new GamBannerAd(request, scheduler, adsFormat, adUnit, customEventLoader, AdSize.LEADERBOARD);
            case Rewarded:
            case RewardedVideo:
            case RewardedStatic:
                return new GamRewardedAd(request, scheduler, adsFormat, adUnit, customEventLoader);
            default:
                // Any format not listed gives null, which callers must handle.
                return null;
        }
    }

    public GamAdapter(int n, AdapterVersion adapterVersion) {
        // Both arguments are only handed on to ComparableWrapper.
        super(n, adapterVersion);
    }
}
