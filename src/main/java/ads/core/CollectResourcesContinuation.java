/*
 * Holds resume state for SessionHolder.collectResources. This class never writes items, source,
 * element, key, collection or value. invokeSuspend stores the incoming value in result, then calls
 * collectResources again with two nulls and itself.
 */
package ads.core;

import java.util.Collection;
import java.util.List;

public final class CollectResourcesContinuation extends tj.c {
    public List items;
    public Object result;
    public int label;
    public SessionHolder source;
    public Object element;
    public Object key;
    public Collection collection;
    public Object value;
    public final SessionHolder outer;

    public CollectResourcesContinuation(SessionHolder sessionHolder, tj.c continuation) {
        super(continuation);
        this.outer = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits intact: a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collectResources(null, null, this);
    }
}
