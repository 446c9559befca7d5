/*
 * Log supplier over a ProviderLambda whose get invokes it and casts to String?, the same way for
 * every type.
 */
package app.log

import app.media2.ProviderLambda
import app.supplier.LogSupplier

internal
class MessageSupplier(private val  messageBuilder: ProviderLambda, private val type:Int): LogSupplier
{

    override fun get(): String? {
        return when(type){
            0->
                messageBuilder.invoke() as String?

            else->
                messageBuilder.invoke() as String?
        }
    }
}
