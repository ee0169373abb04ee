/*
 * Each feature option carries a string key, such as resultsTab.
 */
package br.com.norleno.appdofuturo.domain

enum class DeadFeatureOption(val title: String) {
    LOGIN("login"),
    RESULTS("resultsTab"),
    SCHEDULES("schedulesTab"),
}
