// Stand-in for BidMachine rendering's broken-creative detector (renamed detector.BrokenCreativeDetector, not served):
// holds its config and results; it is active until finished.
package detector

import java.util.concurrent.atomic.AtomicBoolean

open class BrokenCreativeDetector(
    @JvmField val config: Config = Config(),
    @JvmField val creativeId: String? = null,
    @JvmField val placementReferenceId: String? = null,
    @JvmField val notifier: Notifier = Notifier(null),
) {
    @JvmField
    val startTimeMs: Long = System.currentTimeMillis()

    @JvmField
    val results: MutableList<model.BrokenCreativeEvent> = ArrayList()

    @JvmField
    val pending = AtomicBoolean(false)

    private val finished = AtomicBoolean(false)

    /**
     * Only finish() ends activity, since nothing in this stub reads the config or its finishMode.
     */
    fun isActive(): Boolean = !finished.get()

    fun finish() {
        finished.set(true)
    }

    class Config(
        @JvmField val threshold: Double = 0.5,
        @JvmField val reportValidOnly: Boolean = false,
        @JvmField val reportDuplicates: Boolean = false,
        @JvmField val finishMode: model.FinishMode = model.FinishMode.Never,
    )

    class Notifier(@JvmField val owner: Any?)
}
