package image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads [url] (a content URI or file) centre-cropped with corners of [radius] px. */
fun ImageView.showImage(url: String?, radius: Int) {
    val request = Glide.with(this).load(url)
    if (radius > 0) request.transform(CenterCrop(), RoundedCorners(radius)).into(this)
    else request.centerCrop().into(this)
}
