/*
 * Shows a bottom panel with an image's detail card and, when the image has coordinates, an
 * embedded map. The constructor inflates the layout, checks the required views and builds the
 * binding, presenter and formatter. showDetail formats and binds the info, then shows or hides the
 * map. It creates the map provider lazily and reuses it afterwards. Three flags tie the provider's
 * lifecycle to window attachment: onStart and onResume run once per attach, and detaching pauses,
 * stops and destroys the provider, then drops it.
 */
package com.torreno.cleaner.main

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.address.MediaDetails
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.FixAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem
import app.imagebrowser.PhotoInfoFormatter
import app.imagebrowser.MapTheme
import app.imagebrowser.PhotoDetailInfoBinder
import com.torreno.cleaner.main.BottomBarCloseHandler as ClickHandler
import app.map.GoogleMapProvider as GooglePhotoDetailMapProvider
import app.map.MapProvider as PhotoDetailMapProvider
import app.map.UnavailableMapProvider
import app.binding.ExifDetailBinding
import app.util2.show
import bindings.Anchor

class ShuffleBottomBarView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: Anchor
    private val detailPresenter: PhotoDetailInfoBinder
    private val infoBuilder: PhotoInfoFormatter
    /**
     * Null until the first map is shown, and again after each detach.
     */
    private var mapProvider: PhotoDetailMapProvider? = null
    private var closeEvent: (() -> Unit)? = null
    /**
     * attached, mapStarted and mapResumed keep the provider's lifecycle calls paired, so none is
     * repeated or skipped.
     */
    private var attached = false
    private var mapStarted = false
    private var mapResumed = false

    /**
     * Two-argument form used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // 绑定 view_shuffle_bottominfo，缺少必需视图时抛出异常
        val view = LayoutInflater.from(context).inflate(R.layout.view_shuffle_bottominfo, this, false)
        addView(view)
        val back = ViewBindings.findChildViewById<FixAspectRatioImageView>(view, R.id.back)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.back))
        val detailCardView = ViewBindings.findChildViewById<View>(view, R.id.detailCard)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.detailCard))
        val detailCard = ExifDetailBinding.bind(detailCardView)
        // detailPanel is only checked for presence; it is not kept.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.detailPanel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.detailPanel))
        binding = Anchor(view as FrameLayout, back, detailCard)
        detailPresenter = PhotoDetailInfoBinder(detailCard, MapTheme.DARK)
        infoBuilder = PhotoInfoFormatter()
        back.setOnClickListener(ClickHandler(this, 11))
    }

    /**
     * A provider failure is only logged, so the container is still hidden afterwards.
     */
    fun hideMap() {
        try {
            mapProvider?.hide()
        } catch (e: Exception) {
            Log.w("ShuffleBottomBarView", "Failed to hide shuffle detail map", e)
        }
        (binding.detailCard as ExifDetailBinding).mapContainer.visibility = View.GONE
    }

    fun showDetail(imageItem: ImageItem, details: MediaDetails?) {
        show()
        val b = binding
        (b.detailCard as ExifDetailBinding).rootFrame.visibility = View.VISIBLE
        // Null details are replaced by an empty MediaDetails, so the formatter always gets an
        // object.
        val detailsSafe = details ?: MediaDetails(null, null, null, null, null)
        val exifInfo = detailsSafe.address
        val info = infoBuilder.buildInfo(imageItem, detailsSafe, exifInfo)
        detailPresenter.bind(info)
        val coordinate = if (info.hasMapCoordinate) {
            // If the flag is set but a coordinate is missing, the map is hidden and showDetail
            // returns right away.
            val lat = info.latitude ?: return run { hideMap() }
            val lon = info.longitude ?: return run { hideMap() }
            lat to lon
        } else null

        if (coordinate == null) {
            hideMap()
            return
        }

        var provider = mapProvider
        if (provider == null) {
            // 优先使用 Google 地图实现，不可用时退回空实现
            provider = try {
                GooglePhotoDetailMapProvider::class.java
                    .getConstructor(Context::class.java)
                    .newInstance(context) as PhotoDetailMapProvider
            } catch (e: Exception) {
                Log.w(
                    "PhotoDetailMapProvider",
                    "Photo detail map provider unavailable: com.torreno.cleaner.imageview.browser.map.GooglePhotoDetailMapProvider",
                    e
                )
                UnavailableMapProvider()
            }
            // Cached, so later showDetail calls reuse the provider until the view detaches.
            mapProvider = provider
        }
        val detailCard = b.detailCard as ExifDetailBinding
        detailCard.mapContainer.visibility = View.VISIBLE
        try {
            val container = detailCard.mapContainer
            provider.show(container)
            // When not attached yet, start and resume are left to onAttachedToWindow.
            if (attached) {
                if (!mapStarted) {
                    provider.onStart()
                    mapStarted = true
                }
                if (!mapResumed) {
                    provider.onResume()
                    mapResumed = true
                }
            }
            provider.setLocation(coordinate.first, coordinate.second)
        } catch (e: Exception) {
            Log.w("ShuffleBottomBarView", "Failed to render shuffle detail map", e)
            hideMap()
        }
    }

    fun getCloseEvent(): (() -> Unit)? = closeEvent

    fun setCloseEvent(event: (() -> Unit)?) {
        closeEvent = event
    }

    /**
     * Catches up on start and resume for a provider created before attachment.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        val provider = mapProvider
        if (provider != null) {
            if (!mapStarted) {
                provider.onStart()
                mapStarted = true
            }
            if (!mapResumed) {
                provider.onResume()
                mapResumed = true
            }
        }
    }

    /**
     * Pause comes before stop, undoing resume and start in reverse. The provider is destroyed and
     * cleared, so the next showDetail builds a fresh one. super runs last.
     */
    override fun onDetachedFromWindow() {
        attached = false
        val provider = mapProvider
        if (provider != null) {
            if (mapResumed) {
                provider.onPause()
                mapResumed = false
            }
            if (mapStarted) {
                provider.onStop()
                mapStarted = false
            }
            provider.onDestroy()
            mapProvider = null
        }
        super.onDetachedFromWindow()
    }
}
