package dev.ralvotra.mosaic.core.serialization

import kotlinx.serialization.modules.SerializersModule

/**
 * Every tile schema, as a subclass of TileSchema.
 */
val tileSchemasModule = SerializersModule {
}
