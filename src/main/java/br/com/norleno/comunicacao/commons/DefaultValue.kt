package br.com.norleno.comunicacao.commons

import br.com.norleno.comunicacao.domain.Subject

internal object DefaultValue {

    /**
     * The fixed fallback subjects Elogio, Reclamação and Sugestão, none with sub-subjects. Each
     * call builds a new mutable list, so callers may change it.
     */
    fun getDefaultSubjects(): MutableList<Subject> {
        val subjects = arrayListOf<Subject>()
        subjects.apply {
            add(
                Subject(
                    scheduledScreenText = "",
                    screenText = "Elogio",
                    id = "ELOGIO",
                    subSubjects = arrayListOf()
                )
            )
            add(
                Subject(
                    scheduledScreenText = "",
                    screenText = "Reclamação",
                    id = "RECLAMACAO",
                    subSubjects = arrayListOf()
                )
            )
            add(
                Subject(
                    scheduledScreenText = "",
                    screenText = "Sugestão",
                    id = "SUGESTAO",
                    subSubjects = arrayListOf()
                )
            )
        }

        return subjects
    }
}
