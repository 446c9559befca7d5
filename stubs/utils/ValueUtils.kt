// Stand-in for BidMachine's renamed value helpers (utils.ValueUtils).
package utils

import io.bidmachine.o2_2

object ValueUtils {
    @JvmStatic fun applyIfPresent(value: Any?, consumer: o2_2) {
        if (value != null) consumer.accept(value)
    }
}
