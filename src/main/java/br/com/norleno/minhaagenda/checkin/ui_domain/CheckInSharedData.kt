/*
 * Mutable holder for the state carried through check-in: request, schedule and unit identifiers,
 * the current step and its settings, customer and responsible data, attachment lists, payment type
 * and pregnancy time. Every field starts null, so each reader must handle values not yet set.
 */
package br.com.norleno.minhaagenda.checkin.ui_domain

import br.com.norleno.minhaagenda.checkin.common.CheckInStepEnum
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.model.request.Attachment

class CheckInSharedData {
    var requestId: String? = null
    var scheduleId: String? = null
    var scheduleDate: String? = null
    var scheduleLocalName: String? = null
    var checkInSettings: CheckInSettings? = null
    var currentStep: CheckInStepEnum? = null
    var customerData: CustomerData? = null
    var responsibleData: ResponsibleData? = null
    var customerHealthPlans: List<Attachment>? = null
    var customerMedicalRequests: List<Attachment>? = null
    var paymentType: String? = null
    var pregnancyTimeData: String? = null
    var unitId: Int? = null
}
