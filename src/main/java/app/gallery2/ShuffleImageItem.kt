/*
 * Binds one image page of the shuffle viewer. A full bind restores the info and menu rows, hides
 * the detail bar, loads the image and date, fills index and total, and launches a
 * ShuffleImageDetailsLoader task with a Ref shared with the date's click listener. A payload bind
 * only refreshes the delete icon from the status stored in ImageItemStore prefs. showDetails swaps
 * the rows for the bottom bar's detail view.
 */
package app.gallery2

import app.address.MediaDetails
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.applovin.impl.r9_2
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.main.ShuffleBottomBarView
import app.data.ImageItemStore
import app.image.loadImage
import io.bidmachine.l2_2
import kotlin.jvm.internal.Ref
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import tasks.TaskRunner
import time.TimeFormatter
import app.util2.hide
import app.util2.show

class ShuffleImageItem(val imageItem: ImageItem, val position: Int, val count: Int) : ItemModel(), ShuffleDetailsTarget {

    override fun getType(): Int = R.layout.cell_shuffle_image

    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(16)

    override fun onBind(holder: ItemViewHolder) {
        super.onBind(holder)
        // The holder must be a BrowserItemHolderContext, and each binding field is cast to its
        // view type, so a different layout fails here with ClassCastException.
        val holderContext = holder as BrowserItemHolderContext
        val bd = holderContext.binding
        // reset views
        (bd.simpleLayout as LinearLayout).show()
        (bd.menuLayout as LinearLayout).show()
        val bottomBar = bd.bottomBarView as ShuffleBottomBarView
        bottomBar.hide()
        (bd.imageView as ImageView).loadImage(imageItem.contentUri.toString())
        // dateAdded is scaled by 1000, so it is read as seconds: 90 becomes 90000 ms before
        // formatting.
        val date = TimeFormatter.format(imageItem.dateAdded * 1000L)
        val lastTime = bd.lastTime as TextView
        lastTime.text = date
        bottomBar.setCloseEvent(ShuffleCloseAction(holderContext, 0))
        (bd.share as TextView).setOnClickListener(ShuffleImageClickListener(this, 0))

        (bd.index as TextView).text = position.toString()
        (bd.total as TextView).text = count.toString()
        (bd.location as TextView).text = ""
        // Starts empty; the loader and the lastTime listener receive this same object, so the
        // listener sees whatever has been stored in it by the time of the tap.
        val addressRef = Ref.ObjectRef<MediaDetails>()
        TaskRunner.launch(ShuffleImageDetailsLoader(this, addressRef, holderContext, null))
        lastTime.setOnClickListener(r9_2(holderContext, this, 2, addressRef))
        bindDeleteIcon(holderContext)
        (bd.album as TextView).setOnClickListener(ShuffleImageClickListener(this, 1))
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        val holderContext = holder as BrowserItemHolderContext
        bindDeleteIcon(holderContext)
    }

    fun bindDeleteIcon(holderContext: BrowserItemHolderContext) {
        val record = ImageItemStore.prefs?.getString(imageItem.key(), null)?.split(",")
        // With no prefs or no entry the status falls back to "-1"; only a record whose first
        // comma-separated field is "1", such as "1,x", gets the selected delete icon.
        val status = record?.get(0) ?: "-1"
        when (status) {
            "1" -> {
                l2_2.D(holderContext.binding.delete as TextView, R.drawable.icon_shuffle_delete_select)
            }

            else -> {
                l2_2.D(holderContext.binding.delete as TextView, R.mipmap.icon_shuffle_delete)
            }
        }
    }

    /** Opens the page's detail sheet (EXIF, address, map) in place of its info and menu rows. */
    override fun showDetails(holder: Any?, detailsRef: Any?) {
        val page = holder as BrowserItemHolderContext
        // detailsRef must be a Ref.ObjectRef; its element may be null and is passed on as is.
        @Suppress("UNCHECKED_CAST")
        val details = (detailsRef as Ref.ObjectRef<MediaDetails?>).element
        page.binding.simpleLayout.visibility = android.view.View.GONE
        page.binding.menuLayout.visibility = android.view.View.GONE
        page.binding.bottomBarView.showDetail(imageItem, details)
    }
}
