package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads [url] (a content uri or path) into the view with Glide, centre-cropped; rounded when [radius] > 0. */
fun ImageView.loadImage(url: String?, radius: Int = 0) {
    val request = Glide.with(this).load(url)
    if (radius > 0) {
        request.transform(CenterCrop(), RoundedCorners(radius)).into(this)
    } else {
        request.centerCrop().into(this)
    }
}
