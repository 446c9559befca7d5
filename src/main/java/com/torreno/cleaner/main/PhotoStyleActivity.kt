/*
 * Shows the photo-style screen: it inflates the layout, checks that the preview image and title
 * bar exist, wraps the root and title bar in an Anchor, and attaches a click listener to the title
 * bar.
 */
package com.torreno.cleaner.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.hjq.bar.TitleBar
import holder.Anchor
import app.list.PhotoStyleClickListener

class PhotoStyleActivity : BaseToolbarActivity() {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    lateinit var binding: Anchor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent and is attached later by setContentView.
        val view = layoutInflater.inflate(R.layout.activity_photo_style, null, false)

        // Looks up a required child view, failing with its resource name when absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Looked up only to check that it exists, which fails early if the layout lacks it.
        requireChild<ImageView>(R.id.previewImage)
        val titleBar = requireChild<TitleBar>(R.id.titleBar)
        // A root that is not a LinearLayout makes this cast throw.
        binding = Anchor(view as LinearLayout, titleBar, 21)
        setContentView(view)

        (binding.child as TitleBar).b(PhotoStyleClickListener(this, 2))
    }
}
