package androidx.compose.ui.graphics

import android.location.Location
import bazaar.tech.bazaarchat.sdk.room.database.BazaarChatDatabase
import com.tech.bazaar.shipper.location.model.LocationEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's helper under this short name: builds the location pings the app stores, and tells
 * the time.
 */
class y_2 {

    /**
     * A ping from a device fix, taken at [time], with the rider's current [activity] label.
     */
    fun P(location: Location, time: Long, activity: String): LocationEntity = LocationEntity(
        latitude = location.latitude,
        longitude = location.longitude,
        eventTimeDttm = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(Date(time)),
        eventTime = time,
        provider = location.provider.orEmpty(),
        speed = location.speed,
        accuracy = location.accuracy,
        isFromMockProvider = location.isFromMockProvider,
        activity = activity
    )

    /** The time now, as the screens stamp what they create (the spot sale's order and items). */
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        /**
         * The chat database, built once by ShipperComponent.createChatDatabaseDao and shared
         * afterwards.
         */
        @JvmField
        var p: BazaarChatDatabase? = null
    }
}
