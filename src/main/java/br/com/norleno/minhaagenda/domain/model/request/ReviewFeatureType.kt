/*
 * Lists review features; each constant carries a lowercase string type, such as app_review.
 */
package br.com.norleno.minhaagenda.domain.model.request

enum class ReviewFeatureType(val type: String) {
    APP_REVIEW(type = "app_review"),
}
