/*
 * Declares three constants naming features: results, scheduling and notifications.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature

enum class LoggedFeature {
    RESULTS, SCHEDULING, NOTIFICATIONS
}
