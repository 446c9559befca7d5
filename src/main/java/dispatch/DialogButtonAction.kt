package dispatch

import androidx.lifecycle.lifecycleScope
import app.similar.ClearCacheAction
import com.torreno.cleaner.main.MeFragment
import kotlinx.coroutines.launch

/**
 * A dialog button's action on a fragment; [kind] selects it.
 * 3: the Me tab's "recalculate similar photos": drop the groups, the cache and the stored
 * features and start the scan again.
 */
class DialogButtonAction(private val fragment: MeFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> fragment.lifecycleScope.launch { ClearCacheAction.run() }
            else -> Unit
        }
    }
}
