/*
 * Single-method callback that receives a nullable Action on a retry click.
 */
package br.com.norleno.perfil.common

import br.com.norleno.perfil.domain.Action

interface OnTryAgainListener {

    fun onTryAgainClicked(action: Action?)
}
