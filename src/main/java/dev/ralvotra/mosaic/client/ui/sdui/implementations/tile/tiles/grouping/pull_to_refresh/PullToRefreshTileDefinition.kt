/*
 * Binds the pull-to-refresh schema class to the singleton renderer and holder builder that handle
 * it, so code holding only a schema type can reach both its drawing and its state-holding parts
 * through one object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PullToRefreshTileSchema
import kotlin.reflect.KClass

/**
 * Pull to refresh tile definition.
 */
object PullToRefreshTileDefinition : TileDefinition<PullToRefreshTileSchema> {
    override val tileSchemaClass: KClass<PullToRefreshTileSchema> = PullToRefreshTileSchema::class

    override val tileRenderer: PullToRefreshTileRenderer = PullToRefreshTileRenderer
    override val tileHolderBuilder: PullToRefreshTileHolderBuilder = PullToRefreshTileHolderBuilder
}
