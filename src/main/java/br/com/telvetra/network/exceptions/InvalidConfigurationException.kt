/*
 * Exception whose message carries the text describing the invalid setting.
 */
package br.com.telvetra.network.exceptions

class InvalidConfigurationException(configKey: String) : Exception(configKey)
