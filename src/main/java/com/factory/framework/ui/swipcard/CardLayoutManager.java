/*
 * A RecyclerView layout manager that stacks at most two adapter items centred over each other,
 * each rotated by a fixed step per position. On every layout pass it scraps the attached views,
 * then adds positions from the deepest down to position 0, so position 0 is added last and drawn
 * on top; that view is kept in topCardView.
 */
package com.factory.framework.ui.swipcard;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {

    public View topCardView;

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        final int showCardCount = 2;
        // With two or more items totalIndex is 1, with one item it is 0, and with an empty adapter
        // it is -1, so the loop adds nothing.
        int totalIndex = Math.min(showCardCount - 1, getItemCount() - 1);
        for (int i = totalIndex; i >= 0; --i) {
            final View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getWidth() - getDecoratedMeasuredWidth(child);
            int height = getHeight() - getDecoratedMeasuredHeight(child);
            // Half the free space on each side centres the card: a 300 px child in a 1000 px
            // manager starts at x = 350.
            int widthSpace = width / 2;
            int heightSpace = height / 2;
            layoutDecoratedWithMargins(child, widthSpace, heightSpace, widthSpace + getDecoratedMeasuredWidth(child), heightSpace + getDecoratedMeasuredHeight(child));
            // The pivot is the card's centre, so the rotation below turns it in place.
            child.setPivotX(child.getWidth() >> 1);
            child.setPivotY(child.getHeight() >> 1);
            // Position 0 gets 0 degrees and position 1 gets 4 degrees.
            float Rotation = 2 * i * 2f;
            if (i == 0) {
                topCardView = child;
            }
            child.setRotation(Rotation);
            // In this loop only position 0 reaches here, so the top card has its touch listener
            // cleared.
            if (i <= 0) {
                child.setOnTouchListener(null);
            }
        }
    }
}
