/*
 * Serializable choice of the data handed to a destination screen, tagged incoming or inline.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.navigation

import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data the destination screen gets: the incoming data (when it is a map), or a map written in
 * the schema.
 */
@Serializable
sealed interface NavigationData {

    @Serializable
    @SerialName("incoming")
    data object Incoming : NavigationData

    /**
     * Map values must be non-null and may be of any type; they are encoded through AnySerializer.
     */
    @Serializable
    @SerialName("inline")
    data class Inline(
        val data: Map<String, @Serializable(with = AnySerializer::class) Any>
    ) : NavigationData
}
