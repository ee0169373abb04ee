package br.com.norleno.appdofuturo.presentation.examManual.detail

import br.com.norleno.appdofuturo.domain.ExamInstructions
import br.com.norleno.appdofuturo.domain.ExamUnit

/**
 * Only onInstructionClicked must be implemented. The unit callbacks default to doing nothing, so a
 * screen without units can ignore them.
 */
interface InstructionListener {

    /**
     * Método padrão chamado quando qualquer item (título) da instrução é clicado.
     */
    fun onInstructionClicked(examInstructions: ExamInstructions, position: Int)

    /**
     * Método padrão chamado quando o campo "Ver Todas" das unidades é clicado.
     */
    fun onSeeAllUnitsClicked(units: List<ExamUnit>) {}

    /**
     * Método padrão chamado quando o campo "Ver Detalhe" da unidade é clicada.
     */
    fun onSeeUnitDetailClicked(unitId: Int?) {}

    /**
     * Método padrão chamado quando o campo "Como Chegar" da unidade é clicada.
     */
    fun onUnitMapClicked(lat: Double, lng: Double, unitName: String) {}

}
