package adparams

import app.util2.CollectionUtils

data class UrlMediaSource(val urls: List<String>, val deliveryType: DeliveryType) : CollectionUtils() {
    /**
     * Wraps a single url in a one-element list.
     */
    constructor(url: String, deliveryType: DeliveryType) : this(listOf(url), deliveryType)
}
