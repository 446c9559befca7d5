package app.target

import com.bumptech.glide.request.target.Target

/** The browser's name for a Glide target of any resource type. */
typealias LoadTarget = Target<*>
