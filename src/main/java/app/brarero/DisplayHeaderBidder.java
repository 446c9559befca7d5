/*
 * Builds display placement requests with header bids attached, and turns display ads from the
 * response into AdData. buildRequest describes a screen-sized placement, runs the inherited
 * collectHeaderBids and attaches the gathered bids as an extension. buildAd prefers content parsed
 * from a header-bidding payload and otherwise falls back to the raw adm. The interstitial flag,
 * fixed at construction, only changes the request.
 */
package app.brarero;

import android.text.TextUtils;
import android.util.Size;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.adcom.ApiFramework;
import com.explorestack.protobuf.adcom.Placement;
import com.explorestack.protobuf.adcom.PlacementPosition;
import com.explorestack.protobuf.adcom.SizeUnit;

import ads.AdData;
import params.RequestParams;
import io.bidmachine.AdContentType;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.Constants;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import java.util.Collection;
import java.util.List;

import util.DialogContextFinder;

public class DisplayHeaderBidder extends HeaderBidder {

    /**
     * When true, requests are flagged interstitial with a full-screen position; buildAd never
     * reads it.
     */
    public final boolean interstitial;

    public DisplayHeaderBidder(boolean interstitial) {
        // Static is the content type the base class passes when it creates network ad units and
        // AdResponse2 objects.
        super(AdContentType.Static);
        this.interstitial = interstitial;
    }

    @Override
    public final AdData buildAd(Ad ad) {
        if (!ad.hasDisplay()) {
            return null;
        }
        Ad.Display display = ad.getDisplay();
        // Header-bid content wins when the ad carries a parsed header-bidding payload; only
        // otherwise is the raw adm used, and an empty adm then yields null.
        AdData adContent = buildHeaderBidAd(ad);
        if (adContent == null) {
            if (TextUtils.isEmpty(display.getAdm())) {
                return null;
            }
            adContent = new CacheConfig(ad);
            String adm = display.getAdm();
            if (adm != null && adm.length() != 0) {
                adContent.getParams().put("creativeAdm", adm);
            } else {
                adContent.getParams().remove("creativeAdm");
            }
        }
        // Width and height are written last, so they replace any same-named keys copied from the
        // header-bid params.
        adContent.getParams().put("width", display.getW());
        adContent.getParams().put("height", display.getH());
        return adContent;
    }

    @Override
    public final Message.Builder buildRequest(ContextProvider contextProvider,
                                              RequestParams requestParams,
                                              AdsType mediationContent,
                                              Collection<NetworkConfig> networkConfigs,
                                              List<NetworkAdUnit> mediationUnits,
                                              AdPlacementConfig adPlacementConfig,
                                              int collectTimeout) {
        Size adSize = getScreenSize(contextProvider, requestParams);

        Placement.DisplayPlacement.Builder requestBuilder = Placement.DisplayPlacement.newBuilder()
                .addApi(ApiFramework.API_FRAMEWORK_MRAID_2_0)
                .addApi(ApiFramework.API_FRAMEWORK_OMID_1_0)
                .setUnit(SizeUnit.SIZE_UNIT_DIPS)
                .addAllMime(Constants.IMAGE_MIME_TYPES)
                .setW(adSize.getWidth())
                .setH(adSize.getHeight());
        if (interstitial) {
            requestBuilder
                    .setInstl(true)
                    .setPos(PlacementPosition.PLACEMENT_POSITION_FULLSCREEN);
        }

        // Blocks the calling thread for up to collectTimeout seconds and appends each created
        // network ad unit to mediationUnits; returns null when no bid was gathered.
        HeaderBiddingPlacement.Builder brareRoBuilder = collectHeaderBids(contextProvider,
                requestParams,
                mediationContent,
                networkConfigs,
                mediationUnits,
                collectTimeout);
        // Three cases: no config but bids packs the HeaderBiddingPlacement directly; a config
        // packs an SDK Placement that carries the bids only if any exist; no config and no bids
        // adds no extension.
        if (adPlacementConfig == null && brareRoBuilder != null) {
            requestBuilder.addExtProto(Any.pack(brareRoBuilder.build()));
        } else if (adPlacementConfig != null) {
            requestBuilder.addExtProto(Any.pack(toProtoPlacement(adPlacementConfig, brareRoBuilder)));
        }
        return requestBuilder;
    }


    /**
     * Overridable size source for the request; this version ignores requestParams and uses the
     * screen size of the provider's context.
     */
    public Size getScreenSize(ContextProvider contextProvider, RequestParams requestParams) {
        return DialogContextFinder.getScreenSize(contextProvider.getContext());
    }
}
