/*
 * Receives the exam manual whose row the user tapped in the list.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list

import br.com.norleno.appdofuturo.domain.ExamManual

interface ExamManualFragmentListener {
    fun selectExamManual(examManual: ExamManual)
}
