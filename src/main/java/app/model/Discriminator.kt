/*
 * Holds an enabled flag and an optional discriminator, and uses mode only to reject a null
 * discriminator when mode is 1.
 */
package app.model

class Discriminator(enabled: Boolean, discriminator: String?, mode: Int) {
    @JvmField
    val enabled: Boolean

    /**
     * May be null for any mode other than 1.
     */
    @JvmField
    val discriminator: String?

    init {
        // Mode 1 requires a discriminator to be present.
        if (mode == 1 && discriminator == null) {
            throw NullPointerException("discriminator")
        }
        this.enabled = enabled
        this.discriminator = discriminator
    }
}
