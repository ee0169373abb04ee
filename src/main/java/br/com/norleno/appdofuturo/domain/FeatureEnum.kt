/*
 * Lists app features, each tied to the string key stored in feature.
 */
package br.com.norleno.appdofuturo.domain

enum class FeatureEnum(val feature: String) {
    POINT_OF_CARE("POINT_OF_CARE"),
    EXAM_MANUAL("EXAM_MANUAL"),
    NEWS("NEWS"),
    UPDATE_EMAIL("UPDATE_EMAIL"),
    UPDATE_PHONE("UPDATE_PHONE"),
    UPDATE_ADDRESS("UPDATE_ADDRESS"),
    CONSENTS("CONSENTS"),
    RESULTS("RESULTS"),
    MEDICINE_CONTROL("MEDICINE_CONTROL"),
    /**
     * For this constant and CHECK_IN, the key differs from the constant name, so lookups must
     * match on feature, not name.
     */
    SCHEDULE("SCHEDULES"),
    CHECK_IN("CHECKIN"),
    SOCIAL_NAME("SOCIAL_NAME")
}
