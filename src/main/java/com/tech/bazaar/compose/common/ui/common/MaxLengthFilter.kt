/*
 * Forwards an edit only within maxChar; with 30, a 31-character paste is dropped whole, not
 * truncated.
 */
package com.tech.bazaar.compose.common.ui.common

internal class MaxLengthFilter(private val maxChar: Int,private val onValueChange: (String) -> Unit): (String) -> Unit{
    override fun invoke(it: String) {
        if (it.length <= maxChar) {
            onValueChange(it)
        }
    }
}
