/*
 * Maps DialRecord objects to rows of the DIAL_RECORD_BEAN table for greenDAO. The Properties
 * ordinals fix the column order: bindValues writes field n into statement parameter n+1, and
 * readEntity reads it from cursor column offset+n. After an insert, updateKeyAfterInsert copies
 * the new row id back into the entity. The two bindValues methods and the two readEntity methods
 * repeat the same mapping, so adding or moving a column means changing Properties and all four in
 * step.
 */
package com.jallavio.autodial.dao.bean;

import common.app.autodial.data.entity.DaoSession;
import common.app.autodial.data.entity.DialRecord;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

import java.util.Date;

/**
* DAO for table "DIAL_RECORD_BEAN".
*/
public class DialRecordBeanDao extends AbstractDao {

    public static final String TABLENAME = "DIAL_RECORD_BEAN";

    /**
     * Properties of entity DialRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key, stored in the _id column. Its Long type lets a new record carry no id until
         * it is inserted.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Phone = new org.greenrobot.greendao.Property(1, String.class, "phone", false, "PHONE");
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(2, int.class, "userId", false, "USER_ID");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(3, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(4, int.class, "type", false, "TYPE");
        /**
         * Declared as Date, but bindValues stores it as epoch milliseconds and readEntity turns it
         * back into a Date.
         */
        public final static org.greenrobot.greendao.Property DateTime = new org.greenrobot.greendao.Property(5, Date.class, "dateTime", false, "DATE_TIME");
        public final static org.greenrobot.greendao.Property Duration = new org.greenrobot.greendao.Property(6, int.class, "duration", false, "DURATION");
        public final static org.greenrobot.greendao.Property TaskDetailId = new org.greenrobot.greendao.Property(7, Long.class, "taskDetailId", false, "TASK_DETAIL_ID");
    }


    public DialRecordBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        DialRecord entity = (DialRecord) o;
        // The statement is reused between rows. Clearing first makes any value skipped below bind
        // as NULL instead of keeping the previous row's value.
        stmt.clearBindings();
 
        Long id = entity.id;
        // With a null id, parameter 1 stays NULL. After the insert, updateKeyAfterInsert stores
        // the row id the database returned.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString throws on null, so phone must be set before the record is saved.
        stmt.bindString(2, entity.phone);
        stmt.bindLong(3, entity.userId);
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.type);
 
        Date dateTime = entity.dateTime;
        if (dateTime != null) {
            // For example, a Date 1000 ms after the epoch is stored as 1000.
            stmt.bindLong(6, dateTime.getTime());
        }
        stmt.bindLong(7, entity.duration);
        stmt.bindLong(8, entity.taskDetailId);
    }

    /**
     * Same bindings as the SQLiteStatement bindValues above, on a DatabaseStatement. Any column
     * change must be made in both methods.
     */
    @Override
    public void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object o) {
        DialRecord entity = (DialRecord) o;
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.phone);
        stmt.bindLong(3, entity.userId);
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.type);
 
        Date dateTime = entity.dateTime;
        if (dateTime != null) {
            stmt.bindLong(6, dateTime.getTime());
        }
        stmt.bindLong(7, entity.duration);
        stmt.bindLong(8, entity.taskDetailId);
    }

    @Override
    public Object getKey(Object o) {
        DialRecord entity = (DialRecord) o;
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Object o) {
        return ((DialRecord) o).id != null;
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        DialRecord entity = (DialRecord) o;
        // offset is the cursor column where this entity's fields start: with offset 0, id is
        // column 0 and phone is column 1.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.phone = cursor.getString(offset + 1);
        entity.userId = cursor.getInt(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.type = cursor.getInt(offset + 4);
        entity.dateTime = cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5));
        entity.duration = cursor.getInt(offset + 6);
        entity.taskDetailId = cursor.getLong(offset + 7);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the in-place readEntity above to refresh an entity that already
        // exists.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Arguments must follow the DialRecord constructor's parameter order, which here matches
        // the column order.
        DialRecord entity = new DialRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // phone
            cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)), // dateTime
            cursor.getInt(offset + 6), // duration
            Long.valueOf(cursor.getLong(offset + 7)) // taskDetailId
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public Object updateKeyAfterInsert(Object o, long rowId) {
        ((DialRecord) o).id = rowId;
        // Returns the row id, now also held in the entity, as its key.
        return rowId;
    }
    
}
