/*
 * Holds three image style strings; @Keep protects them from shrinking.
 */
package com.factory.framework.domain

import androidx.annotation.Keep

@Keep
data class AllConfig (

        val imgBigStyle: String,

        val imgMediumStyle: String,

        val imgSmallStyle: String

)
