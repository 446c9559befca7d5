/*
 * Builds a message naming the script's scriptId. Kind 0 reports that the script was skipped as
 * unsupported, and any other kind reports that it was injected.
 */
package app.web.script

import adparams.ScriptConfig

class DocumentStartScriptMessage(
    private val script: ScriptConfig,
    private val kind: Int,
) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "DOCUMENT_START_SCRIPT not supported, skipping: ${script.scriptId}"
        else -> "injected document-start script: ${script.scriptId}"
    }
}
