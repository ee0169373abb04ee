/*
 * Two kinds of contact channel: phone or email.
 */
package br.com.norleno.appdofuturo.domain

enum class ContactType {
    PHONE, EMAIL
}
