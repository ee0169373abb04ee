/*
 * Lists two product types, with no data attached to either.
 */
package br.com.telvetra.resultados.domain

enum class TipoProduto{
    AC,
    CD
}
