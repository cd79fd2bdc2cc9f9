/*
 * Describes a suggestion chip with a required label and at most one icon. Unlike
 * AssistChipTileSchema it has no trailing icon, and it too is enabled and of the DEFAULT variant
 * unless told otherwise.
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
 * A chip that offers a suggestion, with a [text] and an optional [icon].
 */
@Serializable
@SerialName("suggestion_chip")
data class SuggestionChipTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val text: String,
    val icon: IconSchema? = null,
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
