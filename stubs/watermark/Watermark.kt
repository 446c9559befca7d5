// Stand-in for BidMachine rendering's watermark model (renamed watermark.Watermark); only named as a type.
package watermark

open class Watermark
