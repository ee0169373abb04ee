/*
 * Navigation callbacks for the recovery flow. Both default to doing nothing, so an implementer
 * overrides only what it needs, and Serializable lets it be stored in serialized form.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.listener

import br.com.norleno.login.domain.response.QuestionResponse
import java.io.Serializable

interface NavigationListener : Serializable {
    fun goToUpdateCustomerData(customerId: Long) {}
    fun onRestartQuiz(customerId: Long, initalQuestionList: List<QuestionResponse>) {}
}
