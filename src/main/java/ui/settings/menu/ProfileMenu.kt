/*
 * An immutable data holder pairing a name string with an integer iconRes.
 */
package ui.settings.menu

data class ProfileMenu(val name: String, val iconRes: Int)
