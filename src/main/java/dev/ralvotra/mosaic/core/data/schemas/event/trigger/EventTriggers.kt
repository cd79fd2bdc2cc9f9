/*
 * Builds each kind of EventTrigger from one object, every factory typed as the EventTrigger
 * interface so callers never see the concrete class. The first group takes no arguments and
 * returns a trigger referenced by name rather than constructed, so nothing tells one onStart()
 * apart from another. The second group constructs a new trigger on every call around its argument,
 * so matching it against a decoded trigger rests on equals comparing that argument, not on
 * identity. Triggers of different classes never stand for each other, even when their names look
 * alike.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.trigger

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

/**
 * One factory per trigger, for the client's renderers and runners. Equal arguments give equal
 * triggers, so a trigger made here can be compared with the one an event was decoded with.
 */
object EventTriggers {
    /**
     * Returns OnStartEventTrigger as it stands; no instance is built.
     */
    fun onStart(): EventTrigger = OnStartEventTrigger
    /**
     * check_if_has_internet_connection's comment names this trigger for a working connection.
     */
    fun onSuccess(): EventTrigger = OnSuccessEventTrigger
    /**
     * The counterpart check_if_has_internet_connection names when there is no connection.
     */
    fun onFailure(): EventTrigger = OnFailureEventTrigger
    /**
     * Takes nothing, so every cancellation shares this one trigger.
     */
    fun onCancelled(): EventTrigger = OnCancelledEventTrigger
    /**
     * The trigger holds no payload; received data travels outside it.
     */
    fun onDataReceived(): EventTrigger = OnDataReceivedEventTrigger
    fun onDisplay(): EventTrigger = OnDisplayEventTrigger
    /**
     * Progress, finish and failure are three separate triggers, so events keyed to one do not run
     * for another.
     */
    fun onDownloadProgress(): EventTrigger = OnDownloadProgressEventTrigger
    fun onDownloadFinish(): EventTrigger = OnDownloadFinishEventTrigger
    fun onDownloadFailure(): EventTrigger = OnDownloadFailureEventTrigger
    /**
     * display_snackbar shows an action only when actionLabel is set, and this trigger stands for
     * that action.
     */
    fun onSnackbarAction(): EventTrigger = OnSnackbarActionEventTrigger
    /**
     * The other trigger display_snackbar names, for when the snackbar goes away.
     */
    fun onSnackbarDismissed(): EventTrigger = OnSnackbarDismissedEventTrigger
    /**
     * Named by start_countdown_timer for each step. It takes no argument, so the time left is not
     * part of the trigger.
     */
    fun onTimeTick(): EventTrigger = OnTimeTickEventTrigger
    /**
     * Follows the last tick of a countdown, per start_countdown_timer's comment.
     */
    fun onTimeFinish(): EventTrigger = OnTimeFinishEventTrigger
    /**
     * start_time_loop's repeating trigger; every round gives the same value, so rounds cannot be
     * told apart by trigger.
     */
    fun onTimeLoop(): EventTrigger = OnTimeLoopEventTrigger
    /**
     * Kept apart from onLongPress, so a long press does not count as a click here.
     */
    fun onClick(): EventTrigger = OnClickEventTrigger
    fun onLongPress(): EventTrigger = OnLongPressEventTrigger
    /**
     * onCheck and onUncheck split a toggle by its new state, while onCheckChanged is a third
     * trigger; an event keyed to one does not match the others.
     */
    fun onCheck(): EventTrigger = OnCheckEventTrigger
    fun onUncheck(): EventTrigger = OnUncheckEventTrigger
    fun onCheckChanged(): EventTrigger = OnCheckChangedEventTrigger
    fun onSelect(): EventTrigger = OnSelectEventTrigger
    /**
     * Holds no text, so every change to a field shares this trigger.
     */
    fun onTextChanged(): EventTrigger = OnTextChangedEventTrigger
    /**
     * Six keyboard action triggers, one per action; an event on onKeyboardDone does not run for
     * Go, Next, Previous, Search or Send.
     */
    fun onKeyboardDone(): EventTrigger = OnKeyboardDoneEventTrigger
    fun onKeyboardGo(): EventTrigger = OnKeyboardGoEventTrigger
    fun onKeyboardNext(): EventTrigger = OnKeyboardNextEventTrigger
    fun onKeyboardPrevious(): EventTrigger = OnKeyboardPreviousEventTrigger
    fun onKeyboardSearch(): EventTrigger = OnKeyboardSearchEventTrigger
    fun onKeyboardSend(): EventTrigger = OnKeyboardSendEventTrigger
    /**
     * Leading and trailing icon clicks are separate triggers, and both are apart from onClick.
     */
    fun onLeadingIconClick(): EventTrigger = OnLeadingIconClickEventTrigger
    fun onTrailingIconClick(): EventTrigger = OnTrailingIconClickEventTrigger
    /**
     * Query changed, query cleared and search are three separate triggers.
     */
    fun onQueryChanged(): EventTrigger = OnQueryChangedEventTrigger
    fun onQueryCleared(): EventTrigger = OnQueryClearedEventTrigger
    fun onSearch(): EventTrigger = OnSearchEventTrigger
    /**
     * Open, close and selection are three separate triggers for the date picker, mirrored by the
     * three time picker ones below.
     */
    fun onDatePickerOpen(): EventTrigger = OnDatePickerOpenEventTrigger
    fun onDatePickerClose(): EventTrigger = OnDatePickerCloseEventTrigger
    fun onDateSelected(): EventTrigger = OnDateSelectedEventTrigger
    fun onTimePickerOpen(): EventTrigger = OnTimePickerOpenEventTrigger
    fun onTimePickerClose(): EventTrigger = OnTimePickerCloseEventTrigger
    fun onTimeSelected(): EventTrigger = OnTimeSelectedEventTrigger
    /**
     * Open and close take no argument; choosing an item uses onDropdownListItemSelected, which
     * carries the option id.
     */
    fun onDropdownListOpen(): EventTrigger = OnDropdownListOpenEventTrigger
    fun onDropdownListClose(): EventTrigger = OnDropdownListCloseEventTrigger
    /**
     * These image load triggers are apart from the general onStart, onSuccess and onFailure, so an
     * image result does not match events keyed to those.
     */
    fun onAsyncImageLoadStart(): EventTrigger = OnAsyncImageLoadStartEventTrigger
    fun onAsyncImageLoadSuccess(): EventTrigger = OnAsyncImageLoadSuccessEventTrigger
    fun onAsyncImageLoadFailure(): EventTrigger = OnAsyncImageLoadFailureEventTrigger
    /**
     * Tile loading likewise has its own start, success and failure triggers.
     */
    fun onLoadTilesStart(): EventTrigger = OnLoadTilesStartEventTrigger
    fun onLoadTilesSuccess(): EventTrigger = OnLoadTilesSuccessEventTrigger
    fun onLoadTilesFailure(): EventTrigger = OnLoadTilesFailureEventTrigger
    fun onScrollThresholdReached(): EventTrigger = OnScrollThresholdReachedEventTrigger
    fun onPull(): EventTrigger = OnPullEventTrigger
    /**
     * Satisfied and not satisfied are separate, and width and height separate again, giving four
     * triggers.
     */
    fun onWidthBreakpointSatisfied(): EventTrigger = OnWidthBreakpointSatisfiedEventTrigger
    fun onWidthBreakpointNotSatisfied(): EventTrigger = OnWidthBreakpointNotSatisfiedEventTrigger
    fun onHeightBreakpointSatisfied(): EventTrigger = OnHeightBreakpointSatisfiedEventTrigger
    fun onHeightBreakpointNotSatisfied(): EventTrigger = OnHeightBreakpointNotSatisfiedEventTrigger
    /**
     * Screen start and stop are apart from onStart, and onResume and onPause apart from both.
     */
    fun onScreenStart(): EventTrigger = OnScreenStartEventTrigger
    fun onScreenStop(): EventTrigger = OnScreenStopEventTrigger
    fun onResume(): EventTrigger = OnResumeEventTrigger
    fun onPause(): EventTrigger = OnPauseEventTrigger

