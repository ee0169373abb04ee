/*
 * Names review features; the only entry maps to the text app_review.
 */
package br.com.telvetra.resultados.domain

enum class ReviewFeatureType(val type: String) {
    APP_REVIEW("app_review")
}
