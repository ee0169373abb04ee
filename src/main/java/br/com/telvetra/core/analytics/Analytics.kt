/*
 * Declares a chainable analytics builder: every add method returns the builder for chaining, and
 * track sends what was collected.
 */
package br.com.telvetra.core.analytics

import java.io.Serializable

interface Analytics: Serializable {

    //region add basics
    fun addEvent(event:String): Analytics
    fun addParam(param:String, value:String): Analytics
    fun addParam(param:String, value:Int): Analytics
    fun addParam(param:String, value:Long): Analytics
    fun addValue(value:Long): Analytics
    //endregion

    //region track perform
    fun track()
    //endregion
}
