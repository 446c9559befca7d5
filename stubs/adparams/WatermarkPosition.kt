// Stand-in for BidMachine rendering's watermark position model (renamed adparams.WatermarkPosition).
package adparams

enum class WatermarkPosition { TOP_LEFT, TOP_CENTER, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT }
