/*
 * Builds bid tokens for header bidding and keeps the live ones in a static map keyed by token id.
 * To build a token it creates an ad request for the placement's format, registers the core
 * networks and gathers the header-bidding ad units that networks put into the placement
 * extensions. If any units exist, it stores a token with an expiration timer and writes the
 * placement and token id into the caller's payload builder. Removing a token drops it from the map
 * and stops its timer, and the same removal undoes a failed build.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads2.BannerRequestBuilder;
import ads.placement.InterstitialRequestBuilder;
import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.adcom.Placement;

import tokens.ExpirationCallback;
import io.bidmachine.protobuf.RequestTokenPayload;
import io.bidmachine.protobuf.TokenConfiguration;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import nativeads.NativeRequestBuilder;
import rewarded.RewardedRequestBuilder;
import util.Logger2;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BidTokenManager {

    public static final BidMachineTrackingObject trackingObject = new BidMachineTrackingObject();

    /**
     * Token settings for each format; a format with no entry gets the default built in
     * createToken.
     */
    public static final ConcurrentHashMap<AdFormat, TokenConfiguration> tokenConfigurations = new ConcurrentHashMap<>();
    /**
     * Tokens created by createToken and not yet removed, keyed by their id.
     */
    public static final ConcurrentHashMap<String, BidToken> tokens = new ConcurrentHashMap<>();

    public static void createToken(@NonNull Context context,
                            @NonNull RequestTokenPayload.Builder paramsBuilder,
                            @NonNull AdPlacementConfig placementConfig) {
        try {
            // Create and init Ad Request object
            AdRequest.AdRequestBuilderImpl builder = null;
            AdFormat adFormat = placementConfig.getAdFormat();
            if (adFormat instanceof AdFormat.Banner) {
                builder = new BannerRequestBuilder(placementConfig);
            } else if (adFormat instanceof AdFormat.Interstitial) {
                builder = new InterstitialRequestBuilder(placementConfig);
            } else if (adFormat instanceof AdFormat.Rewarded) {
                builder = new RewardedRequestBuilder(placementConfig);
            } else if (adFormat instanceof AdFormat.Native) {
                builder = new NativeRequestBuilder(placementConfig);
            }
            // Formats other than the four listed leave builder null, and the method then returns
            // without touching the payload builder.
            AdRequest adRequest = builder == null ? null : builder.build();
            if (adRequest == null) {
                return;
            }
            // Init and register Networks
            NetworkRegistry.registerAndInitializeCoreNetworks(context);
            // Create Ad Token
            AdFormat configFormat = placementConfig.getAdFormat();
            TokenConfiguration configuration = configFormat == null ? null : tokenConfigurations.get(configFormat);
            if (configuration == null) {
                // This fallback is used when the format has no stored configuration: an expiration
                // time of 300 and an empty network list.
                configuration = TokenConfiguration.newBuilder()
                        .setExpirationTime(300)
                        .build();
            }
            HeaderBiddingPlacement.Builder headerBuilder = HeaderBiddingPlacement.newBuilder();
            List<? extends Message.Builder> placementFormats = adRequest.collectPlacementFormats(context,
                    configuration.getAdNetworksList(),
                    null);
            for (Message.Builder placementFormatBuilder : placementFormats) {
                if (placementFormatBuilder instanceof Placement.DisplayPlacement.Builder) {
                    addBrareRoUnits(headerBuilder, ((Placement.DisplayPlacement.Builder) placementFormatBuilder).getExtProtoList());
                } else if (placementFormatBuilder instanceof Placement.VideoPlacement.Builder) {
                    addBrareRoUnits(headerBuilder, ((Placement.VideoPlacement.Builder) placementFormatBuilder).getExtProtoList());
                }
            }
            // With no ad units no token is made, and the payload builder gets neither a placement
            // nor a hash value.
            if (!headerBuilder.getAdUnitsList().isEmpty()) {
                // Setup Token
                BidToken token = new BidToken(adRequest,
                        configuration.getExpirationTime(),
                        new ExpirationCallback(15));
                // Add token to runtime storage
                tokens.put(token.getId(), token);
                token.startExpiration();
                // Setup params
                paramsBuilder.getPlacementBuilder().setHbPlacement(headerBuilder);
                // The token id becomes the hash value, which is also the key that removeToken
                // looks up.
                paramsBuilder.setTokenHashValue(token.getId());
                Logger2.log("BidTokenManager", new BidTokenMessageSupplier(token, 0));
            }
        } catch (Throwable t) {
            // Any failure removes the token stored under the builder's current hash value, if
            // there is one, and stops its timer.
            removeToken(paramsBuilder.getTokenHashValue());
        }
    }

    /**
     * Unpacks each extension as a header-bidding placement and appends its ad units; an extension
     * of another type fails to unpack and is skipped, so the remaining extensions still count.
     */
    public static void addBrareRoUnits(@NonNull HeaderBiddingPlacement.Builder headerBuilder,
                                              @NonNull List<Any> extPlacementList) {
        for (Any any : extPlacementList) {
            try {
                headerBuilder.addAllAdUnits(any.unpack(HeaderBiddingPlacement.class).getAdUnitsList());
            } catch (Throwable e) {
                // ignored
            }
        }
    }

    /**
     * Returns the removed token, or null when no token has that id, and stops the expiration of a
     * removed token.
     */
    public static BidToken removeToken(String hashValue) {
        BidToken token = tokens.remove(hashValue);
        if (token != null) {
            token.stopExpiration();
        }
        return token;
    }
}
