// Stands in for the SegmentedButton library's SegmentedButton (co.ceryle:SegmentedButton), which the registry does not
// serve. The bindings hold it only as a view; no member of it is called there.
package co.ceryle.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View

class SegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
