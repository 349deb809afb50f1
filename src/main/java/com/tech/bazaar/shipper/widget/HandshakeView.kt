/*
 * Compound view that inflates its handshake layout into itself and keeps a string state that
 * starts as LOCK.
 */
package com.tech.bazaar.shipper.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.tech.bazaar.shipper.R
import app.databinding2.ListItemBindingBase

class HandshakeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(
    context, attrs
) {

    var binding: ListItemBindingBase
    /**
     * Starts as LOCK; nothing in this class changes it.
     */
    var currentState = "LOCK"

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_handshake, this, true
        )
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HandshakeView)


        // Typed arrays from obtainStyledAttributes must be recycled once the view is done with
        // them.
        styledAttributes?.recycle()
    }


}
