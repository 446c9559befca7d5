/*
 * A fragment that acts as one tab page inside BaseTabGroupActivity or BaseScrollTabGroupActivity.
 * The hosts call select and deselect. onSelected sets started and clears paused, and onDeselected
 * does the reverse, so a repeated select or deselect is ignored until the opposite call comes.
 * needsLoad is narrowed to selected tabs. The first onResume and each switch to user-visible load
 * the data once and then select. tabIndex is saved with the instance state; after recreation, it
 * is used to put this instance back into the host's tabInfos.
 */
package com.factory.framework.base;

import app.list.TabSpec;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public abstract class BaseTabOptionFragment extends BaseFragment {
    public int tabIndex;
    public boolean selected = false;
    public boolean started = false;
    public boolean paused = false;
    public boolean resumedOnce = false;
    public boolean viewCreated2 = false;
    /**
     * When set, the next select call is consumed without selecting. ensureTabCreated sets it for
     * eager tabs.
     */
    public boolean skipNextSelect = false;
    public Toolbar toolbar2;
    /**
     * Records whether the tab is shown. It only changes once the view exists, through
     * setVisibleState.
     */
    public boolean visibleFlag;

    /**
     * This only acts while the fragment is not started. For example, a new eager tab has started
     * false and skipNextSelect true, so its first call just clears skipNextSelect, unless the
     * parent is a BaseScrollTabGroupFragment. The next call runs in full and sets started, and
     * further calls are ignored until deselect. onSelected runs even when the fragment is not
     * attached.
     */
    public final void select() {
        if (!started) {
            if (!skipNextSelect) {
                if (attached) {
                    selected = true;
                    if (!visibleFlag) {
                        // The cached toolbar2 is filled from toolbar on first use. After that, a
                        // parent tab fragment's toolbar is the fallback when neither is set.
                        if (toolbar2 == null) {
                            toolbar2 = toolbar;
                        }
                        Toolbar toolbar = toolbar2;
                        if (toolbar == null) {
                            Fragment parentFragment = getParentFragment();
                            if (parentFragment != null && parentFragment instanceof BaseTabOptionFragment) {
                                toolbar = ((BaseTabOptionFragment) parentFragment).toolbar;
                            } else {
                                getActivity();
                            }
                        }
                        if (toolbar != null) {
                            if (this instanceof BaseScrollTabGroupFragment) {
                                ((BaseScrollTabGroupFragment) this).prepareTabGroup();
                            }
                            toolbar.getMenu().clear();
                        }
                    }
                }
                onSelected();
                this.setVisibleState(true);
                return;
            }
            Fragment parentFragment = this.getParentFragment();
            if (parentFragment == null || !(parentFragment instanceof BaseScrollTabGroupFragment)) {
                skipNextSelect = false;
            }
        }
    }

    public final void deselect() {
        // Ignored when already paused. If the fragment is detached, selected is cleared but
        // onDeselected does not run, so paused stays false.
        if (!this.paused) {
            selected = false;
            if (this.attached) {
                onDeselected();
            }
        }
    }

    public void onSelected() {
        this.started = true;
        this.paused = false;
    }

    public void onDeselected() {
        this.started = false;
        this.paused = true;
    }

    public final void setVisibleState(final boolean flag) {
        if (viewCreated2) {
            visibleFlag = flag;
        }
    }

    @Override
    public final boolean needsLoad() {
        // For example, when the base check is true but the tab is not selected, this returns
        // false, so a hidden tab holds off its load until it is selected.
        return super.needsLoad() && selected;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On restore, the framework makes a new instance, so it registers itself again in the
        // host's TabSpec at tabIndex, but only if the class matches.
        if (savedInstanceState != null && getActivity() instanceof BaseTabGroupActivity) {
            SparseArray tabInfos = ((BaseTabGroupActivity) getActivity()).tabInfos;
            if (((TabSpec) tabInfos.get(tabIndex)).fragmentClass == getClass()) {
                ((TabSpec) tabInfos.get(tabIndex)).fragment = this;
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            tabIndex = savedInstanceState.getInt("fragmentIndex");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, viewGroup, savedInstanceState);
        viewCreated2 = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!resumedOnce) {
            // The first resume uses the base needsLoad, which ignores selection, so a tab loads on
            // its first resume even before it is selected. Later resumes rely on the host activity
            // to reselect.
            if (super.needsLoad()) {
                loadData();
                loaded = true;
                select();
            } else if (loaded && selected) {
                select();
            }
            resumedOnce = true;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("fragmentIndex", tabIndex);
    }

    @Override
    public final void setUserVisibleHint(final boolean flag) {
        super.setUserVisibleHint(flag);
        // This runs only when the tab becomes visible, and it uses the selection-gated needsLoad,
        // so a tab that is not selected does not load.
        if (this.getUserVisibleHint()) {
            if (needsLoad()) {
                loadData();
                loaded = true;
                select();
            } else if (loaded && selected) {
                select();
            }
        }
    }
}
