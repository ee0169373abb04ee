/*
 * A single review feature kind, tied to the string "app_review".
 */
package br.com.norleno.appdofuturo.domain

enum class ReviewFeatureType(val type: String) {
    APP_REVIEW(type = "app_review")
}
