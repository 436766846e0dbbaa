package com.jallavio.autodial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CALL_AI_ENTITY".
 */
public class CallAiEntityDao extends AbstractDao<CallAiEntity, Long> {

    public static final String TABLENAME = "CALL_AI_ENTITY";

    /**
     * Properties of entity CallAiEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Words = new Property(2, String.class, "words", false, "WORDS");
        public final static Property Record_name = new Property(3, String.class, "record_name", false, "RECORD_NAME");
        public final static Property Record_file = new Property(4, String.class, "record_file", false, "RECORD_FILE");
    }

    public CallAiEntityDao(DaoConfig config) {
        super(config);
    }

    public CallAiEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALL_AI_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"WORDS\" TEXT ," + // 2: words
                "\"RECORD_NAME\" TEXT ," + // 3: record_name
                "\"RECORD_FILE\" TEXT);"); // 4: record_file
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALL_AI_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CallAiEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(3, words);
        }
 
        String record_name = entity.getRecord_name();
        if (record_name != null) {
            stmt.bindString(4, record_name);
        }
 
        String record_file = entity.getRecord_file();
        if (record_file != null) {
            stmt.bindString(5, record_file);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CallAiEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(3, words);
        }
 
        String record_name = entity.getRecord_name();
        if (record_name != null) {
            stmt.bindString(4, record_name);
        }
 
        String record_file = entity.getRecord_file();
        if (record_file != null) {
            stmt.bindString(5, record_file);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CallAiEntity readEntity(Cursor cursor, int offset) {
        CallAiEntity entity = new CallAiEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // words
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // record_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // record_file
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CallAiEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setWords(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRecord_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRecord_file(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(CallAiEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CallAiEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CallAiEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
