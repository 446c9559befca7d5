/*
 * Holds a privacy sheet's title, subtitle, action list, footer title and footer text.
 */
package adparams

data class PrivacySheetParams(
    val title: String,
    val subtitle: String,
    val actions: ArrayList<AdVisibilityAction>,
    val footerTitle: String,
    val footerText: String
)
