package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TransitionSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A navigation host inside a tile, with its own back stack, registered under [navigatorId]; it
 * starts on the screen [startEntryId]. The default transitions apply to entries that have none.
 */
@Serializable
@SerialName("nested_navigation_graph")
data class NestedNavigationGraphTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val startEntryId: String,
    val navigatorId: String,
    val entries: List<Entry> = emptyList(),
    val defaultTransition: TransitionSchema? = null,
    val defaultPopTransition: TransitionSchema? = null,
    val defaultPredictivePopTransition: TransitionSchema? = null
) : TileSchema {

    /** A screen of the graph: what it shows before it loads and when it fails, and its transitions. */
    @Serializable
    data class Entry(
        val screenId: String,
        val initialTiles: List<TileSchema>? = null,
        val initialEvents: List<EventSchema>? = null,
        val failureTiles: List<TileSchema>? = null,
        val failureEvents: List<EventSchema>? = null,
        val transition: TransitionSchema? = null,
        val popTransition: TransitionSchema? = null,
        val predictivePopTransition: TransitionSchema? = null
    )
}
