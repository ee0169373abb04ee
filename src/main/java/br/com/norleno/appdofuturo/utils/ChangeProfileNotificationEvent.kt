/*
 * Wraps push data for a profile change in its own SingleLiveEvent subtype.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.pushNotifications.PushData

class ChangeProfileNotificationEvent(data: PushData) : SingleLiveEvent<PushData>(data)
