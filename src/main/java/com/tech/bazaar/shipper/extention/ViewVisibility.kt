package com.tech.bazaar.shipper.extention

import android.view.View

/** Shows the view when [condition] holds, else removes it from the layout (GONE). */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
