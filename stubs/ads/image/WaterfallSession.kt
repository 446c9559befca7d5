// Stand-in for MediaSource.Factory of BidMachine's repackaged media3 (renamed ads.image.WaterfallSession; not served): a marker type.
package ads.image

interface WaterfallSession
