package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.Serializable

/**
 * A Material Symbol, named as in the symbol font (e.g. "home"). [size] is in dp; without it, and
 * without [tint], the icon takes the size and colour of the text around it.
 */
@Serializable
data class IconSchema(
    val name: String,
    val filled: Boolean = false,
    val symbolStyle: IconStyleSchema = IconStyleSchema.OUTLINED,
    val size: Int? = null,
    val tint: ColorSchema? = null,
    val contentDescription: String? = null
)
