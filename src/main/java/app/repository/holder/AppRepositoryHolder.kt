/*
 * Pairs a ConfigValue repository with the application context taken from the given context.
 */
package app.repository.holder

import ads.ConfigValue
import android.content.Context

class AppRepositoryHolder(
    context: Context,
    val repository: ConfigValue
) {

    val appContext: Context = context.applicationContext
}
