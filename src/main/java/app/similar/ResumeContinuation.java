/*
 * Holds the continuation state of the suspend function SimilarGroupManager.loadImageFeatures: a
 * saved HashMap, the resume result and the state label.
 */
package app.similar;

import java.util.HashMap;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HashMap L$0;
    public Object result;
    public int label;

    public ResumeContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label before re-entering follows the Kotlin continuation
        // convention that marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SimilarGroupManager.loadImageFeatures(this);
    }
}
