/*
 * Wraps a PushData in a SingleLiveEvent typed for attendance confirmation notifications.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.pushNotifications.PushData

class AttendanceConfirmationNotificationEvent(data: PushData): SingleLiveEvent<PushData>(data)
