/*
 * Carries view references that its caller passes in. The constructor inflates and finds nothing,
 * so every argument must come from the same inflated layout. getRoot hands back root, as the
 * ViewBinding contract requires.
 */
package bindings

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.torreno.cleaner.common.ScreenHomeView
import com.torreno.cleaner.common.ShuffleHomeView
import com.torreno.cleaner.common.SimilarHomeView
import com.torreno.cleaner.common.VideoHomeView
import com.torreno.cleaner.common.widget.YearReviewFloatingView
import com.torreno.cleaner.main.CleanSummaryView

/** The views of fragment_main (hand-written view binding; [kind] is the layout's binding kind). */
class FragmentMainBinding(
    @JvmField val root: FrameLayout,
    @JvmField val screenshotsGroup: ScreenHomeView,
    @JvmField val bigVideoGroup: VideoHomeView,
    @JvmField val cleanSummaryView: CleanSummaryView,
    @JvmField val duplicateGroup: SimilarHomeView,
    @JvmField val shuffleView: ShuffleHomeView,
    @JvmField val similarGroup: SimilarHomeView,
    @JvmField val smallVideoGroup: VideoHomeView,
    @JvmField val yearReview: YearReviewFloatingView,
    @JvmField val kind: Int
) : ViewBinding {
    /**
     * The FrameLayout root is returned as-is, typed as View for the interface.
     */
    override fun getRoot(): View = root
}
