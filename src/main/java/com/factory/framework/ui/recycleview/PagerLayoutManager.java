/*
 * A LinearLayoutManager that always reports vertical scrolling and registers itself as a child
 * attach listener when attached to a RecyclerView. It flags the first child view to attach, and
 * later attachments are ignored; detach and idle scroll events add nothing beyond the base
 * behaviour.
 */
package com.factory.framework.ui.recycleview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public boolean firstChildAttached;

    protected PagerLayoutManager() {
        super(null);
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        // Registering before the base call means every child attached from this point on reaches
        // onChildViewAttachedToWindow.
        view.addOnChildAttachStateChangeListener(this);
        super.onAttachedToWindow(view);
    }

    @Override
    public final void onChildViewAttachedToWindow(@NonNull View view) {
        // The flag is never reset in this class, so only the first attached child passes this
        // check.
        if (!firstChildAttached) {
            firstChildAttached = true;
            getPosition(view);
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(@NonNull View view) {

    }

    @Override
    public final void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // The resting state needs no extra handling in this class.
        }
        super.onScrollStateChanged(state);
    }
}
