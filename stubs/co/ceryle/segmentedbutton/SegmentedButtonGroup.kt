// Stands in for the SegmentedButton library's SegmentedButtonGroup (co.ceryle:SegmentedButton), which the registry does
// not serve. The bindings hold it only as a view group of its buttons; no member of it is called there.
package co.ceryle.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SegmentedButtonGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
