package br.com.norleno.login.presentation.commom

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Utilitário para aplicar máscaras em campos de entrada de texto (EditText).
 *
 * Esta classe fornece métodos para formatar automaticamente a entrada do usuário
 * em campos específicos como altura e peso, aplicando padrões predefinidos durante
 * a digitação para melhor experiência do usuário.
 *
 * Características:
 * - Aplicação de máscaras em tempo real durante a digitação
 * - Suporte a diferentes formatos de máscara (altura, peso)
 * - Posicionamento do cursor após formatação
 * - Tratamento de caracteres especiais e limpeza de entrada
 * - Formatação automática baseada no tamanho do valor digitado
 */
object MaskUtil {
    /**
     * In every mask, '#' is a slot for one cleaned character. Any other character is a literal
     * copied into the output.
     */
    private const val HASHTAG = '#'
    private const val EMPTY = ""
    /**
     * Matches runs of characters outside ASCII letters and digits, so "1,75" cleans to "175".
     * Letters pass through.
     */
    private const val PATTERN = "[^A-Za-z0-9]*"

    // Máscaras predefinidas para diferentes tipos de entrada
    const val HEIGHT_MASK = "#,##"      // Altura: formato X,XX (ex: 1,75)
    const val WEIGHT_MASK_1 = "#,#"     // Peso: formato X,X (ex: 7,5)
    const val WEIGHT_MASK_2 = "##,#"    // Peso: formato XX,X (ex: 70,5)
    const val WEIGHT_MASK_3 = "###,#"   // Peso: formato XXX,X (ex: 150,3)

    /**
     * Remove todos os caracteres especiais da string, mantendo apenas letras e números.
     *
     * Esta função é usada internamente para limpar a entrada do usuário antes de
     * aplicar a máscara, removendo separadores existentes como vírgulas e pontos.
     *
     * @param text String de entrada que pode conter caracteres especiais
     * @return String contendo apenas caracteres alfanuméricos
     */
    private fun replaceSpecialCharWithRegex(text: String): String {
        return text.replace(PATTERN.toRegex(), EMPTY)
    }

