/*
 * Appointment confirmation, cancellation and rescheduling flows, each holding a value string
 * identical to its constant name.
 */
package br.com.norleno.minhaagenda.domain

/**
 * Fluxos de confirmação/cancelamento/reagendamento de agendamento(s).
 */
enum class ConfirmationFlow(val value: String) {
    CONFIRMATION("CONFIRMATION"),
    CANCELATION("CANCELATION"),
    RESCHEDULE("RESCHEDULE"),
    REQUEST_CANCELATION("REQUEST_CANCELATION"),
    REQUEST_RESCHEDULE("REQUEST_RESCHEDULE")
}
