/*
 * Sends an arbitrary HTTP request through the repository and returns the raw Ktor response,
 * leaving status and body handling to the caller.
 */
package dev.ralvotra.mosaic.client.domain.send_request

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

class SendNetworkRequestUseCase(private val repository: MosaicRepository) : UseCase<HttpResponse, SendNetworkRequestUseCase.Params>() {

    /**
     * timeoutMillis defaults to null and is handed to the repository as given.
     */
    data class Params(
        val url: String,
        val headers: Map<String, String>?,
        val body: Any?,
        val httpMethod: HttpMethod,
        val timeoutMillis: Long? = null
    )

    override suspend fun execute(params: Params): Result<HttpResponse> =
        repository.sendNetworkRequest(params.url, params.headers, params.body, params.httpMethod, params.timeoutMillis)
}
