package report.sort

import com.facebook.internal.instrument.InstrumentData
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import ordering.OrderedPair
import util.Comparisons

/**
 * A [Comparator] whose ordering depends on [kind]: 0 orders [InstrumentData] reports,
 * 1 orders [OrderedPair] values by their first and then their second key,
 * any other value orders [MutableDocument]s by their index offset.
 */
class MultiKeyComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        // Each branch casts both arguments, so a value of the wrong type for kind, or null,
        // throws.
        when(kind){
            0-> {
                val a = o1 as InstrumentData
                val b = o2 as InstrumentData
                return a.compareTo(b)
            }
            1-> {
                val val1 = o1 as OrderedPair
                val val2 = o2 as OrderedPair
                // Ties on first are settled by second, e.g. (1,5) sorts before (1,7), and (0,9)
                // before (1,0).
                return val1.first.compareTo(val2.first).let {
                    if (it == 0) {
                        Comparisons.compare(val1.second, val2.second)
                    } else {
                        it
                    }
                }
            }
            else -> {
                val a = o1 as MutableDocument
                val b = o2 as MutableDocument
                return FieldIndex.IndexOffset.fromDocument(a).compareTo(FieldIndex.IndexOffset.fromDocument(b))
            }


        }

    }

}
