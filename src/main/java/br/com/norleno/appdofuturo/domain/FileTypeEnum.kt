/*
 * Two file types, each with a type string equal to its constant name.
 */
package br.com.norleno.appdofuturo.domain

enum class FileTypeEnum(val type: String) {
    PROFILE_PICTURE("PROFILE_PICTURE"),
    RG("RG")
}
