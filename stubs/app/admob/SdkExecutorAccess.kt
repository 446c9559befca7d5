// Stand-in for the BidMachine executor getter that R8 merged into io.bidmachine.l2_2 as the static `a()` (the app's own l2_2 object
// holds only its dp/string helpers); called as `l2_2.a()` from this package.
package app.admob

import executors.PoolTaskExecutor
import io.bidmachine.l2_2

private val sdkExecutor by lazy { PoolTaskExecutor() }

internal fun l2_2.a(): Any = sdkExecutor
