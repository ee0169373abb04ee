/*
 * Lists the check-in stages, from profile data through pregnancy and image uploads to completion.
 */
package br.com.norleno.minhaagenda.checkin.common

enum class CheckInStepEnum {
    PROFILE_DATA,
    EDIT_PROFILE_DATA,
    REDIRECT,
    RESPONSIBLE,
    RESPONSIBLE_REGISTER,
    PREGNANCY,
    PREGNANCY_TIME,
    RECOVERY_HEALTH_PLAN_CARD,
    HEALTH_PLAN_CARD_IMAGE,
    MEDICAL_REQUEST_IMAGE,
    COMPLETED,
}
