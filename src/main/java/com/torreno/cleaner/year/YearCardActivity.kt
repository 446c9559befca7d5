/*
 * Builds the year-in-review screen. It binds the inflated layout by hand and counts the
 * repository's loaded media into overall photo and video totals and 2025-dated tallies. It then
 * shows a YearCard page and a ReviewCardAdapter item in a ViewPager2 that has several layout and
 * page listeners. If the repository hasn't finished loading, every count is zero. The close button
 * finishes the activity, save passes the click to a TextCallback, and a page-view analytics event
 * is logged last.
 */
package com.torreno.cleaner.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import config.AppConstants
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import app.ui.gallery.CardItem
import app.ui.gallery.IndicatorPageListener
import app.ui.gallery.PagerPaddingListener
import app.ui.gallery.ReviewCardAdapter
import app.ui.gallery.ZoomPageTransformer
import app.dispatch.TextCallback
import app.util2.CommonUtils
import com.appsflyer.AppsFlyerLib
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.flyjingfish.openimagelib.photoview.e0_2

class YearCardActivity : BaseToolbarActivity() {
    companion object {
        /**
         * Added to both 2025 counts; at 0 they are shown exactly as counted.
         */
        const val defaultCount = 0
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: YearCardBinding
    /** The card view the save action draws into a PNG. */
    var captureView: View? = null
    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is later given to setContentView.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_year_card, null, false)
        // Bind the layout's views, failing on the first one that is missing
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close) ?: missingView(R.id.close)
        // Looked up only so that a missing view fails here; the result is discarded, as with the
        // title below.
        ViewBindings.findChildViewById<TextView>(view, R.id.content) ?: missingView(R.id.content)
        val indicator1 = ViewBindings.findChildViewById<ImageView>(view, R.id.indicator1)
            ?: missingView(R.id.indicator1)
        val indicator2 = ViewBindings.findChildViewById<ImageView>(view, R.id.indicator2)
            ?: missingView(R.id.indicator2)
        val indicator3 = ViewBindings.findChildViewById<ImageView>(view, R.id.indicator3)
            ?: missingView(R.id.indicator3)
        val save = ViewBindings.findChildViewById<LinearLayout>(view, R.id.save) ?: missingView(R.id.save)
        ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: missingView(R.id.title)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
            ?: missingView(R.id.viewPager)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = YearCardBinding(view as ConstraintLayout, close, indicator1, indicator2, indicator3, save, viewPager)
        close.setOnClickListener {
            finish()
        }
        // Save draws the current card into a PNG (TextCallback 25).
        CommonUtils.setSafeClickListener(binding.save) {
            TextCallback(this@YearCardActivity, 25).invoke(it)
        }

        setContentView(binding.root)
        binding.viewPager.registerOnPageChangeCallback(IndicatorPageListener(this));
        val holder = ImageRepository
        var photoNum = 0L
        var videoNum = 0L
        var totalPhotoNum  = 0L
        var totalVideoNum = 0L


        // allItems is read only once the loaded flag is set; otherwise the list is empty and all
        // four counts stay 0.
        val allImageList=  if(holder.loaded.get()) {
            holder.allItems
        } else {
            emptyList()
        }
        // Each item counts once in a total and, if dated in 2025, also once in the yearly count.
        allImageList.forEach { data ->

            val dateAdded = data.dateAdded
            val isVideo = data.isVideo
            // 2025-01-01 and 2026-01-01 00:00:00 UTC, in seconds
            if (dateAdded >= 1735689600 && dateAdded < 1767225600) {
                if (isVideo) {
                    videoNum++
                } else {
                    photoNum++
                }
            }
            if (isVideo) {
                totalVideoNum++
            } else {
                totalPhotoNum++
            }

        }
        // Page order follows list order, so the YearCard page comes first.
        val data = arrayListOf<ItemModel>(
            CardItem(
                YearCard(
                    photoNum = photoNum + defaultCount,
                    videoNum = videoNum + defaultCount,
                    totalPhotoNum = totalPhotoNum,
                    totalVideoNum = totalVideoNum,
                )
            ),
            ReviewCardAdapter(0)
        )

        val adapter = ModelAdapter()
        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(ZoomPageTransformer())
        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(PagerPaddingListener(binding.viewPager))
        // The adapter is attached to the pager first, and the items are then set through it.
        ModelAdapter.replaceAll(adapter, data)

        binding.viewPager.viewTreeObserver.addOnGlobalLayoutListener(e0_2(binding.viewPager, 4))

        // Any exception from the analytics call is printed and swallowed, so onCreate still
        // completes.
        try {
            AppsFlyerLib.getInstance().logEvent(this, "eoy_detail_page_view", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
