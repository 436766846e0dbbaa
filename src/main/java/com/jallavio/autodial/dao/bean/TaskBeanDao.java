/*
 * Maps TaskBean objects to the four columns of the TASK_BEAN table for greenDAO. bindValues writes
 * the id, userId, taskName and createTime fields into statement parameters 1 to 4. Both readEntity
 * methods read them back from cursor columns offset to offset+3 in that same order. A null id
 * leaves the key for the database to fill, which updateKeyAfterInsert then stores in the entity.
 * The session passed to the constructor is also kept in a public field.
 */
package com.jallavio.autodial.dao.bean;

import common.app.autodial.data.entity.DaoSession;
import common.app.autodial.data.entity.TaskBean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;

import java.util.Objects;

/**
* DAO for table "TASK_BEAN".
*/
public class TaskBeanDao extends AbstractDao {

    public static final String TABLENAME = "TASK_BEAN";


    /**
     * Properties of entity TaskBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(1, int.class, "userId", false, "USER_ID");
        public final static org.greenrobot.greendao.Property TaskName = new org.greenrobot.greendao.Property(2, String.class, "taskName", false, "TASK_NAME");
        /**
         * Kept as text: createTime is bound and read back as a string with no date conversion, and
         * it may be null.
         */
        public final static org.greenrobot.greendao.Property CreateTime = new org.greenrobot.greendao.Property(3, String.class, "createTime", false, "CREATE_TIME");
    }

    public DaoSession daoSession;


    public TaskBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public void attachEntity(Object o) {
        // Only checks that the entity is not null. A null entity throws NullPointerException, and
        // nothing else is attached.
        Objects.requireNonNull((TaskBean) o);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, Object o) {
        TaskBean entity = (TaskBean) o;
        // Clearing first makes a null id or createTime bind as NULL rather than keeping the
        // previous row's value.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.userId);
        // taskName is bound with no null check, and Android's bindString throws on null, so every
        // task needs a name before it is saved.
        stmt.bindString(3, entity.taskName);
 
        String createTime = entity.createTime;
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    /**
     * Mirrors the SQLiteStatement bindValues above on a DatabaseStatement. Keep both methods in step.
     */
    @Override
    public void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Object o) {
        TaskBean entity = (TaskBean) o;
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.userId);
        stmt.bindString(3, entity.taskName);
 
        String createTime = entity.createTime;
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
    }

    @Override
    public Object getKey(Object o) {
        TaskBean entity = (TaskBean) o;
        // A null entity yields a null key rather than an exception, unlike hasKey, which
        // dereferences it.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Object o) {
        return ((TaskBean) o).id != null;
    }

    @Override
    public void readEntity(Cursor cursor, Object o, int offset) {
        TaskBean entity = (TaskBean) o;
        // With offset 2, for example, id comes from column 2 and createTime from column 5.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.getInt(offset + 1);
        entity.taskName = cursor.getString(offset + 2);
        entity.createTime = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public Object readEntity(Cursor cursor, int offset) {
        TaskBean entity = new TaskBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getString(offset + 2), // taskName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // createTime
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
        ((TaskBean) o).id = rowId;
        // Returns the row id that was just written into the entity's id.
        return rowId;
    }

}
