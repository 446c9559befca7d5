// Stand-in for a renamed AppMetrica internal (a display consumer hook): does nothing here.
package display

import io.appmetrica.analytics.impl.gq

interface DisplayListener {
    fun applyDisplay(consumer: gq) {}
}
