/*
 * Runs a check once, just before the next draw. It unregisters itself, compares the value
 * ExpandableBehaviorFields.b_3 gives for the behavior with the stored targetState, and only on a
 * match calls ExpandableBehaviorFields.e. That call receives the target, the view, the target's
 * current expanded state and false.
 */
package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int targetState;
    public final View view;
    public final ExpandableWidget target;

    public ExpandPreDrawListener(ExpandableBehavior behavior, View view, int expandedComponentIdHint, ExpandableWidget target) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = expandedComponentIdHint;
        this.target = target;
    }

    @Override
    public boolean onPreDraw() {
        View view = this.view;
        // Removing itself before any other step makes the listener act on a single draw pass only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (com.google.android.material.transformation.ExpandableBehaviorFields.b_3(behavior) == targetState) {
            // target is cast to both View and FloatingActionButton, so it must be a
            // FloatingActionButton or a ClassCastException is thrown.
            com.google.android.material.transformation.ExpandableBehaviorFields.e(behavior, (View) this.target, view, ((FloatingActionButton)this.target).isExpanded(), false);
        }
        // Returning false cancels the current draw pass, as the OnPreDrawListener contract
        // defines.
        return false;
    }
}
