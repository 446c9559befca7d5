/*
 * Runs a similar-image scan and refreshes all MainFragment views only when the scan returns 0.
 */
package app.similar

import com.torreno.cleaner.main.MainFragment

class MainFragmentLoader(private val fragment: MainFragment) {

    suspend fun run() {
        if (SimilarGroupManager.scanSimilar() == 0) {
            MainFragment.refreshAllViews(fragment)
        }
    }
}
