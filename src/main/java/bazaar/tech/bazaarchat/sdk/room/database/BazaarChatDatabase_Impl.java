package bazaar.tech.bazaarchat.sdk.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.chat.data.MessageDao;
import app.chat.data.MessageDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of BazaarChatDatabase holding MessageEntity and DocumentEntity at schema
 * version 4.
 */
public final class BazaarChatDatabase_Impl extends BazaarChatDatabase {
  public volatile MessageDaoImpl chatDao;

  @Override
  public final void d() {
    a();
    final y2.a_2 db = d.h0();
    try {
      c();
      // Both tables are emptied in sequence, and only their rows are removed; the schema stays.
      db.u("DELETE FROM `MessageEntity`");
      db.u("DELETE FROM `DocumentEntity`");
      o();
    } finally {
      k();
      // The finally block always runs this checkpoint, even if a delete throws. The returned
      // cursor is closed at once because only the side effect is needed.
      db.i0("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.D0()) {
        db.u("VACUUM");
      }
    }
  }

  @Override
  public final InvalidationTracker e() {
    // No shadow tables or views. Only the two entity tables are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageEntity",
        "DocumentEntity");
  }

  @Override
  public final y2.b f(DatabaseConfiguration config) {
    // The first hash passed here must match the identity_hash written into room_master_table on
    // create.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void a(final z2.a_2 db) {
        // localId is the primary key of both tables. Column names, types and NOT NULL flags must
        // match the expectations in g below.
        db.u("CREATE TABLE IF NOT EXISTS `MessageEntity` (`message` TEXT NOT NULL, `message_id` TEXT, `external_id` TEXT, `delivery_status` TEXT NOT NULL, `chat_direction` TEXT NOT NULL, `received_at` INTEGER, `sent_at` INTEGER, `localId` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        db.u("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`reference_id` TEXT NOT NULL, `local_path` TEXT, `server_path` TEXT, `thumb_path` TEXT NOT NULL, `audio_duration` INTEGER NOT NULL, `download_state` TEXT NOT NULL, `type` TEXT NOT NULL, `external_id` TEXT, `localId` TEXT NOT NULL, `sync_status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed id with OR REPLACE keeps a single identity row however often creation runs.
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1b999f6439e001ded8651318d75f3ab0')");
      }

      @Override
      public final void b(final z2.a_2 db) {
        db.u("DROP TABLE IF EXISTS `MessageEntity`");
        db.u("DROP TABLE IF EXISTS `DocumentEntity`");
        if (BazaarChatDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = BazaarChatDatabase_Impl.this.g.size(); _i < _size; _i++) {
            BazaarChatDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        if (BazaarChatDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = BazaarChatDatabase_Impl.this.g.size(); _i < _size; _i++) {
            BazaarChatDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(final z2.a_2 db) {
        // The open database is stored before l(db) and the callbacks run.
        BazaarChatDatabase_Impl.this.a = db;
        BazaarChatDatabase_Impl.this.l(db);
        if (BazaarChatDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = BazaarChatDatabase_Impl.this.g.size(); _i < _size; _i++) {
            BazaarChatDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void e() {
      }

      @Override
      public final void f(final z2.a_2 db) {
        x2.c_2.a(db);
      }

      @Override
      public final RoomOpenHelper.ValidationResult g(final z2.a_2 db) {
        // Expected columns must mirror the CREATE TABLE statement. Any difference from the table
        // on disk returns an invalid result describing both versions.
        final HashMap<String, x2.d_2.a_2> _columnsMessageEntity = new HashMap<String, x2.d_2.a_2>(11);
        _columnsMessageEntity.put("message", new x2.d_2.a_2("message", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("message_id", new x2.d_2.a_2("message_id", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("external_id", new x2.d_2.a_2("external_id", "TEXT", false, 0, null, 1));
        _columnsMessageEntity.put("delivery_status", new x2.d_2.a_2("delivery_status", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("chat_direction", new x2.d_2.a_2("chat_direction", "TEXT", true, 0, null, 1));
        _columnsMessageEntity.put("received_at", new x2.d_2.a_2("received_at", "INTEGER", false, 0, null, 1));
        _columnsMessageEntity.put("sent_at", new x2.d_2.a_2("sent_at", "INTEGER", false, 0, null, 1));
        _columnsMessageEntity.put("localId", new x2.d_2.a_2("localId", "TEXT", true, 1, null, 1));
        _columnsMessageEntity.put("sync_status", new x2.d_2.a_2("sync_status", "INTEGER", true, 0, null, 1));
        _columnsMessageEntity.put("created_at", new x2.d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsMessageEntity.put("updated_at", new x2.d_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMessageEntity = new HashSet(0);
        final HashSet _indicesMessageEntity = new HashSet(0);
        final x2.d_2 _infoMessageEntity = new x2.d_2("MessageEntity", _columnsMessageEntity, _foreignKeysMessageEntity, _indicesMessageEntity);
        final x2.d_2 _existingMessageEntity = x2.d_2.a(db, "MessageEntity");
        // Returns on the first mismatch, so DocumentEntity is not checked when MessageEntity
        // fails.
        if (!_infoMessageEntity.equals(_existingMessageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageEntity(bazaar.tech.bazaarchat.sdk.room.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessageEntity + "\n"
                  + " Found:\n" + _existingMessageEntity);
        }
        final HashMap<String, x2.d_2.a_2> _columnsDocumentEntity = new HashMap<String, x2.d_2.a_2>(12);
        _columnsDocumentEntity.put("reference_id", new x2.d_2.a_2("reference_id", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("local_path", new x2.d_2.a_2("local_path", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("server_path", new x2.d_2.a_2("server_path", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("thumb_path", new x2.d_2.a_2("thumb_path", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("audio_duration", new x2.d_2.a_2("audio_duration", "INTEGER", true, 0, null, 1));
        _columnsDocumentEntity.put("download_state", new x2.d_2.a_2("download_state", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("type", new x2.d_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsDocumentEntity.put("external_id", new x2.d_2.a_2("external_id", "TEXT", false, 0, null, 1));
        _columnsDocumentEntity.put("localId", new x2.d_2.a_2("localId", "TEXT", true, 1, null, 1));
        _columnsDocumentEntity.put("sync_status", new x2.d_2.a_2("sync_status", "INTEGER", true, 0, null, 1));
        _columnsDocumentEntity.put("created_at", new x2.d_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsDocumentEntity.put("updated_at", new x2.d_2.a_2("updated_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDocumentEntity = new HashSet(0);
        final HashSet _indicesDocumentEntity = new HashSet(0);
        final x2.d_2 _infoDocumentEntity = new x2.d_2("DocumentEntity", _columnsDocumentEntity, _foreignKeysDocumentEntity, _indicesDocumentEntity);
        final x2.d_2 _existingDocumentEntity = x2.d_2.a(db, "DocumentEntity");
        if (!_infoDocumentEntity.equals(_existingDocumentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "DocumentEntity(bazaar.tech.bazaarchat.sdk.room.entity.DocumentEntity).\n"
                  + " Expected:\n" + _infoDocumentEntity + "\n"
                  + " Found:\n" + _existingDocumentEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1b999f6439e001ded8651318d75f3ab0", "c423a75d58c8c07d1e4fc875e089b3b2");
    final Context _context = config.b;
    // Checked after the open callback is built but before the helper factory is asked for a
    // helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final y2.b.b_2 _sqliteConfig = new y2.b.b_2(_context, config.c, _openCallback, false);
    final y2.b _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final List<w2.b> g() {
    // No auto-migrations are declared.
    return Arrays.asList();
  }

  @Override
  public final Set<Class<? extends w2.a_2>> h() {
    return new HashSet<Class<? extends w2.a_2>>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MessageDao requires no type converters.
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final MessageDao chatDao() {
    // The volatile field and the second null check under the lock keep a single MessageDaoImpl
    // even when several threads make the first call at once.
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
