package dev.ralvotra.mosaic.core.data.models.screen

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlinx.serialization.Serializable

/**
 * A screen as the server sends it: its tiles, the tiles of its navigation drawer and its own
 * events (onScreenStart and the like).
 */
@Serializable
data class ScreenModel(
    val tiles: List<TileSchema> = emptyList(),
    val events: List<EventSchema> = emptyList(),
    val navigationDrawerTiles: List<TileSchema>? = null
)
