// Stand-in for BidMachine rendering's ad controller (renamed app.controller.AdController): no ad here.
package app.controller

import app.component.AdComponent

open class AdController {
    @JvmField
    var tag: String = "AdController"

    @JvmField
    var taskListener: TaskListener? = null

    interface TaskListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onComponentAction(component: AdComponent?)
    }
}
