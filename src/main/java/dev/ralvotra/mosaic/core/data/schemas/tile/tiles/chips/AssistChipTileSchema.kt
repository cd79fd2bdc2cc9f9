/*
 * Describes an assist chip with a required label and an optional icon on each side of it. It is
 * enabled and of the DEFAULT variant unless the payload says otherwise, so id and text are the
 * only fields that must be sent.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A chip that starts an action, with a [text] and optional icons.
 */
@Serializable
@SerialName("assist_chip")
data class AssistChipTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val text: String,
    val leadingIcon: IconSchema? = null,
    val trailingIcon: IconSchema? = null,
    val enabled: Boolean = true,
    val variant: Variant = Variant.DEFAULT
) : TileSchema {

    /**
     * Picks between the plain and elevated chip styles, sent as "default" or "elevated"; DEFAULT
     * applies when variant is omitted.
     */
    @Serializable
    enum class Variant {
        @SerialName("default") DEFAULT,
        @SerialName("elevated") ELEVATED
    }
}
