/*
 * Data-class Throwable pairing a Ktor HTTP status with error text; its message is left unset.
 */
package dev.ralvotra.mosaic.client.exceptions

import io.ktor.http.HttpStatusCode

data class NetworkResponseException(val status: HttpStatusCode, val error: String): Throwable()
