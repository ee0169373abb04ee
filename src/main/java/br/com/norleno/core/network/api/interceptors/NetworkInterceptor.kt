/*
 * Application-level OkHttp interceptor that blocks requests when offline, logs each exchange and
 * recovers from an expired token. On a 401 whose JSON errorMessage contains "Token expired", it
 * posts the stored refresh token, saves the new token pair in SharedPref and resends the request
 * once. Refreshes run one at a time on a lock shared by every instance. If the refresh fails, both
 * stored tokens are cleared and the caller gets the refresh response instead of the original one.
 */
package br.com.norleno.core.network.api.interceptors

import android.content.Context
import android.util.Log

import br.com.norleno.core.utils.ConnectivityHelper
import br.com.norleno.core.utils.SharedPref
import br.com.norleno.core.network.exceptions.NoInternetConnectionException

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

class NetworkInterceptor(val context: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var sharedPref = SharedPref(context)
        // Throws before sending, so later interceptors and the server never see the request.
        if (!hasConnection()) throw NoInternetConnectionException()
        val request = chain.request()
        Log.d(TAG, "Request URL: ${request.url}")
        Log.d(TAG, "Request Method: ${request.method}")
        Log.d(TAG, "Request Headers: ${request.headers.names()}")

        val response = chain.proceed(request)

        Log.d(TAG, "Request Code: ${response.code}")
        Log.d(TAG, "Request Success: ${response.isSuccessful}")

        if (!response.isSuccessful) {

            // peekBody reads a copy, so the caller can still read the body of the response
            // returned below.
            val responseBodyString = response.peekBody(Long.MAX_VALUE).string() // Ler sem consumir o corpo original

            Log.d(TAG, "Response Body: $responseBodyString")

            val errorMessage = extractErrorMessageFromBody(responseBodyString)
            Log.d(TAG, "Response ErrorMessage: $errorMessage")

            // Only this pairing triggers a refresh. Any other 401 message, or an unparseable body
            // (which yields an empty errorMessage), falls through and returns the original
            // response.
            if (response.code == 401 && errorMessage.contains("Token expired")) synchronized(REFRESH_LOCK) {

                val currentRefreshToken = sharedPref.getString(PREF_REFRESH_TOKEN) ?: ""
                Log.d(TAG, "currentRefreshToken present: ${currentRefreshToken.isNotEmpty()}")
                // With no stored refresh token, the 401 is returned unchanged.
                if (currentRefreshToken.isEmpty()) {
                    return response
                }

                // The 401 is not returned past this point, so it is closed before more calls are
                // made.
                response.close()

                val refreshResponse = callRefreshToken(currentRefreshToken)

                // Peeked before the success check so both branches can parse it after the close
                // below.
                val refreshResponseBody = refreshResponse.peekBody(Long.MAX_VALUE).string()

                if (refreshResponse.isSuccessful) {
                    refreshResponse.close()
                    // These reads throw if the body is not JSON or lacks either key, and nothing
                    // here catches that.
                    val newAccessToken = extractValueFromBody(refreshResponseBody, "accessToken")
                    val newRefreshToken = extractValueFromBody(refreshResponseBody, "refreshToken")

                    // The access token is stored with a Bearer prefix and the refresh token raw,
                    // e.g. abc is saved as Bearer abc.
                    sharedPref.put(PREF_ACCESS_TOKEN, "Bearer $newAccessToken")

                    sharedPref.put(PREF_REFRESH_TOKEN, newRefreshToken)

                    val newRequest = request.newBuilder().header(HEADER_AUTHORIZATION, "Bearer $newAccessToken").build()

                    // The retry runs only once, and whatever it returns, even another 401, is
                    // handed back.
                    return chain.proceed(newRequest)  // Reenvia a requisição original com o novo token

                } else {
                    clearTokens(sharedPref)

                    Log.e(TAG, "Falha no refresh token: ${refreshResponse.code}")

                    val responseErrorMessage = extractErrorMessageFromBody(refreshResponseBody)
                    Log.d(TAG, "Response ErrorMessage: $responseErrorMessage")

                    return refreshResponse
                }
            }
        }

        // These logs run only when no refresh happened. clientId and authorization are lateinit,
        // so reading them throws if OkHttpBuilder has not set them.
        Log.d(
            TAG,
            "ACCESSTOKEN present: ${!CredentialsSettings.credentials?.accessToken.isNullOrEmpty()}"
        )
        Log.d(
            TAG,
            "CLIENT_ID: ${CredentialsSettings.clientId}"
        )
        Log.d(
            TAG,
            "SENSEDIA_AUTHTOKEN present: ${CredentialsSettings.authorization.isNotEmpty()}"
        )
        Log.d(
            TAG,
            "AUTH_TOKEN present: ${!sharedPref.getString(PREF_ACCESS_TOKEN).isNullOrEmpty()}"
        )

        return response
    }

    /**
     * Returns the errorMessage field, e.g. {"errorMessage":"Token expired"} gives Token expired.
     * Any parse failure or missing field gives an empty string.
     */
    private fun extractErrorMessageFromBody(responseBody: String?): String {
        return try {
            val json = JSONObject(responseBody ?: "")
            json.getString("errorMessage")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to parse error message", e)
            ""
        }
    }

    private fun extractValueFromBody(responseBody: String?, valueOfAttribute: String): String {
        val json = JSONObject(responseBody ?: "")
        return json.getString(valueOfAttribute)
    }

    private fun clearTokens(sharedPref: SharedPref) {
        sharedPref.put(PREF_ACCESS_TOKEN, "")
        sharedPref.put(PREF_REFRESH_TOKEN, "")
        Log.d("NetworkInterceptor: AFTER CLEAR REFRESH_TOKEN:", sharedPref.getString(PREF_REFRESH_TOKEN) ?: "")
        Log.d("NetworkInterceptor: AFTER CLEAR ACCESS_TOKEN:", sharedPref.getString(PREF_ACCESS_TOKEN) ?: "")
    }

    /**
     * A separate OkHttpClient sends this call, so it skips this interceptor, the authenticator,
     * the cache and the pinner. The base URL comes from the backend.url system property when it is
     * set.
     */
    private fun callRefreshToken(currentRefreshToken: String): Response {
        val mediaType = "application/json".toMediaTypeOrNull()
        val body = JSONObject().put("refreshToken", currentRefreshToken).toString()
            .toRequestBody(mediaType)

        val newRequestV2 = Request.Builder().url(System.getProperty("backend.url", "https://api-hml.example") + "/apps-pacientes/v2/refresh-token")
            .header("client_id", CredentialsSettings.clientId)
            .header("access_token", CredentialsSettings.credentials?.accessToken ?: "")
            .header("Content-Type", "application/json")
            .post(body)
            .build()

        val newClient = OkHttpClient.Builder().build()

        val newResponse = newClient.newCall(newRequestV2).execute()

        Log.d(TAG, "newRequest code: ${newResponse.code}")
        Log.d(TAG, "newRequest isSuccessful: ${newResponse.isSuccessful}")
        Log.d(TAG, "newRequest request: ${newResponse.request.url}")
        Log.d(TAG, "newRequest message: ${newResponse.message}")


        return newResponse
    }

    private fun hasConnection(): Boolean {
        return ConnectivityHelper.on(context)
    }

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val PREF_ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val PREF_REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val TAG = "NetworkInterceptor"
        /**
         * Living in the companion, this one lock is shared by all instances.
         */
        private val REFRESH_LOCK = Any()
    }

}
