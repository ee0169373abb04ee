/*
 * Callback through which the answer list reports the tapped Answer.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.adapter

import br.com.norleno.login.domain.response.Answer

interface OnItemClickListener {
    fun onItemClicked(answer: Answer)
}
