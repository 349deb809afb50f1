// Stands in for the SegmentedButton library's SegmentedButton (co.ceryle:SegmentedButton), which the registry does not
// serve. The bindings hold it only as a view; no member of it is called there. It shows its layout's text, as the
// library's button shows its own.
package co.ceryle.segmentedbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class SegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextView(context, attrs)
