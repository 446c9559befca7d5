/*
 * A click handler that opens the image browser on a category fixed at construction. Type 0 shows
 * the repository's screenshot items under the "screen" tag; any other value shows only the video
 * items from the full item list under "video".
 */
package app.similar;

import android.view.View;

import app.imagebrowser.BrowserMode;
import app.model2.ImageRepository;

import com.atemd.doggy.cleaner.R;
import com.torreno.cleaner.main.ManualTypeFragment;

public final class ManualTypeClickListener implements View.OnClickListener {

    public final int type;
    public final ManualTypeFragment fragment;

    public ManualTypeClickListener(ManualTypeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 24 leaves both int arguments to their default values
        switch (type) {
            case 0:
                BrowserMode.Companion.openBrowser(this.fragment.getActivity(), fragment.getString(R.string.screenshots), ImageRepository.INSTANCE.getScreenshotItems(), 0, 0, "screen");
                return;
            default:
                // The list is filtered at click time, so it reflects the repository as it stands
                // then, and an empty result is still passed to openBrowser.
                BrowserMode.Companion.openBrowser(this.fragment.getActivity(), fragment.getString(R.string.videos), ImageRepository.INSTANCE.getAllItems().stream().filter(com.torreno.cleaner.bean.ImageItem::isVideo).collect(java.util.stream.Collectors.toList()), 0, 0, "video");
        }
    }
}
