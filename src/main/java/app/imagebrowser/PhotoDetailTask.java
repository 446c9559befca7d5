/*
 * Runnable with three jobs on a GuideOverlayController, picked by action. Action 0 checks and
 * records the one-time photo detail guide and posts action 1 after 180 ms. Action 1 shows the
 * gesture guide. Any other action hides the overlay frame.
 */
package app.imagebrowser;

import android.os.Build;

import com.atemd.doggy.cleaner.databinding.ActivityImageBrowserBinding;
import prefs.Prefs;

public final class PhotoDetailTask implements Runnable {
    public final int action;
    public final GuideOverlayController owner;

    public PhotoDetailTask(GuideOverlayController guideOverlayController, int i) {
        this.action = i;
        this.owner = guideOverlayController;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                GuideOverlayController presenter = this.owner;
                // Any of these stops the flow: a guide already showing, a finishing activity, or
                // the stored flag saying the guide was seen.
                if (presenter.getGuideShown()
                        || presenter.getActivity().isFinishing()
                        || Prefs.getPreferences().getBoolean("photo_detail_guide_seen_v1", false)) {
                    return;
                }
                // The flag is written before the delayed show is posted, so the guide counts as
                // seen even if action 1 later returns early.
                Prefs.putBoolean("photo_detail_guide_seen_v1", true);
                presenter.getHandler().postDelayed(new PhotoDetailTask(presenter, 1), 180L);
                return;
            }
            case 1: {
                GuideOverlayController presenter2 = this.owner;
                // Checked again because the activity may start finishing, or a guide may appear,
                // during the 180 ms wait.
                if (presenter2.getGuideShown() || presenter2.getActivity().isFinishing()) {
                    return;
                }
                presenter2.showGuide(ui.GuideType.GESTURE);
                return;
            }
            default: {
                GuideOverlayController presenter3 = this.owner;
                // 8 is View.GONE. Alpha is set back to 1 so the frame starts fully opaque the next
                // time it is shown.
                presenter3.getBinding().getOverlayFrame().setVisibility(8);
                ActivityImageBrowserBinding binding = presenter3.getBinding();
                binding.getOverlayFrame().setAlpha(1.0f);
                // The action-row call runs only on API level 31 and above; older devices skip it.
                if (Build.VERSION.SDK_INT >= 31) {
                    com.google.android.gms.internal.ads.a_2.s(binding.getActionRow());
                    return;
                }
                return;
            }
        }
    }
}
