package com.jallavio.autodial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUSTOMER_ENTITY".
 */
public class CustomerEntityDao extends AbstractDao<CustomerEntity, Long> {

    public static final String TABLENAME = "CUSTOMER_ENTITY";

    /**
     * Properties of entity CustomerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property User_id = new Property(1, long.class, "user_id", false, "USER_ID");
        public final static Property Task_id = new Property(2, Long.class, "task_id", false, "TASK_ID");
        public final static Property Pool_id = new Property(3, Long.class, "pool_id", false, "POOL_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Company = new Property(6, String.class, "company", false, "COMPANY");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property Target_product = new Property(8, String.class, "target_product", false, "TARGET_PRODUCT");
        public final static Property Extra = new Property(9, String.class, "extra", false, "EXTRA");
        public final static Property Comment = new Property(10, String.class, "comment", false, "COMMENT");
        public final static Property Level = new Property(11, Integer.class, "level", false, "LEVEL");
        public final static Property Quality = new Property(12, String.class, "quality", false, "QUALITY");
        public final static Property Deal_done = new Property(13, Integer.class, "deal_done", false, "DEAL_DONE");
        public final static Property Deal_money = new Property(14, Double.class, "deal_money", false, "DEAL_MONEY");
        public final static Property Create_time = new Property(15, String.class, "create_time", false, "CREATE_TIME");
    }

    public CustomerEntityDao(DaoConfig config) {
        super(config);
    }

    public CustomerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: user_id
                "\"TASK_ID\" INTEGER ," + // 2: task_id
                "\"POOL_ID\" INTEGER ," + // 3: pool_id
                "\"NAME\" TEXT ," + // 4: name
                "\"PHONE\" TEXT ," + // 5: phone
                "\"COMPANY\" TEXT ," + // 6: company
                "\"ADDRESS\" TEXT ," + // 7: address
                "\"TARGET_PRODUCT\" TEXT ," + // 8: target_product
                "\"EXTRA\" TEXT ," + // 9: extra
                "\"COMMENT\" TEXT ," + // 10: comment
                "\"LEVEL\" INTEGER ," + // 11: level
                "\"QUALITY\" TEXT ," + // 12: quality
                "\"DEAL_DONE\" INTEGER ," + // 13: deal_done
                "\"DEAL_MONEY\" REAL ," + // 14: deal_money
                "\"CREATE_TIME\" TEXT);"); // 15: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
 
        Long task_id = entity.getTask_id();
        if (task_id != null) {
            stmt.bindLong(3, task_id);
        }
 
        Long pool_id = entity.getPool_id();
        if (pool_id != null) {
            stmt.bindLong(4, pool_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(7, company);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        String target_product = entity.getTarget_product();
        if (target_product != null) {
            stmt.bindString(9, target_product);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(10, extra);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(11, comment);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(12, level);
        }
 
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(13, quality);
        }
 
        Integer deal_done = entity.getDeal_done();
        if (deal_done != null) {
            stmt.bindLong(14, deal_done);
        }
 
        Double deal_money = entity.getDeal_money();
        if (deal_money != null) {
            stmt.bindDouble(15, deal_money);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUser_id());
 
        Long task_id = entity.getTask_id();
        if (task_id != null) {
            stmt.bindLong(3, task_id);
        }
 
        Long pool_id = entity.getPool_id();
        if (pool_id != null) {
            stmt.bindLong(4, pool_id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(7, company);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        String target_product = entity.getTarget_product();
        if (target_product != null) {
            stmt.bindString(9, target_product);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(10, extra);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(11, comment);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(12, level);
        }
 
        String quality = entity.getQuality();
        if (quality != null) {
            stmt.bindString(13, quality);
        }
 
        Integer deal_done = entity.getDeal_done();
        if (deal_done != null) {
            stmt.bindLong(14, deal_done);
        }
 
        Double deal_money = entity.getDeal_money();
        if (deal_money != null) {
            stmt.bindDouble(15, deal_money);
        }
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(16, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CustomerEntity readEntity(Cursor cursor, int offset) {
        CustomerEntity entity = new CustomerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // user_id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // task_id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // pool_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // company
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // target_product
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // extra
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // comment
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // level
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // quality
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // deal_done
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // deal_money
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // create_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CustomerEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUser_id(cursor.getLong(offset + 1));
        entity.setTask_id(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPool_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompany(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTarget_product(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExtra(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setComment(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLevel(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setQuality(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDeal_done(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDeal_money(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setCreate_time(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }

    @Override
    protected final Long updateKeyAfterInsert(CustomerEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CustomerEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
