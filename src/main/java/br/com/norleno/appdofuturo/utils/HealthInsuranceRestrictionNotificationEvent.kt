/*
 * Wraps a push payload as a one-shot health-insurance restriction event.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.pushNotifications.PushData

class HealthInsuranceRestrictionNotificationEvent(data: PushData) : SingleLiveEvent<PushData>(data)
