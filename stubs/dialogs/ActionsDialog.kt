// Stand-in for BidMachine rendering's link actions dialog (renamed dialogs.ActionsDialog, not served): holds its context.
package dialogs

import android.content.Context

open class ActionsDialog(@JvmField val context: Context)
