package com.ironsource

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import appcontext.AppContextHolder
import com.atemd.doggy.cleaner.R

/**
 * Kind 21: the Me tab's "other apps" row opens the maker's page on the store.
 * Kind 25: the year card's save result ([invoke] with a Boolean): a short toast.
 */
class sh_2(@JvmField val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = view.context
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:example")))
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:example")))
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    fun invoke(saved: Boolean) {
        val context = AppContextHolder.AppContext
        Toast.makeText(
            context,
            if (saved) R.string.year_card_saved else R.string.year_card_save_failed,
            Toast.LENGTH_SHORT,
        ).show()
    }
}
