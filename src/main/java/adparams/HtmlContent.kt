/*
 * Ad content given as a single string of HTML.
 */
package adparams

class HtmlContent(
    val html: String,
) : AdContent
