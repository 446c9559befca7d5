/*
 * A page-change callback for a ShufflePhotoFragment's pager that deletes the saved shuffle file in
 * app-private storage once the last page is selected.
 */
package app.similar;

import androidx.viewpager2.widget.ViewPager2;

import appcontext.AppContextHolder;

import com.torreno.cleaner.main.ShufflePhotoFragment;

import java.io.File;

public final class ShufflePageListener extends ViewPager2.OnPageChangeCallback {

    public final ShufflePhotoFragment fragment;

    public ShufflePageListener(ShufflePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // With zero items the last index is -1, which no selected position matches, so nothing is
        // deleted. The result of delete is ignored, so a missing file is not an error.
        super.onPageSelected(position);
        // Reaching the last page drops the saved shuffle set
        if (position == this.fragment.pagerAdapter.getItemCount() - 1) {
            (new File(AppContextHolder.AppContext.getFilesDir(), "shuffle_image_set_current")).delete();
        }

    }
}
