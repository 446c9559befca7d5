/*
 * A tab host built on a ViewPager and a TabLayout. onCreate takes the TabInfo list from
 * createTabInfos, adds one TabLayout tab per entry with the first one selected, and wires the
 * pager and the tab strip to follow each other. fragmentMap holds the page fragments keyed by
 * position, and the activity looks them up there on each lifecycle event. onResume and onPause
 * select or deselect the fragment at the pager's current item. selectTab moves the selection
 * between fragments and loads a fragment's data the first time it is selected.
 */
package com.factory.framework.base;

import app.list.ResourceInfo;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.atemd.doggy.cleaner.R;
import com.google.android.material.tabs.TabLayout;

import config.AppConstants;

import tabs.TabInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public abstract class BaseScrollTabGroupActivity extends BaseToolbarActivity {
    /**
     * Keys are Integer page positions, autoboxed from getCurrentItem or a tab index. Values are
     * cast to BaseTabOptionFragment when read.
     */
    public final HashMap fragmentMap = new HashMap<>();
    public final ArrayList tabs = new ArrayList<>();
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ResourceInfo pagerAdapter;
    /**
     * The value -1 means no tab has been selected through selectTab yet, so the first call skips
     * the deselect step.
     */
    public int currentIndex = -1;

    public abstract ArrayList createTabInfos();

    public abstract int getLayoutId();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        viewPager = (ViewPager) findViewById(R.id.pagertabcontent);
        tabLayout = (TabLayout) findViewById(R.id.tablayout_id);

        // A null list leaves the activity with no tabs.
        List<TabInfo> createdTabs = createTabInfos();
        if (createdTabs != null) {
            for (int index = 0; index < createdTabs.size(); index++) {
                TabInfo tabInfo = createdTabs.get(index);
                tabs.add(tabInfo);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(tabInfo.title);
                // The second argument is true only while the strip is still empty, so only the
                // first tab added starts selected.
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            }
        }

        // Setting the limit to one less than the tab count keeps every page alive. For example, 4
        // tabs give a limit of 3. With zero tabs, Math.max keeps the limit at 0 rather than -1.
        viewPager.setOffscreenPageLimit(Math.max(tabs.size() - 1, 0));
        pagerAdapter = new ResourceInfo(this, viewPager, tabs);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When viewPager is null, position 0 is used instead.
        BaseTabOptionFragment currentFragment = (BaseTabOptionFragment) fragmentMap.get(
                viewPager != null ? viewPager.getCurrentItem() : 0
        );
        if (currentFragment != null && currentFragment.attached) {
            currentFragment.select();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        BaseTabOptionFragment currentFragment = (BaseTabOptionFragment) fragmentMap.get(
                viewPager != null ? viewPager.getCurrentItem() : 0
        );
        if (currentFragment != null && currentFragment.attached) {
            currentFragment.deselect();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewPager != null) {
            if (pagerAdapter != null) {
                // The adapter is unregistered as a page-change listener before the references are
                // cleared.
                viewPager.removeOnPageChangeListener(pagerAdapter);
                pagerAdapter = null;
            }
            viewPager = null;
        }
        tabLayout = null;
    }

    /**
     * Moves the selection to tabIndex. For example, with currentIndex 0 and tabIndex 2, fragment 0
     * is deselected and marked invisible, then fragment 2 is selected. Calling it again with 2
     * skips the deselect and only reselects fragment 2.
     */
    public static void selectTab(BaseScrollTabGroupActivity activity, int tabIndex) {
        int selfPosition = AppConstants.defaultTab;
        HashMap fragments = activity.fragmentMap;
        BaseTabOptionFragment currentFragment = (BaseTabOptionFragment) fragments.get(activity.currentIndex);
        BaseTabOptionFragment nextFragment = (BaseTabOptionFragment) fragments.get(tabIndex);
        if (activity.currentIndex >= 0 && activity.currentIndex != tabIndex && currentFragment != null) {
            currentFragment.deselect();
            currentFragment.setVisibleState(false);
        }
        if (nextFragment != null) {
            // selected is set first because the fragment's needsLoad returns true only for a
            // selected tab.
            nextFragment.selected = true;
            if (nextFragment.needsLoad()) {
                nextFragment.loadData();
                nextFragment.loaded = true;
            }
            nextFragment.select();
            nextFragment.setVisibleState(true);
            // currentIndex changes only when a fragment exists for tabIndex. Otherwise the old
            // index is kept.
            activity.currentIndex = tabIndex;
        }
    }
}
