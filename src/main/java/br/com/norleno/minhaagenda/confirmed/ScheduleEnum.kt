/*
 * Three schedule states; declaration order fixes their ordinals from 0 to 2.
 */
package br.com.norleno.minhaagenda.confirmed

enum class ScheduleEnum {
    INITIAL,
    CANCEL,
    RESCHEDULE
}
