/*
 * Shows a support screen with feedback options. onCreate looks up the feedback button, rednote
 * text, spacer, title bar, uid text and a second button in turn, builds a CacheIndex binding from
 * them and gives three of them SupportClickListener actions 0, 1 and 2. For a Chinese default
 * locale it also puts an icon at the left of the secondary text.
 */
package com.torreno.cleaner.common.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import appcontext.AppContextHolder
import cache.index.CacheIndex
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ui.RoundTextView
import com.hjq.bar.TitleBar
import java.util.Locale

class SupportActivity : BaseToolbarActivity() {
    lateinit var binding: CacheIndex
    var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_support, null, false)
        // Tracks the view id reported if a required child is missing
        var missingId = R.id.feedback
        // missingId is moved ahead before each lookup, so the throw at the end reports the first
        // absent view.
        val feedback = ViewBindings.findChildViewById<RoundTextView>(view, R.id.feedback)
        if (feedback != null) {
            missingId = R.id.rednote
            val rednote = ViewBindings.findChildViewById<TextView>(view, R.id.rednote)
            if (rednote != null) {
                missingId = R.id.spaceView
                val spaceView = ViewBindings.findChildViewById<View>(view, R.id.spaceView)
                if (spaceView != null) {
                    missingId = R.id.titleBar
                    // The title bar is only checked for presence; it is not passed into the
                    // binding.
                    if (ViewBindings.findChildViewById<TitleBar>(view, R.id.titleBar) != null) {
                        missingId = R.id.uid
                        val uid = ViewBindings.findChildViewById<TextView>(view, R.id.uid)
                        if (uid != null) {
                            missingId = R.id.xiaohongshu
                            val xiaohongshuButton = ViewBindings.findChildViewById<RoundTextView>(view, R.id.xiaohongshu)
                            if (xiaohongshuButton != null) {
                                val root = view as LinearLayout
                                binding = CacheIndex(root, feedback, rednote, spaceView, uid, xiaohongshuButton, 8)
                                setContentView(root)
                                (binding.primary as RoundTextView).setOnClickListener(SupportClickListener(this, 0))
                                (binding.tertiary as View).setOnClickListener(SupportClickListener(this, 1))
                                (binding.fallback as RoundTextView).setOnClickListener(SupportClickListener(this, 2))
                                // The language code is compared without case, so any Chinese
                                // locale, whatever its region, gets the icon.
                                if ("zh".equals(Locale.getDefault().language, ignoreCase = true)) {
                                    val xiaohongshu = binding.secondary as TextView
                                    val drawable = AppContextHolder.context.resources.getDrawable(R.drawable.icon_feedback_xiaohongshu)
                                    // setCompoundDrawables draws using the drawable's own bounds,
                                    // so they are set here to its minimum width and height;
                                    // without them it would have zero size.
                                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                                    // Only the left slot gets the icon; the null top, right and
                                    // bottom slots stay empty.
                                    xiaohongshu.setCompoundDrawables(drawable, null, null, null)
                                }
                                return
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


}
