// Stand-in for BidMachine rendering's obfuscated privacy sheet view (io.bidmachine.rendering.internal.view.privacy.b): a plain
// vertical list of its title, subtitle, action buttons and footer; c is its close action.
package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

open class b(context: Context) : LinearLayout(context) {
    /** The close action. */
    @JvmField
    var c: () -> Any? = {}

    val onCloseClickListener: () -> Any?
        get() = c

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val actions = LinearLayout(context).apply { orientation = VERTICAL }
    private val footerTitle = TextView(context)
    private val footerText = TextView(context)

    init {
        orientation = VERTICAL
        addView(Button(context).apply { text = "×"; setOnClickListener { c() } })
        addView(title)
        addView(subtitle)
        addView(actions)
        addView(footerTitle)
        addView(footerText)
    }

    fun setOnCloseClickListener(listener: () -> Any?) {
        c = listener
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }

    /** One button per action; a click hands the action to [onAction]. */
    fun c(items: List<*>, onAction: (Any?) -> Any?) {
        actions.removeAllViews()
        for (item in items) {
            actions.addView(Button(context).apply { text = item.toString(); setOnClickListener { onAction(item) } })
        }
    }

    fun b(footerTitleText: String, footerBodyText: String) {
        footerTitle.text = footerTitleText
        footerText.text = footerBodyText
    }
}