    /**
     * The code is stored in the trigger, so onNetworkResponse(200) and onNetworkResponse(404) are
     * different triggers and an event keyed to one ignores the other.
     */
    fun onNetworkResponse(code: Int): EventTrigger = OnNetworkResponseEventTrigger(code)
    /**
     * Same shape as onNetworkResponse but a different class, so an equal code still does not match
     * across the two.
     */
    fun onNetworkFailure(code: Int): EventTrigger = OnNetworkFailureEventTrigger(code)
    /**
     * The Direction is stored, so an event keyed to one Direction value does not run for another.
     */
    fun onPageChanged(direction: OnPageChangedEventTrigger.Direction): EventTrigger =
        OnPageChangedEventTrigger(direction)
    /**
     * Same rule as onPageChanged, with a ScrollDirection instead.
     */
    fun onScrolled(direction: OnScrolledEventTrigger.ScrollDirection): EventTrigger =
        OnScrolledEventTrigger(direction)
    /**
     * Keyed by tab id: a trigger for "settings" never equals one for "home".
     */
    fun onTabItemClick(tabId: String): EventTrigger = OnTabItemClickEventTrigger(tabId)
    /**
     * Keyed by the menu item's id, in the same way as tab clicks.
     */
    fun onMenuItemClick(itemId: String): EventTrigger = OnMenuItemClickEventTrigger(itemId)
    /**
     * Bar and rail clicks are different classes, so one item id does not cross between them.
     */
    fun onNavigationBarItemClick(itemId: String): EventTrigger =
        OnNavigationBarItemClickEventTrigger(itemId)
    fun onNavigationRailItemClick(itemId: String): EventTrigger =
        OnNavigationRailItemClickEventTrigger(itemId)
    /**
     * Keyed by screen id, so each screen's entry is its own trigger.
     */
    fun onNavigationEntrySet(screenId: String): EventTrigger =
        OnNavigationEntrySetEventTrigger(screenId)
    /**
     * The chosen option's id is part of the trigger, so each option can carry its own events.
     */
    fun onDropdownListItemSelected(optionId: String): EventTrigger =
        OnDropdownListItemSelectedEventTrigger(optionId)
    /**
     * Built from the id a broadcast_to_system event sends under, so a listener matches only
     * broadcasts with the same id.
     */
    fun onSystemBroadcast(broadcastId: String): EventTrigger =
        OnSystemBroadcastEventTrigger(broadcastId)
}
