/*
 * Log message supplier that runs its builder only when get is called and casts the result to
 * String?, whatever the type code.
 */
package app.log

import app.supplier.LogSupplier

internal
class LazyMessageSupplier(
    private val type: Int,
    private val messageBuilder: () -> Any?
) : LogSupplier {

    override fun get(): String? {
        return when (type) {
            0 -> messageBuilder.invoke() as String?
            1 -> messageBuilder.invoke() as String?
            2 -> messageBuilder.invoke() as String?
            else -> messageBuilder.invoke() as String?
        }
    }
}
