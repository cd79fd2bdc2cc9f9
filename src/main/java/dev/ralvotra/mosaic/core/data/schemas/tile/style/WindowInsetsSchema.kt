/*
 * Names the system areas a tile can pad around; the constants use PascalCase while their wire
 * names are snake_case, for example SystemBars is sent as "system_bars".
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.style

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A system area whose size a tile keeps free as padding (status bar, keyboard, ...).
 */
@Serializable
enum class WindowInsetsSchema {
    @SerialName("caption_bar") CaptionBar,
    @SerialName("display_cutout") DisplayCutout,
    @SerialName("ime") Ime,
    @SerialName("navigation_bar") NavigationBar,
    @SerialName("status_bar") StatusBar,
    @SerialName("system_bars") SystemBars,
    @SerialName("waterfall") Waterfall
}
