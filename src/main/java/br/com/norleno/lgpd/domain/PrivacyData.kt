/*
 * Mutable holder for a privacy policy URL and a consent warning message.
 */
package br.com.norleno.lgpd.domain

class PrivacyData (
    open var privacyPolicyUrl: String = "",
    open var warningConsentsMessage: String = ""
)
