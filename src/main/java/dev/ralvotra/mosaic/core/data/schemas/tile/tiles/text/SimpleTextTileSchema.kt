package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.ColorSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.FontFamilySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.FontStyleSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.FontWeightSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextAlignSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextAutoSizeSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextDecorationSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TextOverflowSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.TypographySchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text. [typography] picks the base style; every other field set overrides it. Sizes are in sp.
 */
@Serializable
@SerialName("simple_text")
data class SimpleTextTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val text: String,
    val typography: TypographySchema? = null,
    val color: ColorSchema? = null,
    val fontSize: Float? = null,
    val autoSize: TextAutoSizeSchema? = null,
    val fontStyle: FontStyleSchema? = null,
    val fontWeight: FontWeightSchema? = null,
    val fontFamily: FontFamilySchema? = null,
    val letterSpacing: Float? = null,
    val lineHeight: Float? = null,
    val textDecoration: TextDecorationSchema? = null,
    val textAlign: TextAlignSchema? = null,
    val overflow: TextOverflowSchema? = null,
    val softWrap: Boolean? = null,
    val maxLines: Int? = null,
    val minLines: Int? = null
) : TileSchema
