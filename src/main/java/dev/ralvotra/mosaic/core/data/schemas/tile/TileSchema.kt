/*
 * Contract that every tile schema meets: an id, its events, a visibility and an optional style.
 * The two visibility helpers read only the visibility value.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema

/**
 * A UI element of a screen. Open and polymorphic: every tile is a data class registered in the
 * serializer's module under its "type".
 */
interface TileSchema {
    val id: String
    val events: List<EventSchema>
    /**
     * With INVISIBLE, both isVisible and isGone are false, so each of the three values gives a
     * different pair of answers.
     */
    val visibility: VisibilitySchema
    val style: StyleSchema?

    /** Only a visible tile is drawn; an invisible one still takes its place. */
    val isVisible: Boolean get() = visibility == VisibilitySchema.VISIBLE

    /** A gone tile is not rendered at all. */
    fun isGone(): Boolean = visibility == VisibilitySchema.GONE
}
