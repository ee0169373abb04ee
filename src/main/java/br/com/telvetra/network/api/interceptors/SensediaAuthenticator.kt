package br.com.telvetra.network.api.interceptors

import android.util.Log

import br.com.telvetra.network.models.sensedia.oauth.AccessToken
import br.com.telvetra.network.models.sensedia.oauth.AccessTokenRequest
import br.com.telvetra.network.models.sensedia.oauth.GrantCode
import br.com.telvetra.network.models.sensedia.oauth.GrantCodeRequest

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
 * OkHttp calls this on a 401 and retries the returned request. Returning null stops the retries.
 */
internal class SensediaAuthenticator(private val gson: Gson): Authenticator {

    companion object {
        /**
         * The first response counts too. Responses 1 and 2 lead to retries, and response 3 stops,
         * so there are at most two retries.
         */
        const val MAX_ATTEMPTS = 3
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // set accesstoken on failed request and try again

        val request = response.request

        // count the number of responses for this request objects
        val responseCount = responseCount(response)
        Log.d("SensediaAuthenticator", "Current attempt: $responseCount of $MAX_ATTEMPTS")

        // if we have tried this too many times, don't try again
        if (responseCount >= MAX_ATTEMPTS) {
            Log.d("SensediaAuthenticator", "Max attempts reached, returning null")
            return null
        }

        if (response.code == 401) {
            Log.d("SensediaAuthenticator", "Received 401 Unauthorized, attempting to refresh token")

            // we get here, we received a 401 which means the accesstokens has been invalidated and we need to renew it

            // build the http request manually because this is a special situation
            val httpBuilder = OkHttpClient.Builder()
            httpBuilder.addNetworkInterceptor(StethoInterceptor())
            val client = httpBuilder.build()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

            // The refresh flow runs when a non-empty access token exists. Otherwise tokens are
            // obtained from scratch through the grant-code flow.
            if (CredentialsSettings.isAuthenticated()) {
                Log.d("SensediaAuthenticator", "User is authenticated, trying refresh token flow")

                // we have an accesstoken. we are probably here because refreshtoken needs to be used

                // create the refreshtoken request object
                val refreshRequest =
                    AccessTokenRequest(refresh_token = CredentialsSettings.credentials?.refreshToken, grant_type = "refresh_token")

                // create the request body with JSON refreshToken request object
                val refreshRequestBodyJson = gson.toJson(refreshRequest)
                Log.d("SensediaAuthenticator", "Sending refresh token request")

                val refreshBody = refreshRequestBodyJson.toRequestBody(mediaType)

                // build the actual request with the request body from above
                val refreshRequest2 = request.newBuilder()
                refreshRequest2.url("${CredentialsSettings.baseUrl}/oauth/access-token")
                // Removing first leaves exactly one Authorization value: the configured one.
                refreshRequest2.removeHeader("Authorization")
                refreshRequest2.addHeader("Authorization", CredentialsSettings.authorization)
                refreshRequest2.post(refreshBody)

                // fire off the request and wait for response (blocking)
                try {
                    // This blocks the thread running the original call until the token endpoint
                    // answers.
                    val refreshResponseSync: Response =
                        client.newCall(refreshRequest2.build()).execute()
                    Log.d("SensediaAuthenticator", "Refresh token response code: ${refreshResponseSync.code}")

                    // On failure the old credentials stay, and the retry below still counts toward
                    // MAX_ATTEMPTS.
                    if (refreshResponseSync.isSuccessful) {
                        val refreshResponseBody = refreshResponseSync.body
                        if (refreshResponseBody != null) {
                            // we sucessfully got a new accesstoken-refreshtoken combo
                            val accessTokenScopeRefreshJson = refreshResponseBody.string()
                            Log.d("SensediaAuthenticator", "Refresh token successful")

                            val accessTokenScopeRefresh = gson.fromJson(
                                accessTokenScopeRefreshJson,
                                AccessToken::class.java
                            )
                            // This replaces the credentials process-wide. setAccessToken below
                            // reads the new value.
                            CredentialsSettings.credentials = accessTokenScopeRefresh
                            Log.d("SensediaAuthenticator", "New access token received: ${!accessTokenScopeRefresh.accessToken.isNullOrEmpty()}")
                            Log.d("SensediaAuthenticator", "New refresh token received: ${!accessTokenScopeRefresh.refreshToken.isNullOrEmpty()}")
                            Log.d("SensediaAuthenticator", "Expires in: ${accessTokenScopeRefresh.expiresIn}")
                        }
                    } else {
                        Log.e("SensediaAuthenticator", "Refresh token failed: ${refreshResponseSync.code} - ${refreshResponseSync.message}")
                        refreshResponseSync.body?.let {
                            Log.e("SensediaAuthenticator", "Refresh token error body: ${it.string()}")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SensediaAuthenticator", "Exception during refresh token: ${e.message}", e)
                }
            } else {
                Log.d("SensediaAuthenticator", "User is not authenticated, trying grant code flow")

                // we don't have an accesstoken yet. we need to get a grant code & then an access token

                // create the grant code request object
                val grantCodeRequest = GrantCodeRequest(clientId = CredentialsSettings.clientId, redirectUrl = "http://localhost")

                // create the request body with JSON grant code request object
                val grantCodeRequestJson = gson.toJson(grantCodeRequest)
                Log.d("SensediaAuthenticator", "Grant code request: $grantCodeRequestJson")

                val grantBody = grantCodeRequestJson.toRequestBody(mediaType)

                // build the actual request with the request body from above
                val getCodeRequest = request.newBuilder()
                getCodeRequest.url("${CredentialsSettings.baseUrl}/oauth/grant-code")
                getCodeRequest.post(grantBody)

                try {
                    // fire off the request and wait for response (blocking). this will throw an exception if something goes wrong
                    val getCodeResponseSync: Response =
                        client.newCall(getCodeRequest.build()).execute()
                    // A failed or empty grant-code response skips the access-token step. The
                    // request is still retried below.
                    if (getCodeResponseSync.isSuccessful) {
                        val getCodeResponseBody = getCodeResponseSync.body
                        if (getCodeResponseBody != null) {
                            val getCodeResponseJson = getCodeResponseBody.string()
                            Log.d("SensediaAuthenticator", "Grant code successful")

                            // we got the grant code
                            val getCodeResponse =
                                gson.fromJson(
                                    getCodeResponseJson,
                                    GrantCode::class.java
                                )

                            // now get an accesstoken given this grant code

                            // create the access token request object
                            val accessTokenRequest = AccessTokenRequest(code = getCodeResponse.code, grant_type = "authorization_code")

                            // create the request body with JSON access token request object
                            val accessTokenRequestJson = gson.toJson(accessTokenRequest)
                            Log.d("SensediaAuthenticator", "Sending access token request")

                            val accessTokenBody = accessTokenRequestJson.toRequestBody(mediaType)

                            // build the actual request with the request body from above
                            val getScopeRefreshCodeRequest = request.newBuilder()
                            getScopeRefreshCodeRequest.url("${CredentialsSettings.baseUrl}/oauth/access-token")
                            getScopeRefreshCodeRequest.removeHeader("Authorization")
                            getScopeRefreshCodeRequest.addHeader("Authorization", CredentialsSettings.authorization)
                            getScopeRefreshCodeRequest.post(accessTokenBody)

                            // fire off the request and wait for response (blocking). this will throw an exception if something goes wrong
                            val getScopeRefreshCodeResponseSync: Response =
                                client.newCall(getScopeRefreshCodeRequest.build()).execute()
                            Log.d("SensediaAuthenticator", "Access token response code: ${getScopeRefreshCodeResponseSync.code}")

                            if (getScopeRefreshCodeResponseSync.isSuccessful) {
                                val getScopeRefreshCodeResponseBody = getScopeRefreshCodeResponseSync.body
                                if (getScopeRefreshCodeResponseBody != null) {
                                    val accessTokenScopeRefreshJson =
                                        getScopeRefreshCodeResponseBody.string()
                                    Log.d("SensediaAuthenticator", "Access token successful")

                                    // we sucessfully got a new accesstoken-refreshtoken combo
                                    val accessTokenScopeRefresh = gson.fromJson(
                                        accessTokenScopeRefreshJson,
                                        AccessToken::class.java
                                    )
                                    CredentialsSettings.credentials = accessTokenScopeRefresh
                                    Log.d("SensediaAuthenticator", "New access token received: ${!accessTokenScopeRefresh.accessToken.isNullOrEmpty()}")
                                    Log.d("SensediaAuthenticator", "New refresh token received: ${!accessTokenScopeRefresh.refreshToken.isNullOrEmpty()}")
                                    Log.d("SensediaAuthenticator", "Expires in: ${accessTokenScopeRefresh.expiresIn}")
                                }

                            } else {
                                Log.e("SensediaAuthenticator", "Access token failed: ${getScopeRefreshCodeResponseSync.code} - ${getScopeRefreshCodeResponseSync.message}")
                                getScopeRefreshCodeResponseSync.body?.let {
                                    Log.e("SensediaAuthenticator", "Access token error body: ${it.string()}")
                                }
                            }
                        }
                    } else {
                        Log.e("SensediaAuthenticator", "Grant code failed: ${getCodeResponseSync.code} - ${getCodeResponseSync.message}")
                        getCodeResponseSync.body?.let {
                            Log.e("SensediaAuthenticator", "Grant code error body: ${it.string()}")
                        }
                    }
                } catch (e: Exception) {
                    Log.e("SensediaAuthenticator", "Exception during grant code flow: ${e.message}", e)
                }
            }
        } else {
            Log.e("SensediaAuthenticator", "Response code is not 401, no action taken")
        }

        // add the accesstoken header to the original request
        val authenticatedRequest = setAccessToken(request)
        Log.d("SensediaAuthenticator", "Returning modified request with new access token")

        return authenticatedRequest
    }

    /**
     * This walks priorResponse back to the first attempt. For example, an original 401 followed by
     * one retry's 401 gives 2. Redirects also chain through priorResponse, so they count too.
     */
    private fun responseCount(response: Response): Int {
        var result = 1
        var res = response // A copy we can reassign
        while (res.priorResponse != null) {
            result++
            res = res.priorResponse!!
        }
        return result
    }


    /**
     * header() replaces existing values, so each retry carries a single access_token and a single
     * client_id.
     */
    private fun setAccessToken(request: Request): Request {
        // replace the access_token header in the request with a new access token
        val accessToken = CredentialsSettings.credentials?.accessToken ?: ""
        Log.d("SensediaAuthenticator", "Setting access token, present: ${accessToken.isNotEmpty()}")
        return request.newBuilder()
            .header("access_token", accessToken)
            .header("client_id", CredentialsSettings.clientId)
            .build()
    }
}
