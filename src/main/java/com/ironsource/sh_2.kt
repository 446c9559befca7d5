package com.ironsource

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/** Kind 21: the Me tab's "other apps" row opens the maker's page on the store. */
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
}
