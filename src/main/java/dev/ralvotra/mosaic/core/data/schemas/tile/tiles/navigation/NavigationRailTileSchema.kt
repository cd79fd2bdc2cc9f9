/*
 * Describes a side navigation rail whose items are chosen by selectedItemId, as in the bottom bar.
 * It adds a header and a footer, each an optional single tile of any kind. Selection is by id, so
 * a null selectedItemId names no item.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A side navigation rail with an optional [header] above its items and [footer] at its bottom; the
 * item whose id is [selectedItemId] is shown selected.
 */
@Serializable
@SerialName("navigation_rail")
data class NavigationRailTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val items: List<Item> = emptyList(),
    val selectedItemId: String? = null,
    val header: TileSchema? = null,
    val footer: TileSchema? = null
) : TileSchema {

    /**
     * Same shape as the bottom bar's Item but a separate type; icon is required and label is
     * optional.
     */
    @Serializable
    data class Item(
        val id: String,
        val icon: IconSchema,
        val label: String? = null
    )
}
