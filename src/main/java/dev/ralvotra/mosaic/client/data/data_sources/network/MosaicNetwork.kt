/*
 * Wraps a Ktor CIO client that is set up once with the program's JSON settings, timeout support
 * and a base URL. request sends one call with optional headers, a JSON body, a per-call timeout
 * and download progress. hasInternetConnection probes the server with a short HEAD request.
 */
package dev.ralvotra.mosaic.client.data.data_sources.network

import dev.ralvotra.mosaic.client.exceptions.GetRequestWithBodyException
import dev.ralvotra.mosaic.core.extensions.toJsonElement
import dev.ralvotra.mosaic.core.serialization.MosaicSerializer
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.timeout
import io.ktor.client.request.head
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlin.coroutines.cancellation.CancellationException

/**
 * The HTTP client of the program. Relative URLs resolve against [baseUrl]; an answer of any
 * status is returned, and the callers decide what a status means.
 */
class MosaicNetwork(baseUrl: String, serializer: MosaicSerializer) {

    val client = HttpClient(CIO) {
        // Turning expectSuccess off keeps 4xx and 5xx answers from throwing; only a failure to get
        // any answer throws.
        expectSuccess = false
        install(ContentNegotiation) { json(serializer.json) }
        // HttpTimeout is installed with no defaults, so a request has a time limit only when it
        // sets one, as request and hasInternetConnection do.
        install(HttpTimeout)
        defaultRequest { url(baseUrl) }
    }

    /**
     * Sends a request with a JSON [body]. A GET can't carry a body and throws
     * [GetRequestWithBodyException]. [onProgress] gets the share of the answer received, 0 to 1.
     */
    suspend fun request(
        url: String,
        headers: Map<String, String>?,
        body: Any?,
        method: HttpMethod,
        timeoutMillis: Long? = null,
        onProgress: (suspend (Float) -> Unit)? = null
    ): HttpResponse {
        // The check runs before anything is sent, so a GET with a body fails at once.
        if (method == HttpMethod.Get && body != null) throw GetRequestWithBodyException(url)
        return client.request(url) {
            this.method = method
            headers?.forEach { (name, value) -> header(name, value) }
            if (body != null) {
                contentType(ContentType.Application.Json)
                // The body is first turned into a JsonElement, so any value toJsonElement accepts
                // can be sent through the JSON content negotiation.
                setBody(body.toJsonElement())
            }
            timeoutMillis?.let { timeout { requestTimeoutMillis = it } }
            // Progress is reported only when the answer declares a positive length; for example,
            // 512 of 2048 bytes received gives 0.25, and an answer with no length reports nothing.
            onProgress?.let { report ->
                onDownload { received, length ->
                    if (length != null && length > 0) report(received.toFloat() / length)
                }
            }
        }
    }

    /** True when the server answers at all, whatever the status. */
    suspend fun hasInternetConnection(): Boolean = try {
        // An empty path resolves to the base URL itself, and the probe gives up after two seconds.
        client.head("") { timeout { requestTimeoutMillis = 2_000 } }
        true
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so the caller's coroutine still stops; any other exception
        // counts as no answer.
        throw e
    } catch (e: Exception) {
        false
    }
}
