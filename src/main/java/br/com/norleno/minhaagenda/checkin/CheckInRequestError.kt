/*
 * Defines six singleton error cases under one sealed type, so a when over CheckInRequestError can
 * cover all of them without an else branch.
 */
package br.com.norleno.minhaagenda.checkin

sealed class CheckInRequestError {
    object getCustomerResponsibleListError: CheckInRequestError()
    object getRelationshipList: CheckInRequestError()
    object getResponsibleByCpfError: CheckInRequestError()
    object refreshCustomerDataError: CheckInRequestError()
    object updateCustomerDataError: CheckInRequestError()
    object getCareUnitsError: CheckInRequestError()
}
