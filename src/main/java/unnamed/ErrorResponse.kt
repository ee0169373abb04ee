/*
 * Error payload shape that Gson fills in, with every field nullable.
 */
package unnamed

data class ErrorResponse(
    val path: String?,
    val errorMessage: String?,
    val data: String?
)
