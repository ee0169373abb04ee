/*
 * Declares the nullable string fields a push payload carries and extends Serializable so
 * implementations can travel in a Bundle. isFreeDemand is read-only here and is changed through
 * setFreeDemand.
 */
package br.com.norleno.appdofuturo.pushNotifications

import java.io.Serializable

interface PushData : Serializable {
    var body: String?
    var subtitle: String?
    var idMedicalRecord: String?
    var openDate: String?
    var type: String?
    var customerId: String?
    var requestId: String?
    var scheduleDate: String?
    val isFreeDemand: String?
    var titleScreen: String?
    var messageScreen: String?
    var buttonName: String?
    var buttonAction: String?
    var url: String?
    var idProduct: String?
    var idItem: String?
    var medicalRecordId: String?
    var tagAnalytics: String?
    var analyticsLabel: String?
    fun setFreeDemand(freeDemand: String?)
}
