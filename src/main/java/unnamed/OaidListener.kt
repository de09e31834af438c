/*
 * Result callback for an OAID request, giving either a success value or an error; both are
 * nullable.
 */
package unnamed

interface OaidListener {
    fun onSuccess(oaid: String?)

    fun onError(error: Exception?)
}
