// Stands in for the SegmentedButton library's SegmentedButtonGroup (co.ceryle:SegmentedButton), which the registry does
// not serve. A view group of its buttons: the chosen button (the first until a click) is selected, the others not, and a
// click on a child button chooses it and reports its position to the listener set with setOnClickedButtonListener, as
// the library's group does.
package co.ceryle.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class SegmentedButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface OnClickedButtonListener {
        fun onClickedButton(position: Int)
    }

    private var onClickedButtonListener: OnClickedButtonListener? = null

    fun setOnClickedButtonListener(listener: OnClickedButtonListener) {
        onClickedButtonListener = listener
    }

    private var position = 0

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        child.isSelected = indexOfChild(child) == position
        child.setOnClickListener {
            position = indexOfChild(it)
            for (i in 0 until childCount) getChildAt(i).isSelected = i == position
            onClickedButtonListener?.onClickedButton(position)
        }
    }
}
