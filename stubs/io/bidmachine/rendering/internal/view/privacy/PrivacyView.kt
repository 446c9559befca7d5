// Stand-in for a BidMachine rendering view missing from the decompiled sources: a plain view.
package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.view.View

open class PrivacyView(context: Context) : View(context)
