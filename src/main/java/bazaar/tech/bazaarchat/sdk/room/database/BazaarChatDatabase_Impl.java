/*
 * Room database implementation for two tables, MessageEntity and DocumentEntity, at schema version
 * 4. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates those
 * tables and forwards create, open and destructive-migration events to registered callbacks. The
 * helper itself comes from the open-helper factory in the configuration. The invalidation tracker
 * watches the same two tables, clearAllTables empties both in one transaction, and chatDao lazily
 * builds a single MessageDaoImpl under the database's monitor.
 */
package bazaar.tech.bazaarchat.sdk.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.data.MessageDao;
import app.chat.data.MessageDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BazaarChatDatabase_Impl extends BazaarChatDatabase {
  /**
   * Volatile so that the unsynchronized read in chatDao sees a fully constructed DAO once another
   * thread has published it.
   */
  public volatile MessageDaoImpl chatDao;

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread, because the deletes and the VACUUM below block on
    // disk I/O.
    assertNotMainThread();
    final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      beginTransaction();
      db.execSQL("DELETE FROM `MessageEntity`");
      db.execSQL("DELETE FROM `DocumentEntity`");
      setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete: the transaction is ended first, and then a full WAL
      // checkpoint is taken.
      endTransaction();
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the VACUUM is skipped while an outer
      // transaction is still open on this connection.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageEntity",
        "DocumentEntity");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's 4 is the schema version. The first string passed after the delegate is the
    // same value that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // These column names, types, nullability and primary keys must match onValidateSchema
        // exactly, or opening an existing database reports a schema mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageEntity` (`message` TEXT NOT NULL, `message_id` TEXT, `external_id` TEXT, `delivery_status` TEXT NOT NULL, `chat_direction` TEXT NOT NULL, `received_at` INTEGER, `sent_at` INTEGER, `localId` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`reference_id` TEXT NOT NULL, `local_path` TEXT, `server_path` TEXT, `thumb_path` TEXT NOT NULL, `audio_duration` INTEGER NOT NULL, `download_state` TEXT NOT NULL, `type` TEXT NOT NULL, `external_id` TEXT, `localId` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the row rather than duplicating it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b999f6439e001ded8651318d75f3ab0')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped, and room_master_table is kept; callbacks are
        // then told of the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `MessageEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DocumentEntity`");
        // A null callback list is skipped, here and in onCreate and onOpen.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The open database is stored before the invalidation tracker is set up and the callbacks
        // run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public final void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape of MessageEntity: 11 columns, localId at primary-key position 1, true
        // marking NOT NULL columns, no default values, and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsMessageEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("message_id", new TableInfo.Column("message_id", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("delivery_status", new TableInfo.Column("delivery_status", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("chat_direction", new TableInfo.Column("chat_direction", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("received_at", new TableInfo.Column("received_at", "INTEGER", false, 0, null, 1));
        _columnsMessageEntity.put("sent_at", new TableInfo.Column("sent_at", "INTEGER", false, 0, null, 1));
        _columnsMessageEntity.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
        _columnsMessageEntity.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsMessageEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsMessageEntity.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageEntity = new TableInfo("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final TableInfo _existingMessageEntity = TableInfo.read(db, "MessageEntity");
        // Validation stops at the first table that does not match and reports both the expected
        // and the found definitions, so DocumentEntity is checked only if MessageEntity matches.
        if (!_infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageEntity(bazaar.tech.bazaarchat.sdk.room.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        // The same check for the 12 columns of DocumentEntity, which is also keyed by localId.
        final HashMap<String, TableInfo.Column> _columnsDocumentEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsDocumentEntity.put("reference_id", new TableInfo.Column("reference_id", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("server_path", new TableInfo.Column("server_path", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("audio_duration", new TableInfo.Column("audio_duration", "INTEGER", true, 0, null, 1));
        _columnsDocumentEntity.put("download_state", new TableInfo.Column("download_state", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
        _columnsDocumentEntity.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
        _columnsDocumentEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDocumentEntity.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentEntity = new TableInfo("DocumentEntity", _columnsDocumentEntity, _foreignKeysDocumentEntity, _indicesDocumentEntity);
        final TableInfo _existingDocumentEntity = TableInfo.read(db, "DocumentEntity");
        if (!_infoDocumentEntity.equals(_existingDocumentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentEntity(bazaar.tech.bazaarchat.sdk.room.entity.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocumentEntity + "\n"
                  + " Found:\n" + _existingDocumentEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1b999f6439e001ded8651318d75f3ab0", "c423a75d58c8c07d1e4fc875e089b3b2");
    final Context _context = config.context;
    // A configuration with a null context is rejected before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The concrete SQLite helper comes from the factory in the configuration and is wired to the
    // RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list and the required spec set below are both
    // empty.
    return Arrays.<Migration>asList();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MessageDao is registered with no required type converters.
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final MessageDao chatDao() {
    // Once the DAO exists, it is returned without locking. Otherwise the second null check inside
    // synchronized(this) ensures that only one MessageDaoImpl is ever created.
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new MessageDaoImpl(this);
        }
        return chatDao;
      }
    }
  }
}
