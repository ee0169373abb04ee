/*
 * String constants that name analytics events for clicks on data-management screens, the privacy
 * FAQ and the privacy form. Each value is the lower snake_case form of its constant name.
 */
package br.com.norleno.lgpd.analytics

object AppAnalyticsEventName {
    const val DATA_MANAGEMENT_PRIVACY_CLICK = "data_management_privacy_click"
    const val DATA_MANAGEMENT_TERMS_CLICK = "data_management_terms_click"
    const val DATA_MANAGEMENT_SAVE_BUTTON_CLICK = "data_management_save_button_click"
    const val DATA_MANAGEMENT_ACCEPT_ALL_CLICK = "data_management_accept_all_click"
    const val DATA_MANAGEMENT_CONTINUE_BUTTON_CLICK = "data_management_continue_button_click"
    const val FAQ_PRIVACY_CLICK = "faq_privacy_click"
    const val PRIVACY_FORM_BUTTON_CLICK = "privacy_form_button_click"
}
