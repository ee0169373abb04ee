/*
 * Turns an HTTP error body into an exception whose message is the data field of the parsed
 * ErrorResponse, keeping the given status code alongside.
 */
package unnamed

import com.google.gson.Gson
import okhttp3.ResponseBody

class CustomErrorException(
    var code: Int? = null,
    errorBody: ResponseBody?
) : Exception() {

    var errorResponse: ErrorResponse? = null

    init {
        if (errorBody != null) {
            try {
                errorResponse = Gson().fromJson(
                    errorBody.string(),
                    ErrorResponse::class.java
                )
            } catch (e: Exception) {
                // If reading or parsing fails, errorResponse stays null and message falls back to
                // the default text.
                e.printStackTrace()
            }
        }
    }

    override val message: String
        get() = errorResponse?.data ?: "Unknown error"

}
