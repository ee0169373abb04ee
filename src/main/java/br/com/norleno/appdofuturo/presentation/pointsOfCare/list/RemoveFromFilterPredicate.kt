/*
 * Matches strings equal to the captured name using ==, which makes the match exact and
 * case-sensitive.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

internal class RemoveFromFilterPredicate(private val name: String) : (String) -> Boolean {
    override fun invoke(it: String) = it == name
}
