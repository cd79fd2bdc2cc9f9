/*
 * Keeps navigation controllers by id in a mutable map; registering an existing id replaces the
 * earlier controller, and unknown ids return null.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation

class NavigatorsHolder {
    private val navigators = mutableMapOf<String, NavigationController>()

    fun registerNavigator(navigatorId: String, navigationController: NavigationController) {
        navigators[navigatorId] = navigationController
    }

    fun unregisterNavigator(navigatorId: String) {
        navigators.remove(navigatorId)
    }

    fun get(navigatorId: String): NavigationController? = navigators[navigatorId]
}
