/*
 * Two mutable integer thresholds, both zero until something assigns them.
 */
package br.com.norleno.appdofuturo.domain

class ReviewConfigurations {
    var minResultsView: Int = 0
    var minDaysAfter: Int = 0
}
