/*
 * Registers the scroll-row event type by linking ScrollRowTileEventSchema to the runner that
 * executes it and to the builder that turns its schemas into holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.row.ScrollRowTileEventSchema

object ScrollRowTileEventDefinition : EventDefinition<ScrollRowTileEventSchema> {
    override val eventSchemaClass = ScrollRowTileEventSchema::class

    override val eventRunner = ScrollRowTileEventRunner

    override val eventHolderBuilder = ScrollRowTileEventHolderBuilder
}
