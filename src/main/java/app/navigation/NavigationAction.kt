/*
 * Gives screens a no-argument back action. Every index, 0 to 5 and beyond, ends in popBackStack on
 * the held controller, so the index does not change the result.
 */
package app.navigation

import androidx.navigation.NavController

/** The controller's back: the destination below comes back. */
private fun NavController.j() = popBackStack()

class NavigationAction(val index: Int, private val receiver: NavController): Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> receiver.j()
            1 -> receiver.j()
            2 -> receiver.j()
            3 -> receiver.j()
            4 -> receiver.j()
            else -> receiver.j()
        }
    }
}
