/*
 * Wraps one optional FeatureEnum value, null by default and mutable.
 */
package br.com.norleno.appdofuturo.domain

data class ReviewFeatureConfig(
    var feature: FeatureEnum? = null
)
