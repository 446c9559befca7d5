/*
 * Coroutine body that reads location details for a Uri through
 * MediaLocationUtils.readLocationDetails and returns them as its result. create builds a fresh
 * instance with the same context and uri, and invoke builds one and runs it at once with Unit.
 */
package app.imagebrowser;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Pattern;

import app.address.MediaLocationUtils;
import app.result.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResolveUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Uri $uri;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        Pattern pattern = MediaLocationUtils.PATTERN;
        // The read happens in a single step with no suspension point, so the body returns
        // readLocationDetails' value directly, never the COROUTINE_SUSPENDED marker.
        return MediaLocationUtils.readLocationDetails(this.$context, this.$uri);
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        return new ResolveUriCoroutine(this.$context, this.$uri, $completion);
    }

    public ResolveUriCoroutine(Context $context, Uri $uri, Continuation continuation) {
        // Arity 2 matches Function2: the receiver scope and the continuation.
        super(2, continuation);
        this.$context = $context;
        this.$uri = $uri;
    }

    @Override
    public final Object invoke(Object $this$invoke, Object continuation) {
        // The first argument is cast to CoroutineScope and the second to Continuation, so other
        // types throw ClassCastException.
        return ((ResolveUriCoroutine) create((CoroutineScope) $this$invoke, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
