// Stand-in for Printooth's PairedPrinter (com.github.mazenrashed:Printooth, not served): the chosen
// printer's name and address, kept in the library's preferences file PRINTOOTH_PREF.
package com.mazenrashed.printooth.data

import android.content.Context

open class PairedPrinter(var name: String?, var address: String) {

    companion object {
        const val PREFERENCES = "PRINTOOTH_PREF"
        private const val KEY_NAME = "paired_printer_name"
        private const val KEY_ADDRESS = "paired_printer_address"

        /** The saved printer, or null when none is saved or [context] is null. */
        @JvmStatic
        fun getPairedPrinter(context: Context?): PairedPrinter? {
            val preferences = context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE) ?: return null
            val address = preferences.getString(KEY_ADDRESS, null) ?: return null
            return PairedPrinter(preferences.getString(KEY_NAME, null), address)
        }

        @JvmStatic
        fun setPairedPrinter(context: Context, printer: PairedPrinter) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_NAME, printer.name)
                .putString(KEY_ADDRESS, printer.address)
                .apply()
        }
    }
}
