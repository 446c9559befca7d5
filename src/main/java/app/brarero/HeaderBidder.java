/*
 * Gathers bids from initialized bidding adapters before an ad request and parses header-bidding
 * payloads out of response ads. Subclasses build requests with collectHeaderBids and
 * toProtoPlacement and build ads with buildHeaderBidAd. collectHeaderBids starts one AdResponse2
 * per network ad unit, waits on a shared CountDownLatch until the count reaches zero or the
 * timeout passes, then packs the ad units that arrived into a HeaderBiddingPlacement.
 */
package app.brarero;

import android.os.Handler;
import android.text.TextUtils;

import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.adcom.Ad;

import ads.AdData;
import params.RequestParams;
import appcontext.AppContextHolder;
import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.BidMachineTrackingObject;
import io.bidmachine.ContextProvider;
import io.bidmachine.CustomParams;
import io.bidmachine.BrareRoAdapter;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;
import io.bidmachine.protobuf.sdk.Placement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import util.DialogContextFinder;
import logging.Logger2;
import tracking.EventTracker;

public abstract class HeaderBidder {

    /**
     * Content type passed to every network ad unit list and AdResponse2 this bidder creates.
     */
    public final AdContentType contentType;
    public final BrareRoAdParser parser;

    public HeaderBidder(AdContentType contentType) {
        this.contentType = contentType;
        this.parser = new BrareRoAdParser();
    }

    public abstract Message.Builder buildRequest(ContextProvider contextProvider,
                                                 RequestParams requestParams,
                                                 AdsType mediationContent,
                                                 Collection<NetworkConfig> networkConfigs,
                                                 List<NetworkAdUnit> mediationUnits,
                                                 AdPlacementConfig adPlacementConfig,
                                                 int collectTimeout);

    public abstract AdData buildAd(Ad ad);

    /**
     * adPlacementConfig must be non-null since it is dereferenced directly; each optional field is
     * set only when it has content.
     */
    public static Placement toProtoPlacement(AdPlacementConfig adPlacementConfig,
                                             HeaderBiddingPlacement.Builder brareRo) {
        Placement.Builder builder = Placement.newBuilder();
        AdFormat adFormat = adPlacementConfig.getAdFormat();
        builder.setAdFormat(AppContextHolder.toProtoAdFormat(adFormat));
        builder.setAdType(adFormat.getAdsType().getName());
        String placementId = adPlacementConfig.getPlacementId();
        // A null or empty placement id leaves the field unset.
        if (!TextUtils.isEmpty(placementId)) {
            builder.setPlacementId(StringValue.of(placementId));
        }
        CustomParams customParams = adPlacementConfig.getCustomParams();
        if (customParams != null) {
            Struct.Builder structBuilder = Struct.newBuilder();
            customParams.fillStructBuilder(structBuilder);
            // Custom data is attached only when fillStructBuilder added at least one field, so
            // params that contribute nothing send no struct.
            if (structBuilder.getFieldsCount() > 0) {
                builder.setCustomData(structBuilder);
            }
        }
        if (brareRo != null) {
            builder.setHbPlacement(brareRo);
        }
        return builder.build();
    }

    public final HeaderBidAdContent buildHeaderBidAd(Ad ad) {
        // Null when the parser finds no header-bidding payload, which DisplayHeaderBidder uses to
        // fall back to the raw adm.
        HeaderBiddingAd brareRoAd = BrareRoAdParser.parse(ad);
        HeaderBidAdContent headerBidContent = null;
        if (brareRoAd != null) {
            headerBidContent = new HeaderBidAdContent(ad);
            headerBidContent.getParams().putAll(brareRoAd
                    .getClientParamsMap());
            // Server params are copied after client params, so on a duplicate key the server value
            // wins; e.g. client w=320 and server w=300 leave 300.
            headerBidContent.getParams().putAll(brareRoAd
                    .getServerParamsMap());
        }
        return headerBidContent;
    }

    public final HeaderBiddingPlacement.Builder collectHeaderBids(ContextProvider contextProvider,
                                                                  RequestParams requestParams,
                                                                  AdsType mediationContent,
                                                                  Collection<NetworkConfig> networkConfigs,
                                                                  List<NetworkAdUnit> networkAdUnits,
                                                                  int collectTimeout) {
        // Only adapters that are BrareRoAdapter instances and report themselves initialized take
        // part; other networks are skipped without a log.
        ArrayList<AdResponse2> adResponseList = new ArrayList<>();
        for (NetworkConfig networkConfig : networkConfigs) {
            NetworkAdapter adapter = NetworkRegistry.getAdapter(networkConfig.getNetworkKey());
            if (adapter instanceof BrareRoAdapter &&
                    adapter.isInitialized(contextProvider)) {
                List<NetworkAdUnit> adUnits = networkConfig.createNetworkAdUnitList(mediationContent,
                        requestParams,
                        contentType,
                        adapter);
                for (NetworkAdUnit networkAdUnit : adUnits) {
                    // Each unit also goes into the caller's networkAdUnits list, so that list
                    // grows even for networks that later time out.
                    networkAdUnits.add(networkAdUnit);
                    adResponseList.add(
                            new AdResponse2(
                                    contextProvider,
                                    (BrareRoAdapter) adapter,
                                    mediationContent,
                                    contentType,
                                    requestParams,
                                    networkAdUnit));
                }
            }
        }

        HeaderBiddingPlacement.Builder builder = null;
        // With no participating units, no tracking event is recorded and null is returned.
        if (!adResponseList.isEmpty()) {
            EventTracker trackingObject = new BidMachineTrackingObject();
            trackingObject.eventStart(TrackEventType.BrareRoNetworksPrepare);
            try {
                // The latch starts at the number of responses and the same latch is handed to each
                // collect call.
                CountDownLatch latch = new CountDownLatch(adResponseList.size());
                for (AdResponse2 adResponse : adResponseList) {
                    adResponse.collect(latch);
                }
                // Wait at most the given number of seconds, 10 by default
                if (collectTimeout <= 0) {
                    collectTimeout = 10;
                }
                try {
                    latch.await(collectTimeout, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Logger2.logException(e);
                }

                ArrayList<HeaderBiddingPlacement.AdUnit> adUnits = null;
                // Example: with three responses where two produced an adUnit, the placement holds
                // those two in list order and the third gets one timeout log line.
                for (AdResponse2 adResponse: adResponseList) {
                    HeaderBiddingPlacement.AdUnit adUnit = adResponse.adUnit;
                    if (adUnit != null) {
                        if (adUnits == null) {
                            adUnits = new ArrayList<>();
                        }
                        adUnits.add(adUnit);
                    } else if (!adResponse.finished && !adResponse.finished) {
                        // Networks that did not answer in time are marked as finished
                        Logger2.log(adResponse.adapter.getKey(), new CollectLogMessage(adResponse, 0));
                        adResponse.finished = true;
                        adResponse.latch.countDown();
                    }
                }
                Handler mainHandler = DialogContextFinder.mainHandler;
                // The builder stays null unless at least one adUnit arrived, so callers can tell
                // that no bids were gathered.
                if (adUnits != null && !adUnits.isEmpty()) {
                    builder = HeaderBiddingPlacement.newBuilder();
                    builder.addAllAdUnits(adUnits);
                }
            } finally {
                // In finally, so the prepare event is closed even if a collect call throws.
                trackingObject.eventFinish(TrackEventType.BrareRoNetworksPrepare, mediationContent, null, null);
            }
        }
        return builder;
    }
}
