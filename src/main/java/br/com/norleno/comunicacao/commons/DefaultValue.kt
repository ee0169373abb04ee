/*
 * Supplies three fallback subjects, ELOGIO, RECLAMACAO and SUGESTAO. Each has the same subjectId
 * and type and an empty subreason list.
 */
package br.com.norleno.comunicacao.commons

import br.com.norleno.comunicacao.domain.Subject

internal object DefaultValue {

    /**
     * Each call builds a new mutable list, so a caller can change it without affecting later
     * calls.
     */
    fun getDefaultSubjects(): MutableList<Subject> {
        val subjects = arrayListOf<Subject>()
        subjects.apply {
            add(
                Subject(
                    subjectId = "ELOGIO",
                    subject = "Elogio",
                    type = "ELOGIO",
                    subreason = arrayListOf()
                )
            )
            add(
                Subject(
                    subjectId = "RECLAMACAO",
                    subject = "Reclamação",
                    type = "RECLAMACAO",
                    subreason = arrayListOf()
                )
            )
            add(
                Subject(
                    subjectId = "SUGESTAO",
                    subject = "Sugestão",
                    type = "SUGESTAO",
                    subreason = arrayListOf()
                )
            )
        }

        return subjects
    }
}
