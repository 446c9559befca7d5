// Stand-in for kotlinx.coroutines under a renamed name; app.scopes.TaskScope: a kotlinx.coroutines CoroutineScope.
package app.scopes

import kotlinx.coroutines.CoroutineScope

interface TaskScope : CoroutineScope
