// Stand-in for BidMachine's copy of media3-ui's settings row holder (renamed l_2): holds its control view.
package io.bidmachine.media3.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class l_2(itemView: View, @JvmField val o: PlayerControlView) : RecyclerView.ViewHolder(itemView)
