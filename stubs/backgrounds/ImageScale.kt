// Stand-in for BidMachine rendering's background model (renamed ImageScale): how an image fills the view.
package backgrounds

enum class ImageScale { Fit, Stretch, CenterCrop, CenterInside }
