/*
 * Wraps the API 26 autofill calls on ViewStructure and AutofillValue so callers need only one
 * version check. The is* methods tell which of the four kinds a value holds: date, list, text or
 * toggle. The setters attach hints, a virtual id and a type to a structure node.
 */
package app.autofill

import android.os.Build
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.annotation.RequiresApi

object AutofillValueHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    fun getAutofillId(structure: ViewStructure): AutofillId? {
        // May be null, so callers must handle a node without an id.
        return structure.autofillId
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isDate(value: AutofillValue): Boolean {
        return value.isDate
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isList(value: AutofillValue): Boolean {
        return value.isList
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isText(value: AutofillValue): Boolean {
        return value.isText
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun isToggle(value: AutofillValue): Boolean {
        return value.isToggle
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillHints(structure: ViewStructure, hints: Array<String>) {
        structure.setAutofillHints(hints)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillId(structure: ViewStructure, parent: AutofillId, virtualId: Int) {
        // Names the virtual child as the parent id plus virtualId.
        structure.setAutofillId(parent, virtualId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setAutofillType(structure: ViewStructure, autofillType: Int) {
        structure.setAutofillType(autofillType)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getTextValue(value: AutofillValue): CharSequence {
        // Only meaningful for a text value, so check isText first.
        return value.textValue
    }
}
