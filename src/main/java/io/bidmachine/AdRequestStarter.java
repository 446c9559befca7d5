/*
 * Starts or restarts loading an ad request on whatever thread runs it. It first clears the
 * previous attempt: the pending request, the timeout, the attached response and the status flags.
 * It then arms a new timeout and records the auction start. Next it either processes a bid payload
 * already held in the request parameters or builds and sends a new request. Any exception is
 * logged and turned into a request failure.
 */
package io.bidmachine;

import android.content.Context;

import ui.AdError2;
import events.LogMessage;
import io.bidmachine.protobuf.ResponsePayload;
import util.Logger2;

public final class AdRequestStarter implements Runnable {

    public final AdRequest adRequest;
    public final Context context;

    public AdRequestStarter(AdRequest adRequest, Context context) {
        this.adRequest = adRequest;
        this.context = context;
    }

    @Override
    public void run() {
        final AdRequest adRequest = this.adRequest;
        try {
            // Drop previous progress
            adRequest.cancel();
            adRequest.unsubscribeTimeOut();
            AdResponse adResponse = adRequest.adResponse;
            if (adResponse != null) {
                adResponse.detachAdRequest(adRequest);
                adRequest.adResponse = null;
            }
            // Both flags go back to false so the new attempt does not inherit a cancel or a
            // completion from the previous one.
            adRequest.isApiRequestCanceled.set(false);
            adRequest.isApiRequestCompleted.set(false);
            adRequest.subscribeTimeOut();
            // Start loading logic
            adRequest.log(new LogMessage(18));
            adRequest.trackingObject.eventStart(TrackEventType.AuctionRequest);
            ResponsePayload responsePayload = adRequest.adRequestParameters.getBidPayload();
            // A payload that is already present skips building and sending a request object.
            if (responsePayload != null) {
                adRequest.processBidPayload(responsePayload);
            } else {
                adRequest.processRequestObject(context);
            }
        } catch (Throwable throwable) {
            Logger2.logError(throwable);
            adRequest.processRequestFail(AdError2.create("Exception loading ad request",
                    throwable));
        }
    }
}
