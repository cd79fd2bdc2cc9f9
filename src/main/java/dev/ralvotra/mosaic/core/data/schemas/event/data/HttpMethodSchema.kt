package dev.ralvotra.mosaic.core.data.schemas.event.data

import kotlinx.serialization.Serializable

/**
 * The HTTP method of a request that an event or a tile sends.
 */
@Serializable
enum class HttpMethodSchema { GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS }
