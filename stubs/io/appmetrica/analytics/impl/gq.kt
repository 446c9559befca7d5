// Stand-in for an obfuscated AppMetrica internal (io.appmetrica.analytics.impl.gq, a display consumer): records nothing.
package io.appmetrica.analytics.impl

import android.view.Display

open class gq {
    constructor()

    constructor(eventTime: Any?, value: Any?, kind: Int)

    constructor(owner: Any?, kind: Int)

    open fun c(display: Display?) {}
}
