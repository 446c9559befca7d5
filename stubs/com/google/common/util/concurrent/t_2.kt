// Stand-in for Guava's FutureCallback (R8 name): t_2. Only the members callers use; no ads, nothing recorded.
package com.google.common.util.concurrent

interface t_2 {
    fun onSuccess(value: Any?)
    fun onFailure(t: Throwable?)
}
