/*
 * Maps ContactEntity objects to the nine columns of the TASK_CONTACT_BEAN table for greenDAO. Each
 * row carries a phone number, an optional name, type, call time and duration, haveCall and userId
 * values, and a taskId. bindValues writes them into statement parameters 1 to 9 in Properties
 * order, and the two readEntity methods read cursor columns offset to offset+8 in the same order.
 * A column change must therefore touch Properties and all four methods. Only id, name and dateTime
 * are checked for null when binding and reading.
 */
package com.jallavio.autodial.dao.bean;

import common.app.autodial.data.entity.ContactEntity;
import common.app.autodial.data.entity.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

import java.util.Date;
import java.util.Objects;

/**
* DAO for table "TASK_CONTACT_BEAN".
*/
public class TaskContactBeanDao extends AbstractDao {

    public static final String TABLENAME = "TASK_CONTACT_BEAN";


    /**
     * Properties of entity ContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Phone = new org.greenrobot.greendao.Property(1, String.class, "phone", false, "PHONE");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(2, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(3, int.class, "type", false, "TYPE");
        /**
         * Stored as epoch milliseconds and rebuilt as a Date when read.
         */
        public final static org.greenrobot.greendao.Property DateTime = new org.greenrobot.greendao.Property(4, Date.class, "dateTime", false, "DATE_TIME");
        public final static org.greenrobot.greendao.Property Duration = new org.greenrobot.greendao.Property(5, int.class, "duration", false, "DURATION");
        public final static org.greenrobot.greendao.Property HaveCall = new org.greenrobot.greendao.Property(6, int.class, "haveCall", false, "HAVE_CALL");
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(7, int.class, "userId", false, "USER_ID");
        /**
         * Declared Long like Id, and read back through cursor.getLong with no null check.
         */
        public final static org.greenrobot.greendao.Property TaskId = new org.greenrobot.greendao.Property(8, Long.class, "taskId", false, "TASK_ID");
    }

    public DaoSession daoSession;


    public TaskContactBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(Object o) {
        // Does nothing beyond rejecting a null entity with NullPointerException.
        Objects.requireNonNull((ContactEntity) o);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        ContactEntity entity = (ContactEntity) o;
        // Clearing first means the optional id, name and dateTime bind as NULL when absent,
        // instead of keeping values from the previous row.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's bindString throws on null, so every contact needs a phone number before it is
        // written.
        stmt.bindString(2, entity.phone);
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.type);
 
        Date dateTime = entity.dateTime;
        if (dateTime != null) {
            // For example, a call time 5000 ms after the epoch is stored as 5000.
            stmt.bindLong(5, dateTime.getTime());
        }
        stmt.bindLong(6, entity.duration);
        stmt.bindLong(7, entity.haveCall);
        stmt.bindLong(8, entity.userId);
        // Parameter 9 is the last column, and the number of values bound here must match the nine
        // Properties.
        stmt.bindLong(9, entity.taskId);
    }

    /**
     * Mirrors the SQLiteStatement bindValues above on a DatabaseStatement. Index changes must be
     * made in both methods.
     */
    @Override
    public void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object o) {
        ContactEntity entity = (ContactEntity) o;
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.phone);
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.type);
 
        Date dateTime = entity.dateTime;
        if (dateTime != null) {
            stmt.bindLong(5, dateTime.getTime());
        }
        stmt.bindLong(6, entity.duration);
        stmt.bindLong(7, entity.haveCall);
        stmt.bindLong(8, entity.userId);
        stmt.bindLong(9, entity.taskId);
    }

    @Override
    public Object getKey(Object o) {
        ContactEntity entity = (ContactEntity) o;
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Object o) {
        // Casts without a null check, so passing null throws, while getKey above returns null for
        // it.
        return ((ContactEntity) o).id != null;
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        ContactEntity entity = (ContactEntity) o;
        // Reading starts at offset: with offset 0, id is column 0 and taskId column 8; with offset
        // 9, they are columns 9 and 17.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.phone = cursor.getString(offset + 1);
        entity.name = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.type = cursor.getInt(offset + 3);
        // A NULL column gives a null dateTime; otherwise the stored milliseconds become a Date
        // again.
        entity.dateTime = cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4));
        entity.duration = cursor.getInt(offset + 5);
        entity.haveCall = cursor.getInt(offset + 6);
        entity.userId = cursor.getInt(offset + 7);
        entity.taskId = cursor.getLong(offset + 8);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO refill an existing ContactEntity through the in-place readEntity
        // above.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        // Arguments follow the ContactEntity constructor's parameter order, which matches the
        // column order.
        ContactEntity entity = new ContactEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // phone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // type
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // dateTime
            cursor.getInt(offset + 5), // duration
            cursor.getInt(offset + 6), // haveCall
            cursor.getInt(offset + 7), // userId
            Long.valueOf(cursor.getLong(offset + 8)) // taskId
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
        ((ContactEntity) o).id = rowId;
        // Writes the row id from the insert into the entity and returns it as the key.
        return rowId;
    }

}
