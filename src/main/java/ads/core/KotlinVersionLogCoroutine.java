package ads.core;

import logging.Logger2;
import app.continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.coroutine.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.results.ResultUtils;
import kotlin.KotlinVersion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KotlinVersionLogCoroutine extends SuspendLambda implements Function2 {

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    // The input value is ignored; every call builds a fresh instance with arity 2.
    return new KotlinVersionLogCoroutine(2, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Each invoke runs a new instance to completion at once; this block never suspends.
    return ((KotlinVersionLogCoroutine) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

    ResultUtils.checkResult($result);
    // Logs the runtime version once per run.
    Logger2.log("BidMachine", "Kotlin runtime version is " + KotlinVersion.CURRENT);
    return Unit.INSTANCE;
  }

  public KotlinVersionLogCoroutine(int arity, Continuation2 completion) {
    super(arity, completion);
  }

}
