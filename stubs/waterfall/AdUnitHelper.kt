// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

open class AdUnitHelper {
    /** Creates the ad for a unit: no ad SDK here, so none. */
    open fun c(request: app.media.util.AdRequestParams?, holder: model.ComparableHolder?, format: io.bidmachine.AdsFormat?,
               adUnit: io.bidmachine.protobuf.Waterfall.Configuration.AdUnit?, callback: Any?): o_2? = null
}
