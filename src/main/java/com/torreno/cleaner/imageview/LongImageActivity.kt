/*
 * Shows one image, given by the static imageUri, in a SubsamplingScaleImageView that loads a large
 * picture in tiles and can be zoomed.
 */
package com.torreno.cleaner.imageview

import android.net.Uri
import android.os.Bundle
import com.atemd.doggy.cleaner.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.factory.framework.base.BaseToolbarActivity
import gallery.ImageEventListener

class LongImageActivity : BaseToolbarActivity() {
    companion object {
        @JvmField
        var imageUri: Uri? = null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_long_image)
        val subsamplingScaleImageView =
            findViewById<SubsamplingScaleImageView>(R.id.photoView)
        subsamplingScaleImageView.setMinimumScaleType(4)
        subsamplingScaleImageView.setOnImageEventListener(
            ImageEventListener(
                this, subsamplingScaleImageView
            )
        )
        // When no URI has been set, no image is loaded and the view stays empty.
        imageUri?.let { subsamplingScaleImageView.setImage(ImageSource.uri(it)) }
    }
}
