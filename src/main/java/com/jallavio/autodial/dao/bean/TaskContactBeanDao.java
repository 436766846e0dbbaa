package com.jallavio.autodial.dao.bean;

import common.app.autodial.data.entity.ContactEntity;
import common.app.autodial.data.entity.DaoSession;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import h.c.b.a_2;

import java.util.Date;
import java.util.Objects;

/**
* DAO for table "TASK_CONTACT_BEAN".
*/
public class TaskContactBeanDao extends a_2 {

    /**
     * Nine columns with ordinals 0 to 8. The cursor reads offset + ordinal, and statements bind at
     * ordinal + 1, so TaskId binds at 9.
     */
    public static final String TABLENAME = "TASK_CONTACT_BEAN";


    /**
     * Properties of entity ContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static h.c.b.d_2 Id = new h.c.b.d_2(0, Long.class, "id", true, "_id");
        public final static h.c.b.d_2 Phone = new h.c.b.d_2(1, String.class, "phone", false, "PHONE");
        public final static h.c.b.d_2 Name = new h.c.b.d_2(2, String.class, "name", false, "NAME");
        public final static h.c.b.d_2 Type = new h.c.b.d_2(3, int.class, "type", false, "TYPE");
        public final static h.c.b.d_2 DateTime = new h.c.b.d_2(4, Date.class, "dateTime", false, "DATE_TIME");
        public final static h.c.b.d_2 Duration = new h.c.b.d_2(5, int.class, "duration", false, "DURATION");
        public final static h.c.b.d_2 HaveCall = new h.c.b.d_2(6, int.class, "haveCall", false, "HAVE_CALL");
        public final static h.c.b.d_2 UserId = new h.c.b.d_2(7, int.class, "userId", false, "USER_ID");
        public final static h.c.b.d_2 TaskId = new h.c.b.d_2(8, Long.class, "taskId", false, "TASK_ID");
    }

    /**
     * The same session is also passed to the superclass constructor.
     */
    public DaoSession daoSession;


    public TaskContactBeanDao(h.c.b.g.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void b(Object o) {
        // Throws NullPointerException for null, or ClassCastException for an object that is not a
        // ContactEntity.
        Objects.requireNonNull((ContactEntity) o);
    }

    @Override
    public void d(SQLiteStatement stmt, Object o) {
        ContactEntity entity = (ContactEntity) o;
        // Cleared first so an unset name or dateTime binds as NULL rather than keeping the
        // previous row's value.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // phone has no null check, so a null phone makes bindString throw
        // IllegalArgumentException.
        stmt.bindString(2, entity.phone);
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.type);
 
        Date dateTime = entity.dateTime;
        // dateTime is stored as epoch milliseconds and read back with new Date(long).
        if (dateTime != null) {
            stmt.bindLong(5, dateTime.getTime());
        }
        stmt.bindLong(6, entity.duration);
        stmt.bindLong(7, entity.haveCall);
        stmt.bindLong(8, entity.userId);
        // taskId is a Long unboxed here, so a null taskId throws NullPointerException.
        stmt.bindLong(9, entity.taskId);
    }

    /**
     * Mirrors d on the statement in field a. Index changes must be made in both methods.
     */
    @Override
    public void e(h.c.b.e.c_2 stmt, Object o) {
        ContactEntity entity = (ContactEntity) o;
        stmt.a.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.a.bindLong(1, id);
        }
        stmt.a.bindString(2, entity.phone);
 
        String name = entity.name;
        if (name != null) {
            stmt.a.bindString(3, name);
        }
        stmt.a.bindLong(4, entity.type);
 
        Date dateTime = entity.dateTime;
        if (dateTime != null) {
            stmt.a.bindLong(5, dateTime.getTime());
        }
        stmt.a.bindLong(6, entity.duration);
        stmt.a.bindLong(7, entity.haveCall);
        stmt.a.bindLong(8, entity.userId);
        stmt.a.bindLong(9, entity.taskId);
    }

    @Override
    public Object h(Object o) {
        ContactEntity entity = (ContactEntity) o;
        // Returns null for a null entity or for one that has no id yet.
        return entity != null ? entity.id : null;
    }

    @Override
    public final boolean l() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Object p(Cursor cursor, int offset) {
        // A NULL id, name or dateTime reads as null. phone, type, duration, haveCall, userId and
        // taskId are read without a null check.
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
    public Object q(Cursor cursor, int offset) {
        // Reads only the key column and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public Object t(Object o, long rowId) {
        ((ContactEntity) o).id = rowId;
        // The entity now carries the new row id, and the same value is returned as its key.
        return rowId;
    }

}
