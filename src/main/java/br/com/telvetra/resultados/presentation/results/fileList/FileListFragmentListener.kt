/*
 * Single callback reporting a selected file id, its optional opened date and unit.
 */
package br.com.telvetra.resultados.presentation.results.fileList

import br.com.telvetra.resultados.domain.Unidade

interface FileListFragmentListener {
    fun selectFile(fileId: String, openedDate: String?, pointOfCare: Unidade?)
}
