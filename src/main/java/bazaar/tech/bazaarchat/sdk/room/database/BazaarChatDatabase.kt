package bazaar.tech.bazaarchat.sdk.room.database

import androidx.room.RoomDatabase
import app.chat.data.MessageDao

/**
 * Abstract so the generated database supplies the chatDao implementation.
 */
abstract class BazaarChatDatabase : RoomDatabase() {
    abstract fun chatDao(): MessageDao

}