    /**
     * Aplica uma máscara genérica ao campo de texto especificado.
     *
     * Esta função gerencia a aplicação da máscara, incluindo:
     * - Combinação de caracteres digitados com padrões da máscara
     * - Posicionamento do cursor
     * - Tratamento de casos especiais como backspace
     * - Evita loops infinitos durante a atualização
     *
     * A função funciona comparando o texto digitado pelo usuário com o padrão
     * da máscara e inserindo caracteres nas posições apropriadas.
     *
     * @param mask String contendo o padrão da máscara com '#' representando posições de números
     * @param view EditText onde a máscara será aplicada
     * @return TextWatcher configurado para monitorar mudanças no texto
     */
    fun setMask(mask: String, view: EditText): TextWatcher {
        // Each call builds a watcher with its own state. The caller must add it to view, and it
        // should serve only that view.
        return object : TextWatcher {
            var isUpdating: Boolean = false
            /**
             * Cleaned text from the previous call. It is compared with the new text to tell growth
             * from other edits.
             */
            var oldString: String = EMPTY

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Remove caracteres especiais da entrada
                val cleanString = replaceSpecialCharWithRegex(sequence.toString())

                // Marca como atualizando quando há deleção
                if (count == 0) {
                    // count == 0 means nothing was inserted (pure deletion), so the text is left
                    // as the user edited it.
                    isUpdating = true
                }

                // Evita loop infinito durante atualizações programáticas
                if (isUpdating) {
                    // Also reached when setText below re-enters this method synchronously. Storing
                    // the cleaned masked text here makes it the baseline for the next keystroke.
                    oldString = cleanString
                    isUpdating = false
                    return
                }

                var i = 0
                var maskedString = EMPTY

                // Aplica o padrão da máscara ao texto
                for (mChar in mask.toCharArray()) {
                    // Insere o separador da máscara apenas quando o texto não diminuiu
                    if ((mChar != HASHTAG && cleanString.length >= oldString.length)) {
                        // Literals are written unless the text shrank. When it shrank, a
                        // literal slot is filled with the next character instead.
                        maskedString += mChar
                    } else {
                        try {
                            // Indexing past the cleaned text ends the mask, and characters beyond
                            // the mask's slots are dropped. With "#,##", "1" gives "1,", "17"
                            // gives "1,7", "175" gives "1,75", and "1756" still gives "1,75".
                            maskedString += cleanString[i]
                            i++
                        } catch (_: Exception) {
                            break
                        }
                    }
                }

                // Atualiza o campo com o texto formatado
                isUpdating = true
                // isUpdating must already be true here, since setText triggers onTextChanged again
                // at once. setText also moves the cursor, so it is repositioned next: just past
                // the inserted text when the edit was not at the end, otherwise at the end of the
                // masked text.
                view.setText(maskedString)

                // Posiciona o cursor corretamente
                view.setSelection(
                    if (start + count < sequence.length)
                        minOf(start + count, maskedString.length)
                    else
                        maskedString.length
                )
            }


            override fun afterTextChanged(editable: Editable) {
            }
        }
    }

    /**
     * Aplica máscara específica para campos de peso que se adapta automaticamente
     * ao tamanho do valor digitado.
     *
     * Esta função, diferente da máscara genérica:
     * - Seleciona automaticamente o padrão baseado no número de dígitos
     * - Adapta-se dinamicamente conforme o usuário digita
     * - Suporta valores de peso até 999,9 kg
     * - Preserva formato decimal sempre com 1 casa após a vírgula
     *
     * Padrões por quantidade de dígitos digitados:
     * - Até 2 dígitos: #,# (ex: 7,5 kg)
     * - 3 dígitos: ##,# (ex: 70,5 kg)
     * - 4 dígitos ou mais: ###,# (ex: 150,3 kg)
     *
     * @param view EditText onde a máscara de peso será aplicada
     * @return TextWatcher configurado para formatação automática de peso
     */
    fun setWeightMask(view: EditText): TextWatcher {
        return object : TextWatcher {
            var isUpdating = false
            var oldString = ""

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                // Remove caracteres especiais para análise do comprimento
                val cleanString = replaceSpecialCharWithRegex(sequence.toString())
                val numericLength = cleanString.length

                // Seleciona máscara baseada no comprimento da string
                val mask = when (numericLength) {
                    // Typing 7, 5, 0 in order shows "7,", then "7,5", then "75,0", so the comma
                    // shifts as the digit count changes.
                    2 -> WEIGHT_MASK_1  // Ex: "75" → "7,5"
                    3 -> WEIGHT_MASK_2  // Ex: "705" → "70,5"
                    4 -> WEIGHT_MASK_3  // Ex: "1503" → "150,3"
                    else -> getDefaultMask(cleanString)  // Usa padrão baseado na string atual
                }

                // Marca como atualizando quando há deleção
                if (count == 0)
                    // Same deletion rule as setMask: nothing inserted means no reformatting, and
                    // the mask chosen above goes unused.
                    isUpdating = true

                // Evita loop infinito durante atualizações programáticas
                if (isUpdating) {
                    // Also reached when setText below re-enters this method.
                    oldString = cleanString
                    isUpdating = false
                    return
                }

                var i = 0
                var maskedString = ""

                // Aplica o padrão da máscara selecionada
                for (mChar in mask.toCharArray()) {
                    // Insere o separador da máscara apenas quando o texto não diminuiu
                    if (mChar != HASHTAG && cleanString.length >= oldString.length) {
                        maskedString += mChar
                    } else {
                        try {
                            // A fifth digit also selects "###,#", so only four digits are kept.
                            // "150,3" followed by "9" stays "150,3".
                            maskedString += cleanString[i]
                            i++
                        } catch (_: Exception) {
                            break
                        }
                    }
                }

                // Atualiza o campo com o texto formatado
                isUpdating = true
                view.setText(maskedString)

                // Posiciona o cursor corretamente
                view.setSelection(
                    if (start + count < sequence.length)
                        minOf(start + count, maskedString.length)
                    else
                        maskedString.length
                )
            }
        }
    }

    /**
     * Determina o padrão de máscara padrão baseado no comprimento da string.
     *
     * @param str String para análise do comprimento
     * @return Máscara apropriada baseada no comprimento
     */
    private fun getDefaultMask(str: String): String {
        return when {
            // Only reached for lengths 0, 1 and 5 or more. Lengths 0–1 map to "#,#", and 5 or more
            // map to "###,#".
            str.length > 3 -> WEIGHT_MASK_3
            str.length > 2 -> WEIGHT_MASK_2
            else -> WEIGHT_MASK_1
        }
    }
}
