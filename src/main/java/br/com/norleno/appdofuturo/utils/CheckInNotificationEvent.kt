/*
 * Wraps push data for a check-in in its own SingleLiveEvent subtype.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.pushNotifications.PushData

class CheckInNotificationEvent(data: PushData) : SingleLiveEvent<PushData>(data)
