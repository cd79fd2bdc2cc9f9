/*
 * Sends the HTTP request that a server-driven UI event describes and turns the outcome into
 * triggers on the event's owner. The request is built from the event schema plus whatever the
 * shared NetworkParametersHolder has kept, and the holder is then emptied. The response body is
 * decoded, and a status-specific trigger or a generic success/failure trigger fires with that body
 * as data. onStart always fires first, and exactly one outcome trigger follows.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.send_network_request

import dev.ralvotra.mosaic.client.domain.send_request.SendNetworkRequestUseCase
import dev.ralvotra.mosaic.client.exceptions.MissingUploadUrlException
import dev.ralvotra.mosaic.client.extensions.toKtorHttpMethod
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SendNetworkRequestEventSchema
import dev.ralvotra.mosaic.core.extensions.toAny
import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.formUrlEncode
import io.ktor.http.isSuccess
import kotlinx.serialization.json.JsonElement

object SendNetworkRequestEventRunner : EventRunner<SendNetworkRequestEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: SendNetworkRequestEventSchema
    ) {
        onTrigger(EventTriggers.onStart())

        val sendNetworkRequestUseCase = get<SendNetworkRequestUseCase>()

        // The schema's url, else the one kept by set_incoming_data_to_network_params_holder_url.
        val holder = get<NetworkParametersHolder>()
        // With no url from either source, onFailure fires with the exception, it is logged, and
        // the run ends before the holder is touched or anything is sent.
        val url = event.url ?: holder.url ?: return MissingUploadUrlException().let {
            onTrigger(EventTriggers.onFailure(), it)
            logError(it, "SendNetworkRequestEventRunner")
        }

        // The schema's headers override the kept ones; the kept query parameters go on the url.
        val params = with(event) {
            SendNetworkRequestUseCase.Params(
                url = holder.queryParameters?.let { url + (if ('?' in url) "&" else "?") + it.toList().formUrlEncode() } ?: url,
                headers = holder.headers?.plus(headers.orEmpty()) ?: headers,
                body = body ?: holder.body,
                httpMethod = method.toKtorHttpMethod(),
                timeoutMillis = timeoutMillis
            )
        }

        // Kept values serve one request only, so a kept body does not ride on a later GET.
        holder.apply { this.url = null; headers = null; queryParameters = null; body = null }

        val networkResponseResult = sendNetworkRequestUseCase(params)

        // A failed call, as opposed to an HTTP error status, fires only onFailure with the thrown
        // exception, so no status trigger runs.
        if (networkResponseResult.isFailure) {
            onTrigger(
                EventTriggers.onFailure(),
                networkResponseResult.exceptionOrNull()!!
            )

            logError(
                networkResponseResult.exceptionOrNull()!!,
                "SendNetworkRequestEventRunner"
            )

            return
        }

        val networkResponse = networkResponseResult.getOrThrow()

        val data: Any? = when {
            // JSON responses are parsed and converted; a parse error yields null data instead of
            // failing the event, and every other content type is passed on as raw bytes.
            networkResponse.contentType()?.match(ContentType.Application.Json) ?: false -> {
                runCatching<JsonElement> {
                    networkResponse.body<JsonElement>()
                }.getOrNull()?.toAny()
            }

            else -> networkResponse.bodyAsBytes()
        }

        val status = networkResponse.status

        // True when the owner listens for this specific status code
        val hasCustomResponseListener = triggerOwner.events?.any {
            (it.trigger == EventTriggers.onNetworkResponse(
                status.value
            )) || (it.trigger == EventTriggers.onNetworkFailure(
                status.value
            ))
        } ?: false

        when {
            // A listener for either trigger kind on this code is enough, and isSuccess (200–299)
            // then picks the kind, so a 200 fires onNetworkResponse(200) even if only
            // onNetworkFailure(200) is declared.
            hasCustomResponseListener && !status.isSuccess() -> {
                onTrigger(
                    EventTriggers.onNetworkFailure(status.value),
                    data
                )
            }

            hasCustomResponseListener && status.isSuccess() -> {
                onTrigger(
                    EventTriggers.onNetworkResponse(status.value),
                    data
                )
            }

            else -> {
                // With no code-specific listener, a 500 falls back to the generic onFailure and
                // still carries the body.
                onTrigger(
                    if (status.isSuccess()) EventTriggers.onSuccess()
                    else EventTriggers.onFailure(),
                    data
                )
            }
        }
    }
}
