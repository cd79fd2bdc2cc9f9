/*
 * Registers the tabs tile kind by pairing TabsTileSchema with TabsTileRenderer and
 * TabsTileHolderBuilder, so code working through TileDefinition can reach the schema class,
 * renderer and builder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.tabs

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.TabsTileSchema
import kotlin.reflect.KClass

internal object TabsTileDefinition : TileDefinition<TabsTileSchema> {

    override val tileSchemaClass: KClass<TabsTileSchema> = TabsTileSchema::class

    override val tileRenderer: TabsTileRenderer = TabsTileRenderer

    override val tileHolderBuilder: TabsTileHolderBuilder = TabsTileHolderBuilder
}
