/*
 * Handles OkHttp authentication challenges: on a 401 it fetches a new access token from the OAuth
 * endpoints, stores it in CredentialsSettings, and then returns the original request with fresh
 * access_token and client_id headers. If a token is already held, it runs a refresh-token
 * exchange. Otherwise it asks for a grant code and trades that code for an access token. Retries
 * are bounded by counting the chain of prior responses. Failures in the token calls are only
 * logged, so the request is still retried with whatever token CredentialsSettings holds at that
 * point.
 */
package br.com.norleno.core.network.api.interceptors

import android.util.Log

import br.com.norleno.core.network.models.sensedia.oauth.AccessToken
import br.com.norleno.core.network.models.sensedia.oauth.AccessTokenRequest
import br.com.norleno.core.network.models.sensedia.oauth.GrantCode
import br.com.norleno.core.network.models.sensedia.oauth.GrantCodeRequest

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson

import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

/**
 * Gson turns the OAuth request objects into JSON bodies and parses the GrantCode and AccessToken
 * replies.
 */
class SensediaAuthenticator(
    private val gson: Gson,
) : Authenticator {
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? {
        val request = response.request
        // The count includes this response and every earlier one in its chain, so the first 401
        // gives 1 and a second failure after one retry gives 2.
        val attempt = responseCount(response)
        Log.d("SensediaAuthenticator", "Current attempt: $attempt of $MAX_ATTEMPTS")
        // With MAX_ATTEMPTS at 3, the third response in the chain yields null, so OkHttp stops and
        // hands that response to the caller; at most two retries happen.
        if (attempt >= MAX_ATTEMPTS) {
            Log.d("SensediaAuthenticator", "Max attempts reached, returning null")
            return null // Don't retry after max attempts
        }

        if (response.code == 401) {
            Log.d("SensediaAuthenticator", "Received 401 Unauthorized, attempting to refresh token")
            // This client is built without this authenticator, so a 401 from a token endpoint ends
            // that call instead of re-entering authenticate.
            val client =
                OkHttpClient
                    .Builder()
                    .addNetworkInterceptor(StethoInterceptor())
                    .build()
            val contentType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // The flow depends on whether a non-empty access token is stored: refresh it if so,
            // otherwise run the full grant-code flow.
            if (CredentialsSettings.isAuthenticated()) {
                Log.d("SensediaAuthenticator", "User is authenticated, trying refresh token flow")
                val refreshBody =
                    AccessTokenRequest(
                        grantType = AccessTokenRequest.GRANT_TYPE_REFRESH_TOKEN,
                        refreshToken = CredentialsSettings.credentials?.refreshToken,
                    )
                val body =
                    gson
                        .toJson(refreshBody)
                        .toRequestBody(contentType)
                Log.d("SensediaAuthenticator", "Refresh token request built")

                // The builder starts from the failed request, so its other headers carry over;
                // only the URL, the Authorization header and the method and body are replaced.
                val newRequestBuilder = request.newBuilder()
                newRequestBuilder.url(CredentialsSettings.baseUrl + "/oauth/access-token")
                // addHeader appends rather than replaces, so removing the old value first leaves
                // exactly one Authorization header.
                newRequestBuilder.removeHeader("Authorization")
                newRequestBuilder.addHeader("Authorization", CredentialsSettings.authorization)
                newRequestBuilder.post(body)

                try {
                    // execute blocks the thread that called authenticate until the token endpoint
                    // answers.
                    val refreshResponse = client.newCall(newRequestBuilder.build()).execute()
                    Log.d("SensediaAuthenticator", "Refresh token response code: ${refreshResponse.code}")
                    // Only a successful reply replaces the stored credentials, which
                    // setAccessToken reads at the end; on failure the previous credentials stay in
                    // place.
                    if (refreshResponse.isSuccessful) {
                        refreshResponse.body?.string()?.let { authToken ->
                            Log.d("SensediaAuthenticator", "Refresh token successful")
                            val accessToken = gson.fromJson(authToken, AccessToken::class.java)
                            CredentialsSettings.credentials = accessToken
                            Log.d("SensediaAuthenticator", "Expires in: ${accessToken.expiresIn}")
                        }
                    } else {
                        Log.e("SensediaAuthenticator", "Refresh token failed: ${refreshResponse.code} - ${refreshResponse.message}")
                        refreshResponse.body?.string()?.let { errorBody ->
                            Log.e("SensediaAuthenticator", "Refresh token error body: $errorBody")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SensediaAuthenticator", "Exception during refresh token: ${e.message}", e)
                }
            } else {
                Log.d("SensediaAuthenticator", "User is not authenticated, trying grant code flow")
                // The grant request sends the configured clientId with the fixed REDIRECT_URI from
                // SensediaSettings.
                val grantRequest = GrantCodeRequest(CredentialsSettings.clientId, SensediaSettings.REDIRECT_URI)
                val grantCodeJson = gson.toJson(grantRequest)
                Log.d("SensediaAuthenticator", "Grant code request: $grantCodeJson")
                val grantCodeBody = grantCodeJson.toRequestBody(contentType)

                // Unlike the access-token calls, this request keeps the Authorization header of
                // the failed request unchanged.
                val newRequestBuilder = request.newBuilder()
                newRequestBuilder.url(CredentialsSettings.baseUrl + "/oauth/grant-code")
                newRequestBuilder.post(grantCodeBody)

                try {
                    val grantCodeResponse = client.newCall(newRequestBuilder.build()).execute()
                    if (grantCodeResponse.isSuccessful) {
                        grantCodeResponse.body?.string()?.let { grantCode ->
                            Log.d("SensediaAuthenticator", "Grant code successful")
                            // The code parsed here feeds the next request, so the access-token
                            // call is made only after a grant-code call succeeds.
                            val grantCodeData = gson.fromJson(grantCode, GrantCode::class.java)
                            val accessTokenRequest =
                                AccessTokenRequest(
                                    code = grantCodeData.code,
                                    grantType = AccessTokenRequest.GRANT_TYPE_AUTHORIZATION_CODE,
                                )
                            val accessTokenBody =
                                gson
                                    .toJson(accessTokenRequest)
                                    .toRequestBody(contentType)
                            Log.d("SensediaAuthenticator", "Access token request built")

                            val accessTokenRequestBuilder = request.newBuilder()
                            accessTokenRequestBuilder.url(CredentialsSettings.baseUrl + "/oauth/access-token")
                            accessTokenRequestBuilder.removeHeader("Authorization")
                            accessTokenRequestBuilder.addHeader("Authorization", CredentialsSettings.authorization)
                            accessTokenRequestBuilder.post(accessTokenBody)

                            // This second call sits in the same try block, so its exceptions are
                            // also caught and logged below.
                            val accessTokenResponse = client.newCall(accessTokenRequestBuilder.build()).execute()
                            Log.d("SensediaAuthenticator", "Access token response code: ${accessTokenResponse.code}")
                            if (accessTokenResponse.isSuccessful) {
                                accessTokenResponse.body?.string()?.let { authToken ->
                                    Log.d("SensediaAuthenticator", "Access token successful")
                                    val accessToken = gson.fromJson(authToken, AccessToken::class.java)
                                    CredentialsSettings.credentials = accessToken
                                    Log.d("SensediaAuthenticator", "Expires in: ${accessToken.expiresIn}")
                                }
                            } else {
                                Log.e("SensediaAuthenticator", "Access token failed: ${accessTokenResponse.code} - ${accessTokenResponse.message}")
                                accessTokenResponse.body?.string()?.let { errorBody ->
                                    Log.e("SensediaAuthenticator", "Access token error body: $errorBody")
                                }
                            }
                        }
                    } else {
                        Log.e("SensediaAuthenticator", "Grant code failed: ${grantCodeResponse.code} - ${grantCodeResponse.message}")
                        grantCodeResponse.body?.string()?.let { errorBody ->
                            Log.e("SensediaAuthenticator", "Grant code error body: $errorBody")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SensediaAuthenticator", "Exception during grant code flow: ${e.message}", e)
                }
            }
        } else {
            // For any other status no token is fetched, yet the request is still re-stamped and
            // returned, so retries go on until MAX_ATTEMPTS.
            Log.e("SensediaAuthenticator", "Response code is not 401, no action taken")
        }
        // This runs on every path below the attempt limit and uses whatever token the steps above
        // left in CredentialsSettings.
        val modifiedRequest = setAccessToken(request)
        Log.d("SensediaAuthenticator", "Returning modified request with new access token")
        return modifiedRequest
    }

    /**
     * Follows the priorResponse links back to the first response, adding one per link; for
     * example, a response with one prior response gives 2.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var priorResponse = response
        // The also block moves priorResponse to the earlier response inside the loop condition;
        // without it the loop would never advance.
        while (priorResponse.priorResponse?.also {
                priorResponse = it
            } != null
        ) {
            result++
        }
        return result
    }

    /**
     * header() replaces an existing value, so repeated retries never stack duplicate access_token
     * or client_id headers.
     */
    private fun setAccessToken(request: Request): Request {
        val tokenValue = CredentialsSettings.credentials?.accessToken ?: ""
        Log.d("SensediaAuthenticator", "Setting access token")
        return request
            .newBuilder()
            .header("access_token", tokenValue)
            .header("client_id", CredentialsSettings.clientId)
            .build()
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
