/*
 * Describes a row of tabs whose entries are TabItem data, with the selected tab held by id in
 * selectedTabId and the style chosen by Type. By default the row is primary and not scrollable. A
 * tab may have a null label and a null icon.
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
 * A row of tabs; the tab whose id is [selectedTabId] is shown selected.
 */
@Serializable
@SerialName("tabs")
data class TabsTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tabItems: List<TabItem> = emptyList(),
    val selectedTabId: String? = null,
    val scrollable: Boolean = false,
    val tabType: Type = Type.PRIMARY
) : TileSchema {

    /** A tab; an empty [badgeText] draws a dot badge, a null one no badge. */
    @Serializable
    data class TabItem(
        val id: String,
        val label: String? = null,
        val icon: IconSchema? = null,
        val badgeText: String? = null
    )

    /**
     * Tab style, tagged "primary" or "secondary" in JSON; PRIMARY is used when none is given.
     */
    @Serializable
    enum class Type {
        @SerialName("primary") PRIMARY,
        @SerialName("secondary") SECONDARY
    }
}
