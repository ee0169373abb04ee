/*
 * Ties each feedback kind to a lookup key and a type string, plus the title and message string
 * resources and the two event names for that kind.
 */
package br.com.norleno.comunicacao.domain

import br.com.norleno.comunicacao.R

enum class SubjectEnum(
    val key: String,
    val type: String,
    val title: Int,
    val message: Int,
    val eventName: String,
    val copyEvent: String
) {
    PRISE(
        "elogio",
        "ELOGIO",
        R.string.feedback_prise_title,
        R.string.feedback_prise_msg,
        "back_to_home_praise_sac_click",
        "sac_praise_protocol_copy_click"
    ),
    COMPLAINT(
        "reclamação",
        "RECLAMACAO",
        R.string.feedback_complaint_title,
        R.string.feedback_complaint_msg,
        "back_to_home_complaint_sac_click",
        "sac_complaint_protocol_copy_click"
    ),
    SUGGESTION(
        "sugestão",
        "SUGESTAO",
        R.string.feedback_suggestion_title,
        R.string.feedback_suggestion_msg,
        "back_to_home_suggestion_sac_click",
        "sac_suggestion_protocol_copy_click"
    ),
    /**
     * CRITICISM shares type SUGESTAO and every resource and event name with SUGGESTION, so only
     * its key tells the two apart.
     */
    CRITICISM(
        "critica",
        "SUGESTAO",
        R.string.feedback_suggestion_title,
        R.string.feedback_suggestion_msg,
        "back_to_home_suggestion_sac_click",
        "sac_suggestion_protocol_copy_click"
    )
}
