/*
 * Room database with message and document entity tables at schema version 4; message access goes
 * through the chatDao accessor.
 */
package bazaar.tech.bazaarchat.sdk.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.chat.data.MessageDao
import app.chat.model2.DocumentEntity
import app.chat.model2.MessageEntity

@Database(entities = [MessageEntity::class, DocumentEntity::class], version = 4)
abstract class BazaarChatDatabase : RoomDatabase() {
    abstract fun chatDao(): MessageDao

}
