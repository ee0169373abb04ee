/*
 * Lists eleven cancel and reschedule action kinds, including question, suggestion, exception,
 * redirect and WITHOUT_AD variants.
 */
package br.com.norleno.minhaagenda.common.ui

enum class ActionTypeEnum {
    RESCHEDULE_WITHOUT_AD,
    CANCEL_WITHOUT_AD,
    QUESTION_CANCEL,
    QUESTION_RESCHEDULE,
    PARTIAL_RESCHEDULE,
    RESCHEDULE_SUGGESTION,
    CANCEL,
    RESCHEDULE_SUGGESTION_EXCEPTION,
    CANCEL_EXCEPTION,
    RESCHEDULE_EXCEPTION,
    CANCEL_REDIRECT
}
