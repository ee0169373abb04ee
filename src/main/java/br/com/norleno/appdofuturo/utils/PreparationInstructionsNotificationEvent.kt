/*
 * Carries the push data of a preparation-instructions notification as a SingleLiveEvent.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.pushNotifications.PushData

class PreparationInstructionsNotificationEvent(data: PushData) : SingleLiveEvent<PushData>(data)
