// Stand-in for BidMachine rendering's obfuscated privacy sheet view (io.bidmachine.rendering.internal.view.privacy.c): a plain container.
package io.bidmachine.rendering.internal.view.privacy

import android.content.Context
import android.widget.FrameLayout

open class c(context: Context) : FrameLayout(context)
