/*
 * Builds the polymorphic registry for events and triggers. Each subclass line maps one JSON "type"
 * value to one concrete class, so the Json setup can pick that class when decoding a field
 * declared as EventSchema or EventTrigger, and can write the name when encoding. A class missing
 * from these lists cannot be decoded or encoded polymorphically at all. The two blocks are
 * independent: a class registered only under EventTrigger is not accepted where an EventSchema is
 * expected. The module is merged with the tile registry before use.
 */
package dev.ralvotra.mosaic.core.serialization

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.CheckForReceivedDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.GetDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.RemoveDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.SendDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.UpdateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.CancelEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.RunEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.event.UpdateEventsEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.DeleteFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.GetFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.OpenFilePickerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.SaveFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.image.GetImageFromGalleryEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.menu.ToggleMenuEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateClearingStackEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateUpEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToDiskEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToMemoryEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SendNetworkRequestEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderBodyEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderHeadersEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SetIncomingDataToNetworkParamsHolderUrlEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DismissBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet.DisplayBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DismissDialogEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog.DisplayDialogEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DismissModalBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet.DisplayModalBottomSheetEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DismissNavigationDrawerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DisplayNavigationDrawerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DismissSnackbarEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DisplaySnackbarEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.popup.TogglePopupEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.pull_to_refresh.StopRefreshingEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.GetScreenEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.screen.RefreshScreenEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.column.ScrollColumnTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.pager.ScrollPagerTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.row.ScrollRowTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.security.RequestPermissionEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.BroadcastToSystemEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.CheckIfHasInternetConnectionEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.DropCachesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.OpenExternalLinkEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.ResetThemeEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.SetThemeEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.GetTileChildrenCountEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReloadLazyTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.RemoveTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.ReplaceTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.UpdateTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.WipeTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartCountdownTimerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartTimeLoopEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnAsyncImageLoadFailureEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnAsyncImageLoadStartEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnAsyncImageLoadSuccessEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnCancelledEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnCheckChangedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnCheckEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnClickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnLongPressEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDataReceivedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDatePickerCloseEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDatePickerOpenEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDateSelectedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDisplayEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDownloadFailureEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDownloadFinishEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDownloadProgressEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDropdownListCloseEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDropdownListItemSelectedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnDropdownListOpenEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnFailureEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnHeightBreakpointNotSatisfiedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnHeightBreakpointSatisfiedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnKeyboardDoneEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnKeyboardGoEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnKeyboardNextEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnKeyboardPreviousEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnKeyboardSearchEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnKeyboardSendEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnLeadingIconClickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnLoadTilesFailureEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnLoadTilesStartEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnLoadTilesSuccessEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnMenuItemClickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNavigationBarItemClickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNavigationEntrySetEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNavigationRailItemClickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNetworkFailureEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnNetworkResponseEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnPageChangedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnPauseEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnPullEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnQueryChangedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnQueryClearedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnResumeEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScreenStartEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScreenStopEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScrollThresholdReachedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnScrolledEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnSearchEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnSelectEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnSnackbarActionEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnSnackbarDismissedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnStartEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnSuccessEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnSystemBroadcastEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTabItemClickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTextChangedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTimeFinishEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTimeLoopEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTimePickerCloseEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTimePickerOpenEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTimeSelectedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTimeTickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnTrailingIconClickEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnUncheckEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnWidthBreakpointNotSatisfiedEventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers.OnWidthBreakpointSatisfiedEventTrigger
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Every event schema and every trigger, as subclasses of EventSchema and EventTrigger.
 */
