// Stand-in for BidMachine rendering's phase controller (missing from ad.command): runs no ad phases.
package ad.command

open class PhaseController {
    /** The tag it logs under. */
    @JvmField
    val tag: String = "PhaseController"

    open fun process(controller: AdManager?) {}

    open fun remove(controller: AdManager?) {}
}
