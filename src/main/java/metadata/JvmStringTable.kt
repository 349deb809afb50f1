/*
 * Passes the strings, the local names as a set and an expanded record list to BaseActivity. In
 * that list each record is repeated range times, so records with ranges 2 and 1 give [A, A, B].
 */
package metadata

import java.util.ArrayList
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes.Record

class JvmStringTable(types: StringTableTypes, strings: Array<String>) :
    BaseActivity(
        strings,
        types.localNameList.let { if (it.isEmpty()) emptySet() else it.toSet() },
        types.expandedRecords()
    )

// Each record is repeated as many times as its range
private fun StringTableTypes.expandedRecords(): List<Record> =
    recordList.run {
        ArrayList<Record>().apply {
            // Capacity starts at the record count, and trimToSize afterwards drops any unused
            // slack.
            ensureCapacity(this@run.size)
            for (record in this@run) {
                repeat(record.range) { add(record) }
            }
            trimToSize()
        }
    }
