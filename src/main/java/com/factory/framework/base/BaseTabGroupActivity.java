/*
 * A tab host that swaps fragments in R.id.tabcontent by hand, using FragmentTransactions. onCreate
 * copies the TabSpec array from getTabInfos into tabInfos, keyed by position, but builds no views.
 * initTabs binds the tab buttons in R.id.tabwidget to the shared click listener, creates eager
 * tabs, and switches to the first index. ensureTabCreated adds each fragment once and keeps it
 * hidden until switchFragment shows it. currentIndex is saved with the instance state; after
 * recreation, onResume calls initTabs with it.
 */
package com.factory.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.list.PhaseController;
import app.list.TabSpec;

import com.atemd.doggy.cleaner.R;

public abstract class BaseTabGroupActivity extends BaseToolbarActivity {
    public final PhaseController tabClickListener = new PhaseController(this, 0);
    public final SparseArray tabInfos = new SparseArray();
    /**
     * Set in onCreate when state is restored, and cleared by the first onResume, which then
     * rebuilds the tabs.
     */
    public boolean restoreIndexPending = false;
    public boolean tabsInitialized;
    public ViewGroup tabContainer;
    /**
     * The fragment currently being displayed inside this container.
     */
    public BaseTabOptionFragment currentFragment;
    public int currentIndex;

    public abstract TabSpec[] getTabInfos();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The saved index is read before super.onCreate.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("currentIndex");
            restoreIndexPending = true;
        }
        super.onCreate(savedInstanceState);
        TabSpec[] tabSpecs = this.getTabInfos();
        for (int i = 0; i < tabSpecs.length; i++) {
            TabSpec tabSpec = tabSpecs[i];
            // Each entry is a new TabSpec, so the fragment and view assigned later go on these
            // copies and not on the objects that getTabInfos returned. The view is copied
            // separately because the constructor takes only the class, the view id and the eager
            // flag.
            this.tabInfos.put(i, new TabSpec(tabSpec.fragmentClass, tabSpec.viewId, tabSpec.eager));
            ((TabSpec) this.tabInfos.get(i)).view = tabSpec.view;
        }
    }

    @Override
    public void onDestroy() {
        int i = 0;
        // Removes every fragment created so far. commitAllowingStateLoss lets this commit after
        // the activity state has been saved without throwing.
        while (i < this.tabInfos.size()) {
            TabSpec tabSpec = (TabSpec) this.tabInfos.get(i);
            if (!(tabSpec == null || tabSpec.fragment == null)) {
                final FragmentTransaction fragTransaction = this.getSupportFragmentManager().beginTransaction();
                fragTransaction.remove(tabSpec.fragment);
                fragTransaction.commitAllowingStateLoss();
            }
            i++;
        }
        this.tabInfos.clear();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.currentFragment != null && currentFragment.attached) {
            currentFragment.deselect();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (restoreIndexPending) {
            restoreIndexPending = false;
            initTabs(currentIndex);
        }
        // The current fragment is reselected only if it is attached and not already selected, so
        // resuming does not select it twice.
        if (currentFragment != null && currentFragment.attached && !currentFragment.selected) {
            currentFragment.select();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentIndex", currentIndex);
    }

    /**
     * Does nothing for an unknown index or for a tab whose fragment already exists, so repeated
     * calls are harmless. tabContainer must already be set by initTabs before this looks up the
     * tab view.
     */
    public final void ensureTabCreated(final int index) {
        final TabSpec tInfo = (TabSpec) tabInfos.get(index);
        if (tInfo != null && tInfo.fragment == null) {
            FragmentTransaction fragTransaction = this.getSupportFragmentManager().beginTransaction();
            BaseTabOptionFragment f = (BaseTabOptionFragment) Fragment.instantiate(this, tInfo.fragmentClass.getName());
            f.tabIndex = index;
            f.selected = false;
            // An eager fragment is created before the user picks it, so its first select call is
            // swallowed.
            if (tInfo.eager) {
                f.skipNextSelect = true;
            }
            tInfo.fragment = f;
            if (!f.isAdded()) {
                fragTransaction.add(R.id.tabcontent, f);
            }
            if (tInfo.viewId != -1) {
                tInfo.view = tabContainer.findViewById(tInfo.viewId);
                tInfo.view.setOnClickListener(tabClickListener);
            }
            // New fragments are always added hidden. Only switchFragment shows one.
            fragTransaction.hide(f);
            fragTransaction.commitAllowingStateLoss();
        }
    }

    public void onTabChanged(final int index) {
    }

    /**
     * The binding part runs once, guarded by tabsInitialized. The switch part runs on every call.
     * An index outside 0..size-1, such as -1, binds the tabs but selects nothing.
     */
    public final void initTabs(int initialIndex) {
        if (!tabsInitialized) {
            tabContainer = (ViewGroup) findViewById(R.id.tabwidget);
            // Walks from the last tab to the first, binding click views and creating eager tabs on
            // the way.
            int i = tabInfos.size() - 1;
            while (i >= 0) {
                if (((TabSpec) tabInfos.get(i)).viewId != -1) {
                    View view = tabContainer.findViewById(((TabSpec) tabInfos.get(i)).viewId);
                    ((TabSpec) tabInfos.get(i)).view = view;
                    view.setOnClickListener(tabClickListener);
                }
                if (((TabSpec) tabInfos.get(i)).eager) {
                    ensureTabCreated(i);
                }
                i--;
            }
            tabsInitialized = true;
        }

        if (initialIndex >= 0 && initialIndex < tabInfos.size()) {
            ensureTabCreated(initialIndex);
            switchFragment(((TabSpec) tabInfos.get(initialIndex)).fragment);
        }
    }

    /**
     * Returns false and does nothing when f is already current. Otherwise it marks the matching
     * tab view and its R.id.text child as selected and the rest as unselected. It then calls
     * onTabChanged, hides and deselects the old fragment, and shows and selects f in one
     * transaction. f must not be null.
     */
    public final boolean switchFragment(BaseTabOptionFragment f) {
        if (f == currentFragment) {
            return false;
        }
        int i = 0;
        while (i < tabInfos.size()) {
            View tabView = ((TabSpec) tabInfos.get(i)).view;
            if (f == ((TabSpec) tabInfos.get(i)).fragment) {
                if (tabView != null) {
                    tabView.setSelected(true);
                    tabView.findViewById(R.id.text).setSelected(true);
                }
                // currentIndex changes only if f belongs to some TabSpec. Otherwise onTabChanged
                // gets the old index.
                currentIndex = i;
            } else if (tabView != null) {
                tabView.setSelected(false);
                tabView.findViewById(R.id.text).setSelected(false);
            }
            i++;
        }
        onTabChanged(currentIndex);
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        BaseTabOptionFragment oldFragment = currentFragment;
        currentFragment = f;
        if (oldFragment != null) {
            oldFragment.deselect();
            fragTransaction.hide(oldFragment);
            oldFragment.setVisibleState(false);
        }
        // A fragment that is not yet attached is shown but not selected here. The activity's
        // onResume selects it later, once it is attached.
        if (currentFragment.attached) {
            currentFragment.select();
        }
        fragTransaction.show(currentFragment);
        currentFragment.setVisibleState(true);
        fragTransaction.commitAllowingStateLoss();
        return true;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed only to the fragment currently showing.
        if (this.currentFragment != null) {
            this.currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
