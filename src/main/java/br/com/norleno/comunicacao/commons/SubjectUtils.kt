/*
 * Maps a subject string in any casing to data from the matching SubjectEnum entry by comparing the
 * upper-cased subject with each entry's type. The three lookups share the same branch order and
 * fallback, so a new entry must be added to all three.
 */
package br.com.norleno.comunicacao.commons

import br.com.norleno.comunicacao.domain.SubjectEnum

object SubjectUtils {
    /**
     * Returns a one-entry map from the entry's title to its message. A subject matching none of
     * the three types, including an empty one, yields CRITICISM's pair.
     */
    fun getFeedback(subject: String) =
        when (subject.uppercase()) {
            SubjectEnum.PRISE.type -> mapOf(SubjectEnum.PRISE.title to SubjectEnum.PRISE.message)
            SubjectEnum.COMPLAINT.type -> mapOf(SubjectEnum.COMPLAINT.title to SubjectEnum.COMPLAINT.message)
            SubjectEnum.SUGGESTION.type -> mapOf(SubjectEnum.SUGGESTION.title to SubjectEnum.SUGGESTION.message)
            else -> mapOf(SubjectEnum.CRITICISM.title to SubjectEnum.CRITICISM.message)
        }

    /**
     * Same matching as getFeedback, but yields the entry's eventName.
     */
    fun getEvent(subject: String) =
        when (subject.uppercase()) {
            SubjectEnum.PRISE.type -> SubjectEnum.PRISE.eventName
            SubjectEnum.COMPLAINT.type -> SubjectEnum.COMPLAINT.eventName
            SubjectEnum.SUGGESTION.type -> SubjectEnum.SUGGESTION.eventName
            else -> SubjectEnum.CRITICISM.eventName
        }

    /**
     * Yields copyEvent, with the same matching and CRITICISM default.
     */
    fun getEventClick(subject: String) =
        when (subject.uppercase()) {
            SubjectEnum.PRISE.type -> SubjectEnum.PRISE.copyEvent
            SubjectEnum.COMPLAINT.type -> SubjectEnum.COMPLAINT.copyEvent
            SubjectEnum.SUGGESTION.type -> SubjectEnum.SUGGESTION.copyEvent
            else -> SubjectEnum.CRITICISM.copyEvent
        }
}
