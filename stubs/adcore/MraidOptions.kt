// Stand-in alias: BidMachine's MRAID ad measurer under the renamed adcore.MraidOptions is the same class as ads.core.AdMeasurer.
package adcore

typealias MraidOptions = ads.core.AdMeasurer
