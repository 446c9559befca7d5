/*
 * Result screen after a delete: it shows the number of photos and the formatted size from the
 * intent, offers a review prompt, and shows a banner ad when sub_expire is false. onCreate binds
 * the layout by hand, fills the text from the title, photoNum and photoSize extras, and wires the
 * done button to MainActivity; onDestroy releases the ad view.
 */
package com.torreno.cleaner.image

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.core.MultiRoleHelper
import prefs.Prefs
import app.thread.ActivityHandler
import app.util4.Utils2
import com.applovin.mediation.ads.MaxAdView
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ui.RoundLinearLayout
import com.hjq.bar.TitleBar

class DeleteFinishActivity : BaseToolbarActivity() {
    /**
     * Set in onCreate and read again in onDestroy.
     */
    private lateinit var binding: MultiRoleHelper

companion object{
    /**
     * Default for both extras, so missing extras show 0 photos and a size of 0.
     */
    private const val placeholder=0
}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches it below.
        val root = this@DeleteFinishActivity.layoutInflater.inflate(R.layout.activity_delete_finish, null, false)
        // Each lookup throws a NullPointerException that names the missing resource; contentLayout
        // and titleBar are checked but not kept.
        val bannerAdView = ViewBindings.findChildViewById<MaxAdView>(root, R.id.bannerAdView)
            ?: throw missingView(root, R.id.bannerAdView)
        val content = ViewBindings.findChildViewById<TextView>(root, R.id.content)
            ?: throw missingView(root, R.id.content)
        ViewBindings.findChildViewById<RoundLinearLayout>(root, R.id.contentLayout)
            ?: throw missingView(root, R.id.contentLayout)
        ViewBindings.findChildViewById<TitleBar>(root, R.id.titleBar)
            ?: throw missingView(root, R.id.titleBar)
        val wellDone = ViewBindings.findChildViewById<TextView>(root, R.id.wellDone)
            ?: throw missingView(root, R.id.wellDone)
        this@DeleteFinishActivity.binding= MultiRoleHelper(21, root as ConstraintLayout, bannerAdView, content, wellDone)
        this@DeleteFinishActivity.setContentView(root)
        
        // The title is null when the extra is absent.
        val title= this@DeleteFinishActivity.intent.getStringExtra("title")
        val numPhoto= this@DeleteFinishActivity.intent.getIntExtra("photoNum",placeholder)
        val totalSize= this@DeleteFinishActivity.intent.getLongExtra("photoSize", placeholder.toLong())

        this@DeleteFinishActivity.setTitle(title)
        // The format string gets the photo count as text and the size as text from
        // Utils2.formatFileSize.
        val contentText= java.lang.String.format(
            this@DeleteFinishActivity.getString(R.string.delete_finish_text),
            numPhoto.toString(),
            Utils2.formatFileSize(totalSize)
        )
        (this@DeleteFinishActivity.binding.tertiary as TextView).text = contentText
        
        // The review dialog is queued through ActivityHandler.post instead of being shown inline.
        ActivityHandler(this@DeleteFinishActivity).post(Runnable { app.util4.Utils2.showReviewDialog(
            this@DeleteFinishActivity,
        ) })
        
        // 加载 Banner 广告
        if (!Prefs.preferences.getBoolean("sub_expire",false)) {
            (this@DeleteFinishActivity.binding.secondary as MaxAdView).visibility = View.VISIBLE
            (this@DeleteFinishActivity.binding.secondary as MaxAdView).setRevenueListener { impression ->
            }
            (this@DeleteFinishActivity.binding.secondary as MaxAdView).loadAd()
        }
        (this@DeleteFinishActivity.binding.quaternary as TextView).setOnClickListener {
            // Opens MainActivity without finishing this screen.
            this@DeleteFinishActivity.startActivity(android.content.Intent(this@DeleteFinishActivity, com.torreno.cleaner.main.MainActivity::class.java))
        }
    }

    /**
     * Builds the one message used by every failed lookup in onCreate.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    
    override fun onDestroy() {
        // The ad view is destroyed every time, whether or not an ad was loaded.
        super.onDestroy()
        (this@DeleteFinishActivity.binding.secondary as MaxAdView).destroy()
    }
}
