/*
 * Builds a native ad from mediation parameters by checking the assets, filling an AdUnitHelper and
 * attaching it to the callback's native ad object. Title and call-to-action are always required.
 * Icon, image and video are required only when the request marks assets as required and lists that
 * media type. Failures found before the unit is built go to the callback's onLoadFailed. Later
 * outcomes, including any exception, go through the AdProcessCallback taken from the callback.
 */
package adapter.nativead

import ai.BaseAdLoader
import ai.BaseCallback
import ai.MediationParams
import ai.RequestParams
import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.ImageDataImpl
import io.bidmachine.MediaAssetType
import io.bidmachine.NetworkAdUnit
import util.Logger2
import md.VisibilitySource
import og.AdUnitHelper
import og.CachedUnit
import og.PhaseController
import og.ResourceInfo
import og.SettingsClickListener
import og.TipController
import ui.AdError2

class NativeAdLoader : BaseAdLoader() {

    override fun loadAd(
        contextProvider: ContextProvider, callback: BaseCallback, adRequestParams: RequestParams,
        unifiedMediationParams: MediationParams, networkAdUnit: NetworkAdUnit,
    ) {
        // These casts run before any check, so a callback or request of another type throws
        // ClassCastException instead of reporting a load failure.
        val _callback = callback as ResourceInfo
        val _adRequestParams = adRequestParams as TipController

        val mediationAssets = MediationAssets(unifiedMediationParams)
        // Checks stop at the first missing asset, and the error names it with the companion
        // constants; e.g. a missing title reports "title" even when the CTA is missing too.
        if (mediationAssets.title.isNullOrEmpty()) {
            _callback.onLoadFailed(AdError2.notFound(TITLE))
            return
        }
        if (mediationAssets.callToAction.isNullOrEmpty()) {
            _callback.onLoadFailed(AdError2.notFound(CTA))
            return
        }
        val adRequestParameters = _adRequestParams.getAdRequestParameters()
        val requiredAssets = adRequestParameters.assetsRequired

        // If assetsRequired is false, or the request does not list Icon, an empty icon URL is
        // accepted and ImageDataImpl below is built from it anyway.
        if (requiredAssets && adRequestParameters.containsAssetType(MediaAssetType.Icon) && mediationAssets.iconUrl
                .isNullOrEmpty()
        ) {
            _callback.onLoadFailed(AdError2.notFound(ICON_URL))
            return
        }
        if (requiredAssets && adRequestParameters.containsAssetType(MediaAssetType.Image) && mediationAssets.imageUrl
                .isNullOrEmpty()
        ) {
            _callback.onLoadFailed(AdError2.notFound(IMAGE_URL))
            return
        }
        // Video counts as present when either the markup or the URL is non-empty, so the load
        // fails only when both are null or empty.
        if (requiredAssets && adRequestParameters.containsAssetType(MediaAssetType.Video) && mediationAssets.videoAdm
                .isNullOrEmpty() && mediationAssets.videoUrl.isNullOrEmpty()
        ) {
            _callback.onLoadFailed(AdError2.notFound("videoAdm or videoUrl"))
            return
        }

        // The visibility source is set on the process callback before any success or failure is
        // reported through it.
        val visibilitySource = VisibilitySource.BidMachine
        val adProcessCallback = _callback.processCallback as AdProcessCallback
        adProcessCallback.setVisibilitySource(visibilitySource)

        val adUnit = AdUnitHelper()
        adUnit.assetsLoaded = true
        adUnit.title = mediationAssets.title
        adUnit.description = mediationAssets.description
        adUnit.callToAction = mediationAssets.callToAction
        adUnit.icon = ImageDataImpl(mediationAssets.iconUrl)
        adUnit.image = ImageDataImpl(mediationAssets.imageUrl)
        adUnit.videoUrl = mediationAssets.videoUrl
        adUnit.videoAdm = mediationAssets.videoAdm
        // Uses the same either-or test as the video check above, so hasVideo is true whenever that
        // check would pass.
        adUnit.hasVideo =
            !mediationAssets.videoAdm.isNullOrEmpty() || !mediationAssets.videoUrl.isNullOrEmpty()
        adUnit.clickUrl = mediationAssets.clickUrl
        adUnit.assetsLoaded = false
        adUnit.impressionTrackers = mediationAssets.impressionTrackers
        adUnit.clickTrackers = mediationAssets.clickTrackers
        adUnit.providerData = mediationAssets.providerData
        val settingsClickListener = _callback.nativeAd
        try {
            settingsClickListener.nativeData = adUnit
            settingsClickListener.icon = ImageDataImpl(adUnit.icon)
            settingsClickListener.image = ImageDataImpl(adUnit.image)
            // This second check reads the cached request's parameters and also demands a
            // description, which the checks above never test.
            val cachedUnit = settingsClickListener.getAdRequest() as CachedUnit
            val cachedAssetInfo = cachedUnit.getAdRequestParameters() as PhaseController
            if (cachedAssetInfo.assetsRequired) {
                if (adUnit.title.isNullOrEmpty() || adUnit.description.isNullOrEmpty() || adUnit.callToAction.isNullOrEmpty()) {
                    adProcessCallback.processLoadFail(AdError2.badContent("Native ad does not contain all required assets"))
                    return
                }
            }
            // When the unit reports its assets as loaded, success is reported at once; otherwise
            // SettingsClickListener.loadAssets is given the listener, its context and the unit to
            // fetch them.
            val isFullNativeAd = adUnit.assetsLoaded
            if (isFullNativeAd) {
                adProcessCallback.processLoadSuccess()
            } else {
                SettingsClickListener.loadAssets(
                    settingsClickListener,
                    settingsClickListener.getApplicationContext(),
                    adUnit
                )
            }
        } catch (t: Exception) {
            // Only Exception is caught, so a failure from a setter, a cast or loadAssets is logged
            // under the listener's log source and reported as an internal error rather than thrown
            // to the caller.
            Logger2.shared.logException(settingsClickListener.logSource, t)
            adProcessCallback.processLoadFail(
                AdError2.internalError("Exception loading native ad assets", t)
            )
        }
    }

    /**
     * Asset names passed to AdError2.notFound so the failure says which field was absent.
     */
    companion object {
        private const val TITLE = "title"
        private const val CTA = "cta"
        private const val ICON_URL = "iconUrl"
        private const val IMAGE_URL = "imageUrl"
    }
}
