// Stand-in for an SDK's renamed lazily started coroutine holder (work.WorkItem): only the member called.
package work

import kotlinx.coroutines.Job

class WorkItem(@JvmField val job: Job)
