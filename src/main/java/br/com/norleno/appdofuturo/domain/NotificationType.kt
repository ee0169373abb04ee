/*
 * Enumerates notification kinds, pairing each constant with a string value.
 */
package br.com.norleno.appdofuturo.domain

/**
 * Every value here spells its constant's name exactly, so name and value agree.
 */
enum class NotificationType(val value: String) {
    NEW_EXAM_RESULT("NEW_EXAM_RESULT"),
    COSMIC_ALERT_CHANGE_POLICY("COSMIC_ALERT_CHANGE_POLICY"),
    COSMIC_ALERT("COSMIC_ALERT"),
    COSMIC_ALERT_MODAL("COSMIC_ALERT_MODAL"),
    COSMIC_ALERT_CHECKIN_AC("COSMIC_ALERT_CHECKIN_AC"),
    NEW_VERSION_UPDATE("NEW_VERSION_UPDATE")
}