val eventSchemasModule = SerializersModule {
    // Each subclass call needs a class with a generated serializer. Its "type" value is its
    // @SerialName, or its fully qualified name when it has none. Two classes with the same serial
    // name under EventSchema make building the module throw. No subclass may have a property of
    // its own serialized as "type", because that clashes with the Json discriminator.
    polymorphic(EventSchema::class) {
        // The six classes imported from the events.data package. An object with one of their
        // "type" values, wherever an EventSchema is expected, decodes to the matching class, and
        // any extra keys in it are ignored.
        subclass(CheckForReceivedDataEventSchema::class)
        subclass(EvaluateDataEventSchema::class)
        subclass(GetDataEventSchema::class)
        subclass(RemoveDataEventSchema::class)
        subclass(SendDataEventSchema::class)
        subclass(UpdateDataEventSchema::class)
        // CancelEventsEventSchema, RunEventsEventSchema and UpdateEventsEventSchema come from
        // events.event. If any of them holds further events in fields typed EventSchema, those
        // nested events are looked up in this same block.
        subclass(CancelEventsEventSchema::class)
        subclass(RunEventsEventSchema::class)
        subclass(UpdateEventsEventSchema::class)
        // The four file events from events.file. If one of these lines is removed, its class still
        // compiles, but JSON naming its "type" then fails with a SerializationException, and
        // encoding it as an EventSchema fails as well.
        subclass(DeleteFileEventSchema::class)
        subclass(GetFileEventSchema::class)
        subclass(OpenFilePickerEventSchema::class)
        subclass(SaveFileEventSchema::class)
        // The only class from events.image. A package with one class still needs its own line,
        // because nothing here scans packages for subclasses.
        subclass(GetImageFromGalleryEventSchema::class)
        subclass(ToggleMenuEventSchema::class)
        // The three navigation events are independent registrations. If one of these classes
        // extends another, the subclass is still found only because of its own line, since kotlinx
        // does not register subclasses of a registered class by itself.
        subclass(NavigateClearingStackEventSchema::class)
        subclass(NavigateEventSchema::class)
        subclass(NavigateUpEventSchema::class)
        // DownloadFileEventSchema, DownloadFileToDiskEventSchema and
        // DownloadFileToMemoryEventSchema each need a distinct serial name even though their class
        // names share a prefix. A name clash under EventSchema makes building this module throw.
        subclass(DownloadFileEventSchema::class)
        subclass(DownloadFileToDiskEventSchema::class)
        subclass(DownloadFileToMemoryEventSchema::class)
        subclass(SendNetworkRequestEventSchema::class)
        // The four SetIncomingDataToNetworkParamsHolder events from events.networking. Lines
        // follow import order, but decoding looks classes up by name, so the order inside this
        // block has no effect.
        subclass(SetIncomingDataToNetworkParamsHolderBodyEventSchema::class)
        subclass(SetIncomingDataToNetworkParamsHolderHeadersEventSchema::class)
        subclass(SetIncomingDataToNetworkParamsHolderQueryParametersEventSchema::class)
        subclass(SetIncomingDataToNetworkParamsHolderUrlEventSchema::class)
        // Display and Dismiss pairs for each overlay package under events.overlays: bottom_sheet,
        // dialog, modal_bottom_sheet, navigation_drawer and snackbar. Both classes of each pair
        // come from the same package.
        subclass(DisplayBottomSheetEventSchema::class)
        subclass(DismissBottomSheetEventSchema::class)
        subclass(DisplayDialogEventSchema::class)
        subclass(DismissDialogEventSchema::class)
        subclass(DisplayModalBottomSheetEventSchema::class)
        subclass(DismissModalBottomSheetEventSchema::class)
        // This pair lists Dismiss before Display, unlike the other overlay pairs; the order
        // carries no meaning.
        subclass(DismissNavigationDrawerEventSchema::class)
        subclass(DisplayNavigationDrawerEventSchema::class)
        subclass(DismissSnackbarEventSchema::class)
        subclass(DisplaySnackbarEventSchema::class)
        // Each of these two comes from a package with a single registered class: events.popup and
        // events.pull_to_refresh.
        subclass(TogglePopupEventSchema::class)
        subclass(StopRefreshingEventSchema::class)
        subclass(GetScreenEventSchema::class)
        subclass(RefreshScreenEventSchema::class)
        // One scroll event for each subpackage of events.scroll (column, pager and row), each a
        // separate class with its own "type" value.
        subclass(ScrollColumnTileEventSchema::class)
        subclass(ScrollPagerTileEventSchema::class)
        subclass(ScrollRowTileEventSchema::class)
        subclass(RequestPermissionEventSchema::class)
        // The four classes from events.system. BroadcastToSystemEventSchema is registered here as
        // an event, while OnSystemBroadcastEventTrigger belongs to the trigger block further down;
        // the two are looked up under different base classes.
        subclass(BroadcastToSystemEventSchema::class)
        subclass(CheckIfHasInternetConnectionEventSchema::class)
        subclass(DropCachesEventSchema::class)
        subclass(OpenExternalLinkEventSchema::class)
        subclass(ResetThemeEventSchema::class)
        subclass(SetThemeEventSchema::class)
        // The six tile events from events.tiles are registered only as EventSchema subclasses. The
        // tile classes they may refer to are registered separately, under TileSchema, in
        // tileSchemasModule.
        subclass(GetTileChildrenCountEventSchema::class)
        subclass(ReloadLazyTilesEventSchema::class)
        subclass(RemoveTilesEventSchema::class)
        subclass(ReplaceTilesEventSchema::class)
        subclass(UpdateTilesEventSchema::class)
        subclass(WipeTilesEventSchema::class)
        // The two timer events from events.time close the EventSchema block. A new event class
        // belongs inside this block, not the trigger block, or it will not be found where an
        // EventSchema is expected.
        subclass(StartCountdownTimerEventSchema::class)
        subclass(StartTimeLoopEventSchema::class)
    }
    // Trigger classes, all from the trigger.triggers package, registered under EventTrigger. They
    // follow the same rules as the event block: a generated serializer for each class, unique
    // serial names under this base, and no property of their own serialized as "type". A trigger
    // object is resolved here only when the field holding it is declared as EventTrigger.
    polymorphic(EventTrigger::class) {
        // OnStart, OnSuccess, OnFailure and OnCancelled lead the list. The list is grouped by name
        // rather than by package, since all triggers share one package.
        subclass(OnStartEventTrigger::class)
        subclass(OnSuccessEventTrigger::class)
        subclass(OnFailureEventTrigger::class)
        subclass(OnCancelledEventTrigger::class)
        subclass(OnDataReceivedEventTrigger::class)
        subclass(OnDisplayEventTrigger::class)
        subclass(OnDownloadProgressEventTrigger::class)
        subclass(OnDownloadFinishEventTrigger::class)
        subclass(OnDownloadFailureEventTrigger::class)
        subclass(OnSnackbarActionEventTrigger::class)
        subclass(OnSnackbarDismissedEventTrigger::class)
        subclass(OnTimeTickEventTrigger::class)
        subclass(OnTimeFinishEventTrigger::class)
        subclass(OnTimeLoopEventTrigger::class)
        // Click, long-press, check and select triggers. OnCheck, OnUncheck and OnCheckChanged are
        // three distinct classes, so a payload must name the exact one it means; none of them
        // stands in for another during decoding.
        subclass(OnClickEventTrigger::class)
        subclass(OnLongPressEventTrigger::class)
        subclass(OnCheckEventTrigger::class)
        subclass(OnUncheckEventTrigger::class)
        subclass(OnCheckChangedEventTrigger::class)
        subclass(OnSelectEventTrigger::class)
        subclass(OnTextChangedEventTrigger::class)
        // The six OnKeyboard triggers, one class per name. Adding a seventh needs its own import,
        // its own line here and a unique serial name.
        subclass(OnKeyboardDoneEventTrigger::class)
        subclass(OnKeyboardGoEventTrigger::class)
        subclass(OnKeyboardNextEventTrigger::class)
        subclass(OnKeyboardPreviousEventTrigger::class)
        subclass(OnKeyboardSearchEventTrigger::class)
        subclass(OnKeyboardSendEventTrigger::class)
        subclass(OnLeadingIconClickEventTrigger::class)
        subclass(OnTrailingIconClickEventTrigger::class)
        subclass(OnQueryChangedEventTrigger::class)
        subclass(OnQueryClearedEventTrigger::class)
        subclass(OnSearchEventTrigger::class)
        // Open, close and selection triggers for date pickers, time pickers and dropdown lists,
        // grouped by name. OnDropdownListItemSelectedEventTrigger is registered near the end of
        // the list instead, and its position has no effect.
        subclass(OnDatePickerOpenEventTrigger::class)
        subclass(OnDatePickerCloseEventTrigger::class)
        subclass(OnDateSelectedEventTrigger::class)
        subclass(OnTimePickerOpenEventTrigger::class)
        subclass(OnTimePickerCloseEventTrigger::class)
        subclass(OnTimeSelectedEventTrigger::class)
        subclass(OnDropdownListOpenEventTrigger::class)
        subclass(OnDropdownListCloseEventTrigger::class)
        // Start, success and failure triggers for async image loading and for loading tiles, three
        // of each.
        subclass(OnAsyncImageLoadStartEventTrigger::class)
        subclass(OnAsyncImageLoadSuccessEventTrigger::class)
        subclass(OnAsyncImageLoadFailureEventTrigger::class)
        subclass(OnLoadTilesStartEventTrigger::class)
        subclass(OnLoadTilesSuccessEventTrigger::class)
        subclass(OnLoadTilesFailureEventTrigger::class)
        // OnScrollThresholdReached and OnPull come first, then the four breakpoint triggers. Each
        // breakpoint has a Satisfied and a NotSatisfied class, and the two need distinct serial
        // names.
        subclass(OnScrollThresholdReachedEventTrigger::class)
        subclass(OnPullEventTrigger::class)
        subclass(OnWidthBreakpointSatisfiedEventTrigger::class)
        subclass(OnWidthBreakpointNotSatisfiedEventTrigger::class)
        subclass(OnHeightBreakpointSatisfiedEventTrigger::class)
        subclass(OnHeightBreakpointNotSatisfiedEventTrigger::class)
        // Screen lifecycle names. OnScreenStart is a separate class from OnStartEventTrigger at
        // the top of the list and has its own "type".
        subclass(OnScreenStartEventTrigger::class)
        subclass(OnScreenStopEventTrigger::class)
        subclass(OnResumeEventTrigger::class)
        subclass(OnPauseEventTrigger::class)
        // Network response and failure triggers. OnNetworkFailure is distinct from the general
        // OnFailureEventTrigger and decodes only from its own "type" value.
        subclass(OnNetworkResponseEventTrigger::class)
        subclass(OnNetworkFailureEventTrigger::class)
        // Page, scroll and item-click triggers for tabs, menus, navigation bars and rails, plus
        // OnNavigationEntrySet.
        subclass(OnPageChangedEventTrigger::class)
        subclass(OnScrolledEventTrigger::class)
        subclass(OnTabItemClickEventTrigger::class)
        subclass(OnMenuItemClickEventTrigger::class)
        subclass(OnNavigationBarItemClickEventTrigger::class)
        subclass(OnNavigationRailItemClickEventTrigger::class)
        subclass(OnNavigationEntrySetEventTrigger::class)
        subclass(OnDropdownListItemSelectedEventTrigger::class)
        // OnSystemBroadcastEventTrigger closes the block; new trigger classes go inside these
        // braces, not in the EventSchema block above.
        subclass(OnSystemBroadcastEventTrigger::class)
    }
}
