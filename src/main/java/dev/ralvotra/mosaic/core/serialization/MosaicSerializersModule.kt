/*
 * Merges the tile and event registries into the module that the shared Json uses.
 */
package dev.ralvotra.mosaic.core.serialization

import kotlinx.serialization.modules.SerializersModule

/**
 * Registers every tile, event and trigger class under its "type".
 */
val mosaicSerializersModule = SerializersModule {
    include(tileSchemasModule)
    include(eventSchemasModule)
}
