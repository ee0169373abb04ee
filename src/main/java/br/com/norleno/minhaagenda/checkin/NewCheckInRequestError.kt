/*
 * A closed set of singleton error cases for the new check-in requests, so a when over them can be
 * exhaustive without an else branch.
 */
package br.com.norleno.minhaagenda.checkin

sealed class NewCheckInRequestError {
    object refreshCustomerDataError : NewCheckInRequestError()
    object updateCustomerDataError : NewCheckInRequestError()
    object getCustomerResponsibleListError : NewCheckInRequestError()
    object getResponsibleByCpfError : NewCheckInRequestError()
    object getRelationshipList : NewCheckInRequestError()
}
