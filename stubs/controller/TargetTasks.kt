// Stand-ins for BidMachine rendering's target tasks (renamed controller.*TargetTask): coroutine bodies that act on
// a named element of an ad; with no ads on this machine they find no element and do nothing.
package controller

import click.ClickAreaFactory

abstract class TargetTask(@JvmField val controller: AdController, @JvmField val targetName: String, continuation: Any?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

open class StartTargetTask(controller: AdController, targetName: String, continuation: Any?, owner: Any?, index: Int?) :
    TargetTask(controller, targetName, continuation)

open class ShowTargetTask(controller: AdController, targetName: String, continuation: Any?) :
    TargetTask(controller, targetName, continuation)

open class HideTargetTask(controller: AdController, targetName: String, continuation: Any?) :
    TargetTask(controller, targetName, continuation)

open class PauseTargetTask(controller: AdController, targetName: String, continuation: Any?, index: Int?) :
    TargetTask(controller, targetName, continuation)

open class ResumeTargetTask(controller: AdController, targetName: String, continuation: Any?, index: Int?) :
    TargetTask(controller, targetName, continuation)

open class StopTargetTask(controller: AdController, targetName: String, continuation: Any?, owner: Any?, index: Int?) :
    TargetTask(controller, targetName, continuation)

open class ScheduleTargetTask(controller: AdController, targetName: String, continuation: Any?, timeMs: Long) :
    TargetTask(controller, targetName, continuation)

open class SetClickAreaTask(controller: AdController, targetName: String, continuation: Any?, clickArea: ClickAreaFactory) :
    TargetTask(controller, targetName, continuation)

open class SetTargetValueTask(controller: AdController, targetName: String, continuation: Any?, value: String) :
    TargetTask(controller, targetName, continuation)

open class SetProgressTask(
    controller: AdController,
    targetName: String,
    continuation: Any?,
    maxProgressMs: Long,
    currentProgressMs: Long,
    percent: Float
) : TargetTask(controller, targetName, continuation)

open class SetVisibilityLockTask(controller: AdController, targetName: String, continuation: Any?, lockVisibility: Boolean) :
    TargetTask(controller, targetName, continuation)
