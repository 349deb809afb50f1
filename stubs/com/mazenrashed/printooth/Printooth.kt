// Stand-in for the Printooth Bluetooth printer library (com.github.mazenrashed:Printooth), which the
// registry does not serve: the members the app calls. The printing itself is the app's own copy
// (printer/); this keeps the context the library is started with.
package com.mazenrashed.printooth

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object Printooth {

    /** The context given to [init]; null until the application calls it. */
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context
    }
}
