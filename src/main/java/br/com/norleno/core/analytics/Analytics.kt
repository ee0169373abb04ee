/*
 * Fluent analytics builder: add calls chain by returning the builder, and track() sends the
 * collected event.
 */
package br.com.norleno.core.analytics

import java.io.Serializable

interface Analytics : Serializable {

    fun addParam(param: String, value: Int): Analytics

    fun addParam(param: String, value: Long): Analytics

    fun addParam(param: String, value: String): Analytics

    fun addEvent(event: String): Analytics

    fun addValue(value: Long): Analytics

    fun track()

}
