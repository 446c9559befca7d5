/*
 * Holds resume state for SessionHolder.describeAssets, including an index and an iterator over
 * items, which this class never writes. invokeSuspend stores the incoming value, sets label's sign
 * bit, and calls describeAssets again with null, 0, null and itself.
 */
package ads.core;

import adparams.AdElementConfig;

import media.MediaFlow;

import java.util.Collection;
import java.util.Iterator;

public final class DescribeAssetsContinuation extends tj.c {
    public int index;
    public Object result;
    public int label;
    public SessionHolder source;
    public MediaFlow flow;
    public Collection items;
    public Iterator iterator;
    public AdElementConfig handler;
    public final SessionHolder outer;

    public DescribeAssetsContinuation(SessionHolder sessionHolder, tj.c continuation) {
        super(continuation);
        this.outer = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The int argument is always passed as 0 on this call.
        return this.outer.describeAssets(null, 0, null, this);
    }
}
