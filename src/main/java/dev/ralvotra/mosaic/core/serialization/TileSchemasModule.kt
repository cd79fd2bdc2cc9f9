/*
 * Builds the polymorphic registry for tiles. Each line maps a "type" value to one TileSchema
 * class, both for top-level tiles and for every nested field typed TileSchema. TileSchema is
 * implemented by classes in many packages, so nothing finds them automatically. A tile class left
 * out here still compiles, but it fails to decode or encode wherever a TileSchema is expected.
 */
package dev.ralvotra.mosaic.core.serialization

import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.BottomAppBarTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars.TopAppBarTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.badges.BadgeTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.ButtonTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.FloatingActionButtonTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons.IconButtonTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.AssistChipTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.chips.SuggestionChipTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.AdaptiveVisibilityTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.BoxTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CardTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.CarouselTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ColumnTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlexBoxTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.FlowRowTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.GridTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyColumnTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyRowTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.LazyTilesTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PagerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.PullToRefreshTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.RowTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.SelectionContainerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping.ShimmerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.AsyncImageTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.IconTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.image.ImageTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.CheckboxTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DatePickerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.DropdownListTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.RadioButtonTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.SwitchTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TextFieldTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs.TimePickerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.menu.MenuTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationBarTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NavigationRailTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.NestedNavigationGraphTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation.TabsTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup.PopupTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.progress.LinearProgressIndicatorTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.search.SearchBarTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.system.SystemBroadcastListenerTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.text.SimpleTextTileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.tooltip.TooltipTileSchema
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Every tile schema, as a subclass of TileSchema.
 */
val tileSchemasModule = SerializersModule {
    // The same rules as the event registry apply: a generated serializer for each class, unique
    // serial names under TileSchema, and no tile property serialized as "type", which would
    // collide with the discriminator the shared Json uses.
    polymorphic(TileSchema::class) {
        // Lines are sorted by class name across packages, unlike the package order of the event
        // module. Lookup is by serial name, so the sorting only makes a class easier to find.
        subclass(AdaptiveVisibilityTileSchema::class)
        subclass(AssistChipTileSchema::class)
        subclass(AsyncImageTileSchema::class)
        subclass(BadgeTileSchema::class)
        subclass(BottomAppBarTileSchema::class)
        // Classes from the grouping package, such as BoxTileSchema, CardTileSchema and
        // CarouselTileSchema, are spread through the list by name rather than kept together.
        subclass(BoxTileSchema::class)
        subclass(ButtonTileSchema::class)
        subclass(CardTileSchema::class)
        subclass(CarouselTileSchema::class)
        subclass(CheckboxTileSchema::class)
        subclass(ColumnTileSchema::class)
        subclass(DatePickerTileSchema::class)
        subclass(DropdownListTileSchema::class)
        subclass(FlexBoxTileSchema::class)
        subclass(FloatingActionButtonTileSchema::class)
        subclass(FlowRowTileSchema::class)
        subclass(GridTileSchema::class)
        subclass(IconButtonTileSchema::class)
        subclass(IconTileSchema::class)
        subclass(ImageTileSchema::class)
        subclass(LazyColumnTileSchema::class)
        subclass(LazyRowTileSchema::class)
        subclass(LazyTilesTileSchema::class)
        subclass(LinearProgressIndicatorTileSchema::class)
        subclass(MenuTileSchema::class)
        subclass(NavigationBarTileSchema::class)
        subclass(NavigationRailTileSchema::class)
        subclass(NestedNavigationGraphTileSchema::class)
        subclass(PagerTileSchema::class)
        subclass(PopupTileSchema::class)
        subclass(PullToRefreshTileSchema::class)
        subclass(RadioButtonTileSchema::class)
        subclass(RowTileSchema::class)
        // Decodes from "type": "search_bar". Its leadingIcon and trailingIcon fields are typed
        // TileSchema, so an icon object inside a search bar needs a "type" registered in this same
        // list.
        subclass(SearchBarTileSchema::class)
        subclass(SelectionContainerTileSchema::class)
        subclass(ShimmerTileSchema::class)
        // Decodes from "type": "simple_text". id and text have no defaults, so an object missing
        // either one fails to decode; every other field may be omitted.
        subclass(SimpleTextTileSchema::class)
        subclass(SuggestionChipTileSchema::class)
        subclass(SwitchTileSchema::class)
        // Decodes from "type": "system_broadcast_listener". Its tiles list is resolved through
        // this registry too, with one "type" lookup for each element.
        subclass(SystemBroadcastListenerTileSchema::class)
        subclass(TabsTileSchema::class)
        // TextFieldTileSchema and SearchBarTileSchema are separate registrations with different
        // "type" values, so a search bar payload never decodes as a text field, or the other way
        // round.
        subclass(TextFieldTileSchema::class)
        subclass(TimePickerTileSchema::class)
        // Decodes from "type": "tooltip". Its Position enum is not listed, because enums are
        // serialized directly by their own serializer rather than through this polymorphic block.
        subclass(TooltipTileSchema::class)
        // TopAppBarTileSchema closes the list; new tile classes go inside this block, kept in name
        // order to match.
        subclass(TopAppBarTileSchema::class)
    }
}
