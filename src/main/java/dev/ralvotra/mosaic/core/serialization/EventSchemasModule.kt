package dev.ralvotra.mosaic.core.serialization

import kotlinx.serialization.modules.SerializersModule

/**
 * Every event schema and every trigger, as subclasses of EventSchema and EventTrigger.
 */
val eventSchemasModule = SerializersModule {
}
