/*
 * Passes each call straight to the matching ViewStructure method, so callers can build a virtual
 * child tree: reserve slots with addChildCount, create each child with newChild, then set its
 * bounds and resource id. Every method needs API 26 (O), which callers must check first.
 */
package app.autofill

import android.os.Build
import android.view.ViewStructure
import androidx.annotation.RequiresApi

object AutofillStructureHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    fun addChildCount(structure: ViewStructure, count: Int): Int {
        // Returns the index of the first new slot; pass that index and the ones after it to
        // newChild.
        return structure.addChildCount(count)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun newChild(structure: ViewStructure, index: Int): ViewStructure {
        return structure.newChild(index)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setDimens(
        structure: ViewStructure, left: Int,
        top: Int, scrollX: Int, scrollY: Int, width: Int, height: Int
    ) {
        structure.setDimens(left, top, scrollX, scrollY, width, height)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setId(
        structure: ViewStructure,
        id: Int,
        packageName: String?,
        typeName: String?,
        entryName: String?
    ) {
        structure.setId(id, packageName, typeName, entryName)
    }
}
