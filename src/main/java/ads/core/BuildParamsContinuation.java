/*
 * Holds resume state for SessionHolder.buildParams. invokeSuspend stores the incoming value in
 * result, sets the sign bit of label, and calls buildParams again with null and itself.
 */
package ads.core;

public final class BuildParamsContinuation extends tj.c {
    public Object result;
    public int label;
    public final SessionHolder outer;

    public BuildParamsContinuation(SessionHolder sessionHolder, tj.c continuation) {
        super(continuation);
        this.outer = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.buildParams(null, this);
    }
}
