/*
 * Handles clicks on the delete-list screen, and the constructor's type picks the action. With type
 * 0 it logs an analytics event and then asks the activity to delete. With any other type it drops
 * every selected item from the image store and from the adapter, empties the selection, refreshes
 * the selection info and posts a restore event on the event bus.
 */
package app.cleaner.listeners

import android.view.View
import app.cleaner.event.RestoreChangedEvent
import app.gallery2.ImageSelectItem
import app.data.ImageItemStore
import com.appsflyer.AppsFlyerLib
import com.torreno.cleaner.image.DeleteListActivity

class ClickHandler(private val activity: DeleteListActivity, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val activity = activity
        when (type) {
            0 -> {
                // 统计事件
                try {
                    // If logging fails, the error is printed and ignored so the delete request
                    // still runs.
                    AppsFlyerLib.getInstance().logEvent(
                        activity, "core_trash_list_delete", null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.requestDelete()
            }
            else -> {
                for (imageSelectItem in activity.items as ArrayList<ImageSelectItem>) {
                    ImageItemStore.remove(imageSelectItem.imageItem)
                }
                val items: ArrayList<ImageSelectItem> =
                    activity.items as ArrayList<ImageSelectItem>
                for (imageSelectItem2 in items) {
                    activity.adapter.removeModel(imageSelectItem2)
                }
                // The list is cleared only after both loops, because both loops iterate over this
                // same list.
                items.clear()
                activity.updateSelectionInfo()
                org.greenrobot.eventbus.EventBus.getDefault().post(RestoreChangedEvent())
            }
        }
    }
}
