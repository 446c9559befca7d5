package adparams

/**
 * AdContent that keeps the urls as given; an empty list is accepted.
 */
class UrlListContent(
    val urls: List<String>
) : AdContent
