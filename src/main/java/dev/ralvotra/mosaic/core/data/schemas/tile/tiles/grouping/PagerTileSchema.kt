/*
 * Describes a pager whose pages are the child tiles. Padding, spacing and fixed page widths are
 * plain Int dp values, and the sealed PageSizeSchema chooses between a full page and a fixed
 * width. Every field except id has a default, so a JSON object with only an id decodes to an empty
 * pager with Fill pages, no padding and no spacing.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A horizontal pager with one of its [tiles] on each page. Sizes are in dp; [beyondViewportPageCount]
 * pages on each side of the visible ones are composed ahead.
 */
@Serializable
@SerialName("pager")
data class PagerTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val contentPadding: Int = 0,
    val pageSize: PageSizeSchema = PageSizeSchema.Fill,
    val beyondViewportPageCount: Int = 0,
    val pageSpacing: Int = 0
) : TileSchema {

    /** A page fills the pager, or has a fixed width in dp. */
    @Serializable
    sealed interface PageSizeSchema {
        /**
         * Tagged "fill" in JSON; as an object it carries no fields, so every Fill decodes to the
         * same instance.
         */
        @Serializable
        @SerialName("fill")
        data object Fill : PageSizeSchema

        /**
         * Tagged "fixed"; value has no default, so a fixed size given without it fails to decode.
         */
        @Serializable
        @SerialName("fixed")
        data class Fixed(val value: Int) : PageSizeSchema
    }
}
