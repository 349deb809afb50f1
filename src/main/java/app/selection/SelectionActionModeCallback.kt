/*
 * Adapts an ActionMode.Callback2 to a SelectionMenuState. Creating the mode fills the menu, and
 * preparing it re-syncs items with whichever callbacks are set. Clicks route to the state,
 * destruction invokes onDismiss, and the floating toolbar's position comes from the state's
 * contentRect.
 */
package app.selection

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption

class SelectionActionModeCallback(
    val callback: SelectionMenuState
) : ActionMode.Callback2() {
    /**
     * For unknown item ids the state returns false and leaves the mode open.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem) = callback.onMenuItemSelected(mode, item)

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        callback.populateMenu(mode, menu)
        // Returning true lets the mode start; populateMenu throws if mode or menu is null.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        callback.onDismiss?.invoke()
    }

    override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
        val rect = callback.contentRect
        // toInt truncates toward zero, so a left edge of 10.9 becomes 10; a null outRect is left
        // unset.
        outRect?.set(
            rect.left.toInt(),
            rect.top.toInt(),
            rect.right.toInt(),
            rect.bottom.toInt()
        )
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning false reports that the menu was not updated.
        if (mode == null || menu == null) return false
        // add or remove each item depending on whether its action is set
        SelectionMenuState.syncMenuItem(menu, MenuItemOption.Copy, callback.onCopy)
        SelectionMenuState.syncMenuItem(menu, MenuItemOption.Paste, callback.onPaste)
        SelectionMenuState.syncMenuItem(menu, MenuItemOption.Cut, callback.onCut)
        SelectionMenuState.syncMenuItem(menu, MenuItemOption.SelectAll, callback.onSelectAll)
        return true
    }
}
