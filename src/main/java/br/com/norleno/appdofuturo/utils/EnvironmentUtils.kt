/*
 * Returns the backend URL from the backend.url system property, or a fixed default when unset.
 */
package br.com.norleno.appdofuturo.utils

object EnvironmentUtils {

    private const val ENV_DEV = "dev"
    private const val ENV_HML = "hml"
    private const val ENV_PRD = "hot"

    fun getEnv(): String = System.getProperty("backend.url", "https://api.clinicgroup.example")
}
