// Stand-in for BidMachine rendering's watermark position model (renamed adparams.WatermarkPosition); only named as a type.
package adparams

open class WatermarkPosition
