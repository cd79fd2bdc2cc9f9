/*
 * Translates each schema HTTP method to the matching Ktor HttpMethod constant. With no else
 * branch, a new schema method breaks the build until it gets a mapping here.
 */
package dev.ralvotra.mosaic.client.extensions

import dev.ralvotra.mosaic.core.data.schemas.event.data.HttpMethodSchema
import io.ktor.http.HttpMethod

/** Maps a schema's [HttpMethodSchema] to Ktor's [HttpMethod]. */
fun HttpMethodSchema.toKtorHttpMethod(): HttpMethod = when (this) {
    HttpMethodSchema.GET -> HttpMethod.Get
    HttpMethodSchema.POST -> HttpMethod.Post
    HttpMethodSchema.PUT -> HttpMethod.Put
    HttpMethodSchema.PATCH -> HttpMethod.Patch
    HttpMethodSchema.DELETE -> HttpMethod.Delete
    HttpMethodSchema.HEAD -> HttpMethod.Head
    HttpMethodSchema.OPTIONS -> HttpMethod.Options
}
