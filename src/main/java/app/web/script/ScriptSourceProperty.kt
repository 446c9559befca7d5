/*
 * Returns the given ScriptConfig's source property unchanged.
 */
package app.web.script

import adparams.ScriptConfig

object ScriptSourceProperty {
    fun get(script: ScriptConfig): String = script.source
}
