/*
 * A coroutine body that logs the running Kotlin version under the tag BidMachine and finishes at
 * once without suspending.
 */
package ads.core;

import app.common.Logger2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.result.ResultUtils;
import kotlin.KotlinVersion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KotlinVersionLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Ignores value and returns a fresh instance, so every launch starts from a clean state.
    return new KotlinVersionLogCoroutine(2, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Runs one fresh instance straight through; the scope argument goes only to create, which
    // ignores it.
    return ((KotlinVersionLogCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    // The resume result is passed to throwOnFailure before any logging happens.
    ResultUtils.throwOnFailure($result);
    Logger2.log("BidMachine", "Kotlin runtime version is " + KotlinVersion.CURRENT);
    return Unit.INSTANCE;
  }

  public KotlinVersionLogCoroutine(int arity, Continuation completion) {
    super(arity, completion);
  }

}
