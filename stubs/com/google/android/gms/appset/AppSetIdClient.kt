// Stand-in for Google Play services App Set ID (not served): the id is never available on this machine.
package com.google.android.gms.appset

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AppSetIdClient {
    fun getAppSetIdInfo(): Task<AppSetIdInfo> = Tasks.forException(IllegalStateException("App set id is not available"))
}
