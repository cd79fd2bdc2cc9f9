package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows [tiles] in the dialog [dialogId]; onDisplay fires once it is on screen. [isCancellable]
 * lets the user dismiss it, and [usePlatformDefaultWidth] gives it the platform's dialog width.
 */
@Serializable
@SerialName("display_dialog")
data class DisplayDialogEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val dialogId: String,
    val isCancellable: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
    val tiles: List<TileSchema>
) : EventSchema
