/*
 * Do-nothing boolean callback; the received value is ignored.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

private object NoOpBooleanCallback : (Boolean) -> Unit {

    override fun invoke(value: Boolean) = Unit
}
