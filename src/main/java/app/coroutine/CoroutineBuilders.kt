/*
 * Turns two-argument callables into coroutine starts in two ways. createCoroutine returns a start
 * object without running anything: a tj.a_2 callable builds its own, and any other callable is
 * wrapped in one of the two label-driven classes below, chosen by whether the completion's context
 * is EmptyCoroutineContext. runCoroutine instead invokes the callable at once, with a completion
 * wrapper picked by the same context test. Each start class advances its label from 0 to 1 to 2
 * across invokeSuspend calls and throws after that.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
fun createCoroutine(
    callable: Function2<*, *, *>,
    receiver: rj.a_2<*>?,
    continuation: rj.a_2<*>,
): rj.a_2<*> {
    // This branch skips the context check, so the context only decides the wrapper for callables
    // that cannot build their own start object.
    if (callable is tj.a_2) {
        return callable.create(receiver, continuation)
    }
    val context = continuation.context
    // An empty context has no interceptor, so the lighter continuation is enough
    return if (context === EmptyCoroutineContext) {
        EmptyContextStartContinuation(callable, continuation as rj.a_2<Any?>, receiver)
    } else {
        StartContinuation(continuation as rj.a_2<Any?>, context, callable, receiver)
    }
}

/**
 * Only tj.c instances are asked for intercepted(). Any other continuation, or a null answer from
 * intercepted(), gives back the argument itself.
 */
fun intercepted(continuation: rj.a_2<*>): rj.a_2<*> =
    (continuation as? tj.c)?.intercepted() ?: continuation

@Suppress("UNCHECKED_CAST")
fun runCoroutine(
    callable: Function2<*, *, *>,
    receiver: Any?,
    continuation: rj.a_2<*>,
): Any? {
    val context = continuation.context
    // Wrap the completion so the callable receives a continuation it can suspend on
    val wrapper: tj.a_2 = if (context === EmptyCoroutineContext) {
        EmptyContextCompletionWrapper(continuation as rj.a_2<Any?>)
    } else {
        CompletionWrapper(context, continuation as rj.a_2<Any?>)
    }
    // No label state is kept here, unlike the start classes, so each call runs the callable anew
    // and returns whatever it returns.
    return (callable as Function2<Any?, Any?, Any?>).invoke(receiver, wrapper)
}

class EmptyContextStartContinuation(
    val block: Function2<*, *, *>,
    completion: rj.a_2<Any?>,
    val receiver: rj.a_2<*>?,
) : tj.g_2(completion) {
    /**
     * The label is set before each branch does its work. Example: the first invokeSuspend sets it
     * to 1 and runs the block, the second sets it to 2 and returns its argument, and a third
     * throws.
     */
    var label = 0

    // Label 0 starts the block; label 1 hands back the result it resumed with
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                c7.f_2.y(result)
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                c7.f_2.y(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

/**
 * Follows the same steps as EmptyContextStartContinuation, but extends tj.c with the given
 * context, so intercepted() above will query it.
 */
class StartContinuation(
    completion: rj.a_2<Any?>,
    context: CoroutineContext,
    val block: Function2<*, *, *>,
    val receiver: rj.a_2<*>?,
) : tj.c(context, completion) {
    var label = 0

    // Label 0 starts the block; label 1 hands back the result it resumed with
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                c7.f_2.y(result)
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                c7.f_2.y(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
