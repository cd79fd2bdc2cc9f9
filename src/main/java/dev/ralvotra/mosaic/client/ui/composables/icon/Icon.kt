/*
 * Renders a schema icon with MaterialSymbol, passing each schema field to the matching parameter.
 */
package dev.ralvotra.mosaic.client.ui.composables.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.client.extensions.toComposeColor
import dev.ralvotra.mosaic.client.ui.composables.material_symbols.MaterialSymbol
import dev.ralvotra.mosaic.client.ui.composables.material_symbols.MaterialSymbolStyle
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema

/**
 * Draws [icon] as a symbol; a selected icon is drawn filled.
 */
@Composable
fun Icon(icon: IconSchema, modifier: Modifier = Modifier, isSelected: Boolean = false) {
    // valueOf matches by constant name, so every symbol style in the schema needs a
    // MaterialSymbolStyle constant of the same name, or this throws IllegalArgumentException.
    MaterialSymbol(
        iconName = icon.name,
        modifier = modifier,
        filled = icon.filled || isSelected,
        style = MaterialSymbolStyle.valueOf(icon.symbolStyle.name),
        size = icon.size?.dp,
        tint = icon.tint?.toComposeColor(),
        contentDescription = icon.contentDescription
    )
}
