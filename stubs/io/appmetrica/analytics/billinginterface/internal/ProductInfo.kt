// Stand-in for AppMetrica's billing ProductInfo: analytics record nothing.
package io.appmetrica.analytics.billinginterface.internal

open class ProductInfo
