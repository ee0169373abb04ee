/*
 * Stands in for the API gateway: its OAuth endpoints (POST /oauth/grant-code; POST /oauth/access-token with the
 * authorization_code and refresh_token grants), the client_id / access_token check it makes on every other call,
 * and the user's refresh-token endpoint (POST /apps-pacientes/v2/refresh-token) that renews a user's JWT.
 */
package localbackend

import com.google.gson.JsonObject
import localbackend.Token.Kind

object GatewayHandler : Handler {
    const val TOKEN_SECONDS = 3600L
    private const val REFRESH_SECONDS = 30L * 24 * 3600

    override fun Router.routes() {
        // body {"client_id", "redirect_uri"} -> {"redirect_uri": "<redirect_uri>/?code=<code>"}
        post("/oauth/grant-code", gateway = false) {
            val body = json()
            val clientId = body.str("client_id")
            val redirect = body.str("redirect_uri") ?: return@post oauthError(400, "invalid_request")
            if (clientId == null || clientId !in state.clients) return@post oauthError(401, "invalid_client")
            json(mapOf("redirect_uri" to "$redirect/?code=${state.issue(Kind.GRANT_CODE, clientId, 300)}"), 201)
        }
        // header Authorization (the client's Basic value); body {"grant_type", "code" | "refresh_token"}
        post("/oauth/access-token", gateway = false) {
            val clientId = state.clients.entries.firstOrNull { it.value == header("Authorization") }?.key
                ?: return@post oauthError(401, "invalid_client")
            val body = json()
            val (kind, value) = when (body.str("grant_type")) {
                "authorization_code" -> Kind.GRANT_CODE to body.str("code")
                "refresh_token" -> Kind.GATEWAY_REFRESH to body.str("refresh_token")
                else -> return@post oauthError(400, "unsupported_grant_type")
            }
            val grant = state.tokens[value.orEmpty()]?.takeIf { it.kind == kind && it.owner == clientId && !it.expired }
                ?: return@post oauthError(400, "invalid_grant")
            state.tokens.remove(grant.value) // codes and refresh tokens are single use
            json(mapOf(
                "access_token" to state.issue(Kind.GATEWAY, clientId, TOKEN_SECONDS),
                "refresh_token" to state.issue(Kind.GATEWAY_REFRESH, clientId, REFRESH_SECONDS),
                "token_type" to "access_token",
                "expires_in" to TOKEN_SECONDS), 201)
        }
        // body {"refreshToken"} -> {"customerId", "accessToken", "refreshToken"}
        post("/apps-pacientes/v2/refresh-token") {
            val grant = state.tokens[json().str("refreshToken").orEmpty()]?.takeIf { it.kind == Kind.USER_REFRESH && !it.expired }
                ?: return@post fail(401, "Invalid refresh token")
            val customer = state.customer(grant.owner) ?: return@post fail(401, "Invalid refresh token")
            state.tokens.remove(grant.value)
            val (access, refresh) = state.issueUserTokens(customer)
            json(mapOf("customerId" to customer.id, "accessToken" to access, "refreshToken" to refresh))
        }
    }

    /** The gateway's check of client_id / access_token; null when they are good. */
    fun checkGateway(call: Call): Reply? {
        val clientId = call.header("client_id")
        if (clientId.isNullOrEmpty() || clientId !in call.state.clients) return denied(call, "Invalid client_id")
        val token = call.state.tokens[call.header("access_token").orEmpty()]
            ?.takeIf { it.kind == Kind.GATEWAY && it.owner == clientId } ?: return denied(call, "Invalid access_token")
        return if (token.expired) denied(call, "Expired access_token") else null
    }

    /** The user's JWT in "Authorization: Bearer ..."; an expired one gets the 401 the app refreshes on. */
    fun checkUser(call: Call): Reply? {
        val token = userToken(call) ?: return call.fail(401, "Unauthorized")
        return if (token.expired) call.fail(401, "Token expired.") else null
    }

    fun userOf(call: Call): Customer? = userToken(call)?.takeIf { !it.expired }?.let { call.state.customer(it.owner) }

    private fun userToken(call: Call): Token? = call.header("Authorization")?.removePrefix("Bearer")?.trim()
        ?.let { call.state.tokens[it] }?.takeIf { it.kind == Kind.USER }

    private fun denied(call: Call, message: String) = call.json(mapOf("result" to "Unauthorized", "message" to message), 401)
    private fun Call.oauthError(code: Int, error: String) = json(mapOf("error" to error), code)
}

internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
