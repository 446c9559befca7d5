// Stand-in for the first-commit com/google/common/util/concurrent/u_2.kt (an R8-merged SDK runnable still on
// not-yet-built.txt): only the operand app.core.TaskRunnable reads. Delete this file when u_2.kt leaves the list.
package com.google.common.util.concurrent

class u_2(@JvmField val c_3: Any?, @JvmField val d_3: Any?)
