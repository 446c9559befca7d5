/*
 * Builds and shows a tip dialog that reports a used-up daily quota and offers buttons to act on
 * it. Construction inflates the layout, looks up each required view, wraps them in a
 * MultiRoleHelper binding and attaches an IapTipClickListener to the sure, cancel and close
 * buttons. It also gives controller a PlayerEventHandler callback and refreshes it unless the
 * sub_expire preference is set. Callers then use showTip, which records the mode, fills the icon
 * and two texts for that mode, logs an analytics event for modes 1, 3 and 4, and shows the dialog.
 */
package com.torreno.cleaner.common.ui

import player.PlayerEventHandler
import holders.ResourceHolder
import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.core.MultiRoleHelper
import com.appsflyer.AppsFlyerLib
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundLinearLayout
import com.factory.framework.ui.RoundTextView
import io.bidmachine.l2_2
import prefs.Prefs

class IapTipDialog(val activity: Activity) : Dialog(activity, R.style.Alerts_Dialog) {

    val controller = ResourceHolder(9)

    val binding: MultiRoleHelper

    /**
     * Stays 0 until showTip runs; adType reads it, and only values 1 to 4 change the views.
     */
    var mode = 0

    /** The rewarded ad's type: the mode the dialog shows (its daily reward count is kept per mode). */
    val adType: Int
        get() = mode

    init {
        // Created but never kept
        LinkedHashMap<Any, Any>()
        val view = layoutInflater.inflate(R.layout.dialog_iap_tip, null, false)
        // Each lookup throws a NullPointerException naming the absent id, so a layout that lacks
        // one of these views fails while the dialog is being built.
        val btnCancel = ViewBindings.findChildViewById<TextView>(view, R.id.btnCancel)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnCancel))
        val btnSure = ViewBindings.findChildViewById<RoundTextView>(view, R.id.btnSure)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnSure))
        val close = ViewBindings.findChildViewById<ImageView>(view, R.id.close)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close))
        val content = ViewBindings.findChildViewById<TextView>(view, R.id.content)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.content))
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        // The layout's root must be a RoundLinearLayout, or this cast throws.
        val root = view as RoundLinearLayout
        binding = MultiRoleHelper(root, btnCancel, btnSure, close, content, icon, title)
        setContentView(root)
        // Action codes given to the listener: 0 for the sure button, 1 for cancel, 2 for close.
        btnSure.setOnClickListener(IapTipClickListener(this, 0))
        btnCancel.setOnClickListener(IapTipClickListener(this, 1))
        close.setOnClickListener(IapTipClickListener(this, 2))
        controller.callback = PlayerEventHandler(this, 14)
        // A missing sub_expire key reads as false, so refresh runs unless the flag was stored as
        // true.
        if (!Prefs.preferences.getBoolean("sub_expire", false)) {
            controller.refresh()
        }
    }

    /**
     * Sets the icon (tertiary) and the two texts (quaternary and secondary) for the given mode,
     * then shows the dialog; count is only read in mode 2.
     */
    fun showTip(mode: Int, count: Int) {
        this.mode = mode
        when (mode) {
            1 -> {
                (binding.tertiary as ImageView).setImageResource(R.drawable.icon_iap_dialog_free)
                val str: String? = context.getString(R.string.c_free_delete)
                val str2: String? =
                    context.getString(R.string.c_quota_used, str)
                // Finds where the inserted phrase sits in the formatted message; l2_2.q gets its
                // start and end offsets, e.g. a 4-character phrase found at index 10 gives 10 and
                // 14, along with the message and the color #FE7821.
                val indexOf = str2!!.indexOf(str!!)
                (binding.quaternary as TextView).text = l2_2.q(
                    indexOf,
                    str.length + indexOf,
                    str2,
                    "#FE7821"
                )
                (binding.secondary as TextView).text = context.getString(R.string.c_try_tomorrow_or_vip)
                val eventContext = context
                try {
                    // The analytics call is wrapped so a failure is only printed and show() is
                    // still reached.
                    AppsFlyerLib.getInstance().logEvent(eventContext, "freeDeleteLimitReached", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Mode 2 puts count into the message and states 30 minus count as what can still be
            // deleted today, e.g. count 12 shows 18.
            2 -> {
                (binding.tertiary as ImageView).setImageResource(R.drawable.icon_iap_dialog_alarm)
                val str3: String? = context.getString(R.string.c_x_items, count.toString())
                val str4: String? =
                    context.getString(R.string.c_deleted_x_items, str3)
                val indexOf2 = str4!!.indexOf(str3!!)
                (binding.quaternary as TextView).text = l2_2.q(
                    indexOf2,
                    str3.length + indexOf2,
                    str4,
                    "#FE7821"
                )
                (binding.secondary as TextView).text =
                    context.getString(R.string.c_can_delete_x_today, (30 - count).toString())
            }

            3 -> {
                (binding.tertiary as ImageView).setImageResource(R.drawable.icon_iap_dialog_shuffle)
                val str5: String? = context.getString(R.string.c_3_groups)
                val str6: String? =
                    context.getString(R.string.c_shuffle_quota_used, str5)
                val indexOf3 = str6!!.indexOf(str5!!)
                (binding.quaternary as TextView).text = l2_2.q(
                    indexOf3,
                    str5.length + indexOf3,
                    str6,
                    "#FE7821"
                )
                (binding.secondary as TextView).text = context.getString(R.string.c_try_tomorrow_or_vip_shuffle)
                val eventContext = context
                try {
                    AppsFlyerLib.getInstance().logEvent(eventContext, "freeDeleteInsufficient", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Mode 4 first sets the free icon, but the compress icon set further down overwrites
            // it, so the compress icon is what appears.
            4 -> {
                (binding.tertiary as ImageView).setImageResource(R.drawable.icon_iap_dialog_free)
                val str7: String? = context.getString(R.string.c_video_compress)
                val str8: String? =
                    context.getString(R.string.c_quota_used, str7)
                val indexOf4 = str8!!.indexOf(str7!!)
                (binding.quaternary as TextView).text = l2_2.q(
                    indexOf4,
                    str7.length + indexOf4,
                    str8,
                    "#FE7821"
                )
                (binding.tertiary as ImageView).setImageResource(R.drawable.icon_iap_dialog_compress)
                (binding.secondary as TextView).text = context.getString(R.string.c_try_tomorrow_or_vip_compress)
                val eventContext = context
                try {
                    AppsFlyerLib.getInstance().logEvent(eventContext, "videoCompressLimitReached", null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reached for every mode, so a mode outside 1 to 4 shows the dialog with whatever the
        // views already held.
        show()
    }

    companion object {
        /** The free-delete quota mode. */
        const val DEFAULT_CODE = 1
    }
}
