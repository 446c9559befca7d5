/*
 * Holds resume state for SessionHolder.buildResourceParams. invokeSuspend stores the incoming
 * value in result, sets the sign bit of label, and calls buildResourceParams again with null and
 * itself.
 */
package ads.core;

public final class BuildResourceParamsContinuation extends tj.c {
    public Object result;
    public int label;
    public final SessionHolder outer;

    public BuildResourceParamsContinuation(SessionHolder sessionHolder, tj.c continuation) {
        super(continuation);
        this.outer = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.buildResourceParams(null, this);
    }
}
