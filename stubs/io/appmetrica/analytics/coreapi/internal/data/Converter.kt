// Stand-in for AppMetrica's Converter (model <-> stored form): no analytics on this machine.
package io.appmetrica.analytics.coreapi.internal.data

interface Converter<M, P> {
    fun fromModel(model: M): P
    fun toModel(data: P): M
}
