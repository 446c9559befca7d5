// Stand-in for kotlinx.coroutines' AbstractCoroutine under the R8-renamed package ik: a continuation.
package ik

import kotlin.coroutines.Continuation

abstract class a_2 : Continuation<Any?>
