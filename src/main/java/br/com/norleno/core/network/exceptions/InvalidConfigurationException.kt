/*
 * Exception whose message is the configuration key passed to its constructor.
 */
package br.com.norleno.core.network.exceptions

class InvalidConfigurationException(configKey: String) : Exception(configKey)
