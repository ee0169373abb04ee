/*
 * Base URLs for the DEV, HML and PRD API environments.
 */
package br.com.telvetra.network.models

object Environment {
    const val DEV = "https://api-dev.labgroup.example"
    const val HML = "https://api-hml.labgroup.example"
    const val PRD = "https://api.labgroup.example"
}
