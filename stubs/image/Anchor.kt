// Stand-in for BidMachine rendering's image asset (renamed image.Anchor): holds only what the callers use.
package image

open class Anchor
