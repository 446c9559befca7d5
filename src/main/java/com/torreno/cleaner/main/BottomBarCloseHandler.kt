package com.torreno.cleaner.main

import android.view.View

/**
 * The close button of the shuffle detail sheet (the app branch 11 of the R8-merged
 * app.gallery.ClickHandler): runs the sheet's close event, hides the map and the sheet.
 */
class BottomBarCloseHandler(private val target: ShuffleBottomBarView, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.getCloseEvent()?.invoke()
        target.hideMap()
        target.visibility = View.GONE
    }
}
