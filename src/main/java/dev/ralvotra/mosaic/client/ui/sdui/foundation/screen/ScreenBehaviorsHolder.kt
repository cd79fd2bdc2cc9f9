package dev.ralvotra.mosaic.client.ui.sdui.foundation.screen

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dev.ralvotra.mosaic.core.data.models.screen.ScreenModel

/**
 * The load state of one screen; the screen shows what it holds.
 */
class ScreenBehaviorsHolder {
    var state: State by mutableStateOf(State.Initial)

    sealed interface State {
        data object Initial : State
        data class Success(val screenModel: ScreenModel) : State
        data object Failure : State
    }
}
