/*
 * Defines two review kinds; MySchedulesSettings.reviewType holds one of them, or null.
 */
package br.com.norleno.minhaagenda

enum class ReviewType {
    IP,
    SCHEDULES
}
