/*
 * Constant event names meant for Analytics.addEvent.
 */
package br.com.norleno.comunicacao.analytics

/**
 * Classe para centralizar os possíveis nomes de eventos que o app dispara.
 */
object AppAnalyticsEventName {
    /**
     * Each SAC action has one constant per type: complaint, praise and suggestion.
     */
    const val BACK_TO_HOME_COMPLAINT_SAC_CLICK = "back_to_home_complaint_sac_click"
    const val BACK_TO_HOME_PRAISE_SAC_CLICK = "back_to_home_praise_sac_click"
    const val BACK_TO_HOME_SUGGESTION_SAC_CLICK = "back_to_home_suggestion_sac_click"
    const val SAC_COMPLAINT_PROTOCOL_COPY_CLICK = "sac_complaint_protocol_copy_click"
    const val SAC_PRAISE_PROTOCOL_COPY_CLICK = "sac_praise_protocol_copy_click"
    const val SAC_SUGGESTION_PROTOCOL_COPY_CLICK = "sac_suggestion_protocol_copy_click"
    const val SUBJECT_MATTER_SELECT_SAC_CLICK = "subject_matter_select_sac_click"
    /**
     * The logged value begins with subreason, not with the words of the constant's name.
     */
    const val SUB_SUBJECT_MATTER_SELECT_SAC_CLICK = "subreason_matter_select_sac_click"
    const val HISTORY_FILES_SELECT_CLICK = "history_files_select_click"
    const val SUBMIT_MESSAGE_SAC_CLICK = "submit_message_sac_click"
    /**
     * CPF is uppercase in the value, and Firebase event names are case-sensitive.
     */
    const val CPF_UPDATE_SAC_CLICK = "CPF_update_sac_click"
    /**
     * These four update clicks share the _update_sac_click suffix.
     */
    const val BIRTH_DATE_UPDATE_SAC_CLICK = "birth_date_update_sac_click"
    const val EMAIL_UPDATE_SAC_CLICK = "email_update_sac_click"
    const val TELEPHONE_UPDATE_SAC_CLICK = "telephone_update_sac_click"
}
