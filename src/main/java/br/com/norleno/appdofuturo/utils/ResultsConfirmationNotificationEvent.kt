/*
 * Carries the push data of a results-confirmation notification as a SingleLiveEvent.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.pushNotifications.PushData

class ResultsConfirmationNotificationEvent(data: PushData) : SingleLiveEvent<PushData>(data)
