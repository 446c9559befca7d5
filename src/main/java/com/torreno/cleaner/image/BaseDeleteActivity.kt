/*
 * Base for screens that delete selected media. Each delete request is first checked against a
 * daily quota when the sub_expire flag is false, then against media permissions, and then
 * performDelete runs. On Android R and later, a RESULT_OK from intentSenderLauncher leads to
 * onDeleteComplete. Subclasses supply the count and the delete steps through two sets of open
 * methods whose defaults call into each other.
 */
package com.torreno.cleaner.image

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.bridge.ComponentResolver
import app.bridge.TypedHolder
import app.io.FileTextReader
import app.model2.MediaDeleter
import prefs.Prefs
import com.factory.framework.base.BaseToolbarActivity
import com.torreno.cleaner.common.ui.IapTipDialog
import date.DateStamp

abstract class BaseDeleteActivity : BaseToolbarActivity() {

companion object {
    private const val defaultCount = 0
}
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var deleteManager: MediaDeleter
    /**
     * Stays null below Android R.
     */
    var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
private val holder =TypedHolder(this as androidx.activity.ComponentActivity)
    private val resolver =ComponentResolver(12)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        deleteManager = MediaDeleter(this)
        
        // Registered in onCreate because the activity result API needs registration before the
        // activity is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intentSenderLauncher = registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    onDeleteComplete()
                }
            }
        }
    }


   
    fun requestDelete() {
        // The count comes from the subclass override and is read before any check.
        val counter=this@BaseDeleteActivity.getItemCount()
        if (!Prefs.preferences.getBoolean("sub_expire",false)){
        val today = DateStamp.today()
        val lastStamp = Prefs.preferences.getString("_delete_key_last_show_date","")
        // Any stored date other than today, or no stored date, resets the stored count to
        // defaultCount and records today.
        if (today != lastStamp) {
            Prefs.putInt(defaultCount, "_delete_key_daily_show_count")
            Prefs.putString("_delete_key_last_show_date",today);
        }
        val count = Prefs.preferences.getInt("_delete_key_daily_show_count",defaultCount)
        val startCount =FileTextReader.readInt(1)
         // Example: readInt(1) giving 1 sets the limit at 50; 40 selected plus 15 stored makes 55,
         // so the tip dialog shows and nothing is deleted.
         if(counter+count>startCount*20+30){
              val dialogCode = IapTipDialog.DEFAULT_CODE
             IapTipDialog(this).showTip(1, 0)
            return
        }
        }
        // Without permissions it only asks for them. After they are granted,
        // onRequestPermissionsResult calls requestDelete again, which repeats the quota check.
        if (!holder.hasMediaPermissions()) {
        TypedHolder.requestMediaPermissions(this)
        return
    }
    performDelete()
    }
    // Each subclass overrides either these three or the image browser's names below; each pair
    // reaches the other, so either generation of the delete steps works.
    protected open fun performDelete() = deleteSelected()
    
    open fun onDeleteComplete() = onDeleteConfirmed()
    
    /**
     * With no overrides, the chain getItemCount, selectedCount, pendingDeleteCount ends at 0. An
     * override that calls back into a method earlier in its own chain recurses until the stack
     * overflows.
     */
    open fun getItemCount(): Int = selectedCount()

    /** [getItemCount], [performDelete] and [onDeleteComplete] under the names ImageBrowserActivity overrides. */
    open fun pendingDeleteCount(): Int = 0

    /**
     * Empty by default, so an activity that overrides none of performDelete, deleteSelected or
     * this deletes nothing.
     */
    open fun showDeleteConfirm() {}

    open fun onDeleteConfirmed() {}

    /** [getItemCount] and [performDelete] under the names SimilarImageSelectActivity overrides. */
    open fun selectedCount(): Int = pendingDeleteCount()

    open fun deleteSelected() = showDeleteConfirm()

    /**
     * Final, so a subclass cannot replace it; code 1001 with RESULT_OK, and permissions held,
     * restarts requestDelete.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (holder.hasMediaPermissions()) {
                requestDelete() //重新启动
            }
        }
    }

    /**
     * The media permissions are asked for with request code 1001 and answer here (not in
     * onActivityResult): once they are granted the delete goes on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001 && holder.hasMediaPermissions()) {
            requestDelete()
        }
    }
}
