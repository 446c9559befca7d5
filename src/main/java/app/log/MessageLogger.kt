/*
 * Sends debug, warn and error calls to Logger2, using the with-cause variant when cause is not
 * null. Each call wraps the builder in a supplier, so the message is built only when that
 * supplier's get runs.
 */
package app.log

import app.logapi.MessageCallback
import logging.Logger2
import app.media2.ProviderLambda

class MessageLogger : MessageCallback {

    override fun debug(cause: Any?, messageBuilder: () -> Any?) {
        if (cause == null) {
            Logger2.debug(LazyMessageSupplier(0, messageBuilder))
        } else {
            Logger2.debugWithCause(cause, LazyMessageSupplier(1, messageBuilder))
        }
    }

    override fun warn(cause: Any?, messageBuilder: () -> Any?) {
        if (cause == null) {
            Logger2.warn(LazyMessageSupplier(2, messageBuilder))
        } else {
            Logger2.warnWithCause(cause, LazyMessageSupplier(3, messageBuilder))
        }
    }

    override fun error(cause: Any?, messageBuilder: () -> Any?) {
        if (cause == null) {
            // The builder must be a ProviderLambda, or this cast throws ClassCastException.
            Logger2.errorLogger.log(MessageSupplier(messageBuilder as ProviderLambda, 0))
        } else {
            Logger2.errorLogger.logWithCause(cause, MessageSupplier(messageBuilder as ProviderLambda, 1))
        }
    }
}
