/*
 * Holds resume state for SessionHolder.collectResourceUrls. invokeSuspend stores the incoming
 * value in result, sets the sign bit of label, and calls collectResourceUrls again with two null
 * arguments and itself.
 */
package ads.core;

public final class CollectResourceUrlsContinuation extends tj.c {
    public Object result;
    public int label;
    public final SessionHolder outer;

    public CollectResourceUrlsContinuation(SessionHolder sessionHolder, tj.c continuation) {
        super(continuation);
        this.outer = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.collectResourceUrls(null, null, this);
    }
}
