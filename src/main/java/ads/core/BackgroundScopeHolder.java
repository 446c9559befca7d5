/*
 * Holds one static TaskScope, built at class load from a new job plus the background dispatcher,
 * for shared use.
 */
package ads.core;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Dispatchers;
import app.scopes.TaskScope;

public abstract class BackgroundScopeHolder {

    public static final TaskScope scope = CoroutineLauncher.createScope(CoroutineLauncher.newJob().plus(Dispatchers.background));
}
