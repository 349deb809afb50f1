/*
 * Holds the selection toolbar's callbacks and content bounds, where a null callback means its item
 * is absent. populateMenu builds the initial menu. syncMenuItem adds or removes single items as
 * callbacks change later. onMenuItemSelected dispatches by item id and closes the mode.
 */
package app.selection

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption
import app.functions.Callback
import app.geometry.Bounds

class SelectionMenuState(
    val onDismiss: Callback<Unit>?
) {

    var contentRect: Bounds = Bounds.ZERO
    var onCopy: Callback<Unit>? = null
    var onPaste: Callback<Unit>? = null
    var onCut: Callback<Unit>? = null
    var onSelectAll: Callback<Unit>? = null

    fun onMenuItemSelected(mode: ActionMode?, item: MenuItem): Boolean {
        when (item.itemId) {
            MenuItemOption.Copy.id -> onCopy?.invoke()
            MenuItemOption.Paste.id -> onPaste?.invoke()
            MenuItemOption.Cut.id -> onCut?.invoke()
            MenuItemOption.SelectAll.id -> onSelectAll?.invoke()
            else -> return false
        }
        // The mode is finished only after a recognized item has run its callback.
        mode?.finish()
        return true
    }

    fun populateMenu(mode: ActionMode?, menu: Menu?) {
        // requireNotNull throws IllegalArgumentException, so the menu cannot be built without
        // both.
        requireNotNull(menu)
        requireNotNull(mode)

        if (onCopy != null) menu.addMenuItem(MenuItemOption.Copy)

        if (onPaste != null) menu.addMenuItem(MenuItemOption.Paste)
        if (onCut != null) menu.addMenuItem(MenuItemOption.Cut)

        if (onSelectAll != null) menu.addMenuItem(MenuItemOption.SelectAll)
    }

    companion object {
        fun Menu.addMenuItem(item: MenuItemOption) {
            // All items share group 0, and item.order sets their position. SHOW_AS_ACTION_IF_ROOM
            // puts an item on the bar when space allows and in the overflow otherwise.
            add(0, item.id, item.order, item.titleResource)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }

        fun syncMenuItem(menu: Menu, option: MenuItemOption, callback: Callback<Unit>?) {
            // Checking findItem first means a present item is never added twice and an absent one
            // is never removed.
            if (callback != null && menu.findItem(option.id) == null) {
                menu.addMenuItem(option)
            } else if (callback == null && menu.findItem(option.id) != null) {
                menu.removeItem(option.id)
            }
        }
    }
}
