/*
 * Acts as a bound function reference whose invocation calls reapplyAll on the
 * CarouselPageTransformer held as its receiver. The constructor passes all reference metadata
 * straight to FunctionReferenceImpl.
 */
package app.imagebrowser

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that calls [CarouselPageTransformer.reapplyAll] on its bound receiver.
 */
class FunctionReferenceInvoker(
    arity: Int,
    boundReceiver: Any?,
    ownerClass: Class<*>,
    functionName: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, functionName, signature, flags), Function0<Any?> {

    /**
     * The receiver must be a CarouselPageTransformer, or the cast throws ClassCastException.
     */
    override fun invoke() {
        (this.receiver as CarouselPageTransformer).reapplyAll()
    }
}
