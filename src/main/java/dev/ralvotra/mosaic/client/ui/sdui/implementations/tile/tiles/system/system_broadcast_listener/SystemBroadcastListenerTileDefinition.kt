/*
 * Registers the broadcast-listener tile type by pairing its schema class with its renderer and
 * holder builder objects, so a schema of this class can be matched to both.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.system.system_broadcast_listener

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.system.SystemBroadcastListenerTileSchema
import kotlin.reflect.KClass

object SystemBroadcastListenerTileDefinition :
    TileDefinition<SystemBroadcastListenerTileSchema> {

    override val tileSchemaClass: KClass<SystemBroadcastListenerTileSchema>
        get() = SystemBroadcastListenerTileSchema::class

    /**
     * These getters return the same singleton objects on every access, so nothing is created per
     * call.
     */
    override val tileRenderer: SystemBroadcastListenerTileRenderer
        get() = SystemBroadcastListenerTileRenderer

    override val tileHolderBuilder: SystemBroadcastListenerTileHolderBuilder
        get() = SystemBroadcastListenerTileHolderBuilder
}
