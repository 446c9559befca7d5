/*
 * Holds resume state for SessionHolder.collectPhaseResources. This class never writes results,
 * source, key, flow, list or pending. invokeSuspend stores the incoming value, then calls
 * collectPhaseResources again with two nulls and itself.
 */
package ads.core;

import media.MediaFlow;

import java.util.List;

public final class CollectPhaseResourcesContinuation extends tj.c {
    public List results;
    public Object result;
    public int label;
    public Object source;
    public Object key;
    public MediaFlow flow;
    public List list;
    public List pending;
    public final SessionHolder outer;

    public CollectPhaseResourcesContinuation(SessionHolder sessionHolder, tj.c continuation) {
        super(continuation);
        this.outer = sessionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE keeps the low bits, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collectPhaseResources(null, null, this);
    }
}
