/*
 * Builds a switch holder from a schema, using the schema's own id and initial state and turning
 * its events into holders through the builder scope; child tiles stay null.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.switch_

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.SwitchTileSchema

object SwitchTileHolderBuilder : TileHolderBuilder<SwitchTileSchema, SwitchTileHolder> {
    override fun BuilderScope.build(tileModel: SwitchTileSchema): SwitchTileHolder {
        return SwitchTileHolder(
            tileModel.id,
            tileModel,
            events = buildEventHolders(tileModel.events)
        )
    }
}
