/*
 * Exposes a single suspending lookup that yields a list of TotemConfig values.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.TotemConfig

interface IFlagsRepository {
    suspend fun isTotemUnitsEnabled(): List<TotemConfig>
}
