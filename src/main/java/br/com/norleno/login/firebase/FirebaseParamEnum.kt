package br.com.norleno.login.firebase

/**
 * Parameter names BaseViewModel attaches to the login events.
 */
enum class FirebaseParamEnum(val value: String) {
    TYPE("type"),
    ERROR("error"),
    SUCCESS("success")
}
