// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ads.core.SessionPrivacy
import android.content.Context
import io.bidmachine.protobuf.sdk.MaskedSignals
import com.explorestack.protobuf.Message
import ui.AdError2
import events.LogMessage
import io.bidmachine.protobuf.ResponsePayload
import java.util.concurrent.atomic.AtomicBoolean
import requests.NetworkResult

open class AdRequest(@JvmField val adRequestParameters: AdRequestParameters = AdRequestParameters(AdPlacementConfig())) {
    @JvmField var adResponse: AdResponse? = null
    @JvmField val isApiRequestCanceled = AtomicBoolean(false)
    @JvmField val isApiRequestCompleted = AtomicBoolean(false)
    @JvmField val trackingObject = BidMachineTrackingObject()

    open fun cancel() {}
    open fun setAuctionUrl(url: String?) {}
    open fun processApiRequestSuccess(response: AdResponse?) {}
    open fun processApiRequestLoadedFail(key: Any?, error: Any?) {}
    open fun processApiRequestCancel() {}
    open fun processApiRequestFail(error: AdError2?) {}
    open fun processApiRequestFail(error: AdError2?, fromCache: Boolean) {}
    open fun subscribeTimeOut() {}
    open fun unsubscribeTimeOut() {}
    open fun log(message: LogMessage?) {}
    open fun processBidPayload(payload: ResponsePayload) {}
    open fun processRequestObject(context: Context?) {
        processRequestFail(AdError2.NoFill)
    }
    open fun processRequestFail(error: AdError2) {}
    open fun collectPlacementFormats(context: Context, adNetworks: List<String>?, extra: Any?): List<Message.Builder> = emptyList()

    interface AdRequestListener {
        fun onRequestExpired(adRequest: AdRequest)
        fun onRequestFailed(adRequest: AdRequest, adError: AdError2)
        fun onRequestSuccess(adRequest: AdRequest, networkResult: NetworkResult?)
    }

    open class AdRequestBuilderImpl(@JvmField val placementConfig: AdPlacementConfig) {
        open fun build(): AdRequest? = null
    }

    companion object {
        @JvmStatic fun runWithContext(context: Context?) {}
        /** The log text for a network's step. */
        @JvmStatic fun l(network: NetworkConfig, name: String): Any? = "${network.networkKey}: $name"
        /** The log text for a price. */
        @JvmStatic fun a(name: String, price: Double): Any? = "$name: $price"
        @JvmStatic fun b(sdk: i2_2?, builder: io.bidmachine.protobuf.RequestExtension.Builder?) {}
        @JvmStatic fun n(sdk: i2_2?, builder: MaskedSignals.Builder?, privacy: SessionPrivacy?) {}
    }
}
