package c7

import android.widget.ImageView
import image.showImage

/** Loads [url] with corners of [radius] px; [kind] is the caller's tag for the card style. */
fun ImageView.loadImage(url: String?, radius: Int, kind: Int) = showImage(url, radius)
