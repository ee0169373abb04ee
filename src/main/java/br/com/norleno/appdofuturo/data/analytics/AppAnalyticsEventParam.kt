/*
 * Constant string keys, gathered in one object, for naming the parameters attached to analytics
 * events.
 */
package br.com.norleno.appdofuturo.data.analytics

object AppAnalyticsEventParam {
    const val COMMENT = "comment"
    const val STARTS = "stars"
    const val EMPTY = ""
    const val ERROR = "error"
    const val SERVICE_NAME = "service_name"
    const val TOGGLE = "toggle"
    const val TYPE = "type"
}
