// Stand-in for BidMachine rendering's phase-controller action (missing from ad.command): a value callback that does nothing.
package ad.command

import app.media.util.ValueSetter

class PhaseControllerAction(private val phaseController: PhaseController, private val kind: Int) : ValueSetter {
    override fun execute(value: Any?) {}
}
