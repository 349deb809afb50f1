package com.tech.bazaar.shipper.extention

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Focuses the field and opens the keyboard for it once the view is in a window.
 */
fun View.focusWhenAttached() {
    if (isAttachedToWindow) {
        focusAndShowKeyboard()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.focusAndShowKeyboard()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

private fun View.focusAndShowKeyboard() {
    requestFocus()
    post { showKeyboard() }
}

/**
 * Opens the soft keyboard for this view.
 */
fun View.showKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Calls [onChanged] with the field's text and its length after each edit.
 */
fun EditText.addTextChangedListener(onChanged: (text: String, length: Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            onChanged(s?.toString().orEmpty(), s?.length ?: 0)
        }
    })
}
