/*
 * Encodes one dimension of a tile as a polymorphic value picked by its @SerialName; StyleSchema
 * holds one, optionally, for width and one for height.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A tile's width or height: a fixed number of dp, a fraction of the space its parent offers, or
 * just what its content needs.
 */
@Serializable
sealed interface SizeSchema {

    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Int) : SizeSchema

    /** [fraction] runs from 0 to 1; 1 takes all the space. */
    @Serializable
    @SerialName("fill")
    data class Fill(val fraction: Float = 1f) : SizeSchema

    /**
     * Needs no data, so it is an object; the size comes from the content itself.
     */
    @Serializable
    @SerialName("wrap")
    data object Wrap : SizeSchema
}
