package app.dial.core.data;

import android.content.Context;
import android.util.Log;

import com.jallavio.autodial.dao.bean.DialRecordBeanDao;
import com.jallavio.autodial.dao.bean.TaskBeanDao;
import com.jallavio.autodial.dao.bean.TaskContactBeanDao;
import com.privevia.assemble.global.ApplicationGlobal;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.app.autodial.data.entity.ContactEntity;
import common.app.autodial.data.entity.DaoSession;
import common.app.autodial.data.entity.DialRecord;
import common.app.autodial.data.entity.TaskBean;

/**
 * Database of the dialer screens (MainActivity shell): call tasks, their contacts and the dial
 * records, in "dial_task.db". Every query is limited to the logged-in user, whose id getInstance()
 * puts in {@link #userId} (0 when nobody is logged in).
 */
public class DatabaseHelper {

    private static final String DB_NAME = "dial_task.db";
    private static final int SCHEMA_VERSION = 1;
    private static final int PAGE_SIZE = 20;

    private static volatile DatabaseHelper instance;

    /**
     * Id of the logged-in user, refreshed on every getInstance().
     */
    public static int userId;

    public final DaoSession daoSession;
    public final TaskBeanDao taskBeanDao;
    public final TaskContactBeanDao taskContactBeanDao;
    public final DialRecordBeanDao dialRecordBeanDao;

    private DatabaseHelper(Context context) {
        Database db = new OpenHelper(context).getWritableDb();
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        register(daoConfigMap, db, TaskBeanDao.class);
        register(daoConfigMap, db, TaskContactBeanDao.class);
        register(daoConfigMap, db, DialRecordBeanDao.class);
        daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
        taskBeanDao = daoSession.getTaskBeanDao();
        taskContactBeanDao = daoSession.getTaskContactBeanDao();
        dialRecordBeanDao = daoSession.getDialRecordBeanDao();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void register(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map, Database db, Class daoClass) {
        map.put(daoClass, new DaoConfig(db, daoClass));
    }

    public static DatabaseHelper getInstance() {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                if (instance == null) {
                    instance = new DatabaseHelper(ApplicationGlobal.getAppContext());
                }
            }
        }
        UserDO user = LoginUtil.getUserInfo();
        userId = user != null && user.id != null ? user.id : 0;
        return instance;
    }

    public void insertTask(TaskBean task) {
        taskBeanDao.insert(task);
    }

    /**
     * Deletes the task together with its contacts.
     */
    public void deleteTask(Long taskId) {
        taskContactBeanDao.deleteInTx(queryContactsByTaskId(taskId));
        taskBeanDao.deleteByKey(taskId);
    }

    /**
     * One page (page 0 first) of the user's tasks, newest first.
     */
    @SuppressWarnings("unchecked")
    public List<TaskBean> queryTasksPage(int page) {
        return taskBeanDao.queryBuilder()
                .where(TaskBeanDao.Properties.UserId.eq(userId))
                .orderDesc(TaskBeanDao.Properties.Id)
                .offset(page * PAGE_SIZE).limit(PAGE_SIZE)
                .list();
    }

    /**
     * One page (page 0 first) of the user's dial records, latest call first.
     */
    @SuppressWarnings("unchecked")
    public List<DialRecord> queryRecordsPage(int page) {
        return dialRecordBeanDao.queryBuilder()
                .where(DialRecordBeanDao.Properties.UserId.eq(userId))
                .orderDesc(DialRecordBeanDao.Properties.DateTime)
                .offset(page * PAGE_SIZE).limit(PAGE_SIZE)
                .list();
    }

    /**
     * The user's dial records with a call time from start to end (both included).
     */
    @SuppressWarnings("unchecked")
    public List<DialRecord> queryDialRecords(Date start, Date end) {
        return dialRecordBeanDao.queryBuilder()
                .where(DialRecordBeanDao.Properties.UserId.eq(userId),
                        DialRecordBeanDao.Properties.DateTime.between(start, end))
                .orderDesc(DialRecordBeanDao.Properties.DateTime)
                .list();
    }

    /**
     * The user's contacts of one task, in import order.
     */
    @SuppressWarnings("unchecked")
    public List<ContactEntity> queryContactsByTaskId(Long taskId) {
        return taskContactBeanDao.queryBuilder()
                .where(TaskContactBeanDao.Properties.UserId.eq(userId),
                        TaskContactBeanDao.Properties.TaskId.eq(taskId))
                .orderAsc(TaskContactBeanDao.Properties.Id)
                .list();
    }

    public List<ContactEntity> getContactList(long taskId) {
        return queryContactsByTaskId(taskId);
    }

    @SuppressWarnings("unchecked")
    public void saveContacts(List<ContactEntity> contacts) {
        taskContactBeanDao.insertInTx(contacts);
    }

    /**
     * The first contact of the task not dialed yet, or null when every contact has been dialed.
     * The contact is marked as dialed (haveCall = 1, dateTime = now) as it is handed out, so the
     * auto call moves on to the next one.
     */
    @SuppressWarnings("unchecked")
    public ContactEntity getNextContact(long taskId) {
        List<ContactEntity> list = taskContactBeanDao.queryBuilder()
                .where(TaskContactBeanDao.Properties.UserId.eq(userId),
                        TaskContactBeanDao.Properties.TaskId.eq(taskId),
                        TaskContactBeanDao.Properties.HaveCall.eq(0))
                .orderAsc(TaskContactBeanDao.Properties.Id)
                .limit(1)
                .list();
        if (list.isEmpty()) {
            return null;
        }
        ContactEntity contact = list.get(0);
        contact.haveCall = 1;
        contact.dateTime = new Date();
        taskContactBeanDao.update(contact);
        return contact;
    }

    /**
     * Creates the three tables (columns as in the DAOs' Properties) on first open.
     */
    private static class OpenHelper extends DatabaseOpenHelper {

        OpenHelper(Context context) {
            super(context, DB_NAME, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TaskBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                    "\"USER_ID\" INTEGER NOT NULL ," +
                    "\"TASK_NAME\" TEXT NOT NULL ," +
                    "\"CREATE_TIME\" TEXT);");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + TaskContactBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                    "\"PHONE\" TEXT NOT NULL ," +
                    "\"NAME\" TEXT ," +
                    "\"TYPE\" INTEGER NOT NULL ," +
                    "\"DATE_TIME\" INTEGER ," +
                    "\"DURATION\" INTEGER NOT NULL ," +
                    "\"HAVE_CALL\" INTEGER NOT NULL ," +
                    "\"USER_ID\" INTEGER NOT NULL ," +
                    "\"TASK_ID\" INTEGER NOT NULL);");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + DialRecordBeanDao.TABLENAME + "\" (" +
                    "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                    "\"PHONE\" TEXT NOT NULL ," +
                    "\"USER_ID\" INTEGER NOT NULL ," +
                    "\"NAME\" TEXT ," +
                    "\"TYPE\" INTEGER NOT NULL ," +
                    "\"DATE_TIME\" INTEGER ," +
                    "\"DURATION\" INTEGER NOT NULL ," +
                    "\"TASK_DETAIL_ID\" INTEGER NOT NULL);");
        }
    }
}
