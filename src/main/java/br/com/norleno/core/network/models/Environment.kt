/*
 * Three compile-time base URL constants; callers pick one by name.
 */
package br.com.norleno.core.network.models

object Environment {
    const val PRD = "https://api.healthlab.example"
    const val DEV = "https://api-dev.healthlab.example"
    const val HML = "https://api-hml.healthlab.example"
}
