package app.guide

import observer.BaseObserver

/**
 * Kind 0: receives the cold-start config fetched while the guide shows. Nothing on the start
 * path reads the config's fields, so the value is only taken in; errors are not logged.
 */
class GuideObserver(@JvmField val kind: Int) : BaseObserver(0) {
    @JvmField
    var config: Any? = null

    override fun handleValue(value: Any) {
        config = value
    }
}
