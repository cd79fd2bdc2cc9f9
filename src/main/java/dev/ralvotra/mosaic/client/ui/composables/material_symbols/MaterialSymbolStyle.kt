/*
 * Picks the symbol font family; a null style falls back to OUTLINED.
 */
package dev.ralvotra.mosaic.client.ui.composables.material_symbols

enum class MaterialSymbolStyle {
    OUTLINED,
    ROUNDED,
    SHARP
}
