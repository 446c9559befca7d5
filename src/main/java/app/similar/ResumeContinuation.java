package app.similar;

import java.util.HashMap;

public final class ResumeContinuation extends tj.c {
    public HashMap L$0;
    public Object result;
    public int label;

    public ResumeContinuation(rj.a_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, per the Kotlin continuation
        // convention.
        this.label |= Integer.MIN_VALUE;
        return SimilarGroupManager.loadFeatureMap(this);
    }
}
