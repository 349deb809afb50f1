package converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room's Date converter for the chat tables: a date is stored as its epoch milliseconds.
 */
class ContinuationDispatcher {
    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
}
