package common.app.autodial.data.entity;

import com.jallavio.autodial.dao.bean.DialRecordBeanDao;
import com.jallavio.autodial.dao.bean.TaskBeanDao;
import com.jallavio.autodial.dao.bean.TaskContactBeanDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig taskBeanDaoConfig;
    private final DaoConfig taskContactBeanDaoConfig;
    private final DaoConfig dialRecordBeanDaoConfig;

    private final TaskBeanDao taskBeanDao;
    private final TaskContactBeanDao taskContactBeanDao;
    private final DialRecordBeanDao dialRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        taskBeanDaoConfig = daoConfigMap.get(TaskBeanDao.class).clone();
        taskBeanDaoConfig.initIdentityScope(type);

        taskContactBeanDaoConfig = daoConfigMap.get(TaskContactBeanDao.class).clone();
        taskContactBeanDaoConfig.initIdentityScope(type);

        dialRecordBeanDaoConfig = daoConfigMap.get(DialRecordBeanDao.class).clone();
        dialRecordBeanDaoConfig.initIdentityScope(type);

        taskBeanDao = new TaskBeanDao(taskBeanDaoConfig, this);
        taskContactBeanDao = new TaskContactBeanDao(taskContactBeanDaoConfig, this);
        dialRecordBeanDao = new DialRecordBeanDao(dialRecordBeanDaoConfig, this);

        registerDao(TaskBean.class, taskBeanDao);
        registerDao(ContactEntity.class, taskContactBeanDao);
        registerDao(DialRecord.class, dialRecordBeanDao);
    }

    public void clear() {
        taskBeanDaoConfig.clearIdentityScope();
        taskContactBeanDaoConfig.clearIdentityScope();
        dialRecordBeanDaoConfig.clearIdentityScope();
    }

    public TaskBeanDao getTaskBeanDao() {
        return taskBeanDao;
    }

    public TaskContactBeanDao getTaskContactBeanDao() {
        return taskContactBeanDao;
    }

    public DialRecordBeanDao getDialRecordBeanDao() {
        return dialRecordBeanDao;
    }
}
