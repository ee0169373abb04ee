/*
 * Outcome types a caller can return and match on: Error, ServerError and PreConditionFail carry an
 * optional message, Success carries any value, the rest nothing.
 */
package br.com.norleno.core.base

open class BaseCommand(){
    class Error(val message: String? = null): BaseCommand()

    class Created: BaseCommand()
    class Success(val value: Any): BaseCommand()
    class NoContent: BaseCommand()

    class TimeOut: BaseCommand()
    class Unauthorized: BaseCommand()
    class Forbidden: BaseCommand()
    class NotFound: BaseCommand()
    class ServerError(val message: String? = null): BaseCommand()
    class PreConditionFail(val message: String? = null): BaseCommand()
}
