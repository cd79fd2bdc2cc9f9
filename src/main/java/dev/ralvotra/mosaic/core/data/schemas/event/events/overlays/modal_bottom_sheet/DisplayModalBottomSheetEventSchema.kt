package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows [tiles] in the modal bottom sheet [modalBottomSheetId]; onDisplay fires once it is on
 * screen. [isCancellable] lets the user dismiss it, [allowsPartialExpansion] lets it rest half open
 * and [fill] makes its content fill it.
 */
@Serializable
@SerialName("display_modal_bottom_sheet")
data class DisplayModalBottomSheetEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val modalBottomSheetId: String,
    val isCancellable: Boolean = true,
    val fill: Boolean = false,
    val allowsPartialExpansion: Boolean = true,
    val tiles: List<TileSchema>
) : EventSchema
