package com.jallavio.autodial.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig callAiEntityDaoConfig;
    private final DaoConfig customerEntityDaoConfig;
    private final DaoConfig phoneStatusEntityDaoConfig;
    private final DaoConfig recordEntityDaoConfig;
    private final DaoConfig taskEntityDaoConfig;
    private final DaoConfig uploadRecordFileEntityDaoConfig;

    private final CallAiEntityDao callAiEntityDao;
    private final CustomerEntityDao customerEntityDao;
    private final PhoneStatusEntityDao phoneStatusEntityDao;
    private final RecordEntityDao recordEntityDao;
    private final TaskEntityDao taskEntityDao;
    private final UploadRecordFileEntityDao uploadRecordFileEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        callAiEntityDaoConfig = daoConfigMap.get(CallAiEntityDao.class).clone();
        callAiEntityDaoConfig.initIdentityScope(type);

        customerEntityDaoConfig = daoConfigMap.get(CustomerEntityDao.class).clone();
        customerEntityDaoConfig.initIdentityScope(type);

        phoneStatusEntityDaoConfig = daoConfigMap.get(PhoneStatusEntityDao.class).clone();
        phoneStatusEntityDaoConfig.initIdentityScope(type);

        recordEntityDaoConfig = daoConfigMap.get(RecordEntityDao.class).clone();
        recordEntityDaoConfig.initIdentityScope(type);

        taskEntityDaoConfig = daoConfigMap.get(TaskEntityDao.class).clone();
        taskEntityDaoConfig.initIdentityScope(type);

        uploadRecordFileEntityDaoConfig = daoConfigMap.get(UploadRecordFileEntityDao.class).clone();
        uploadRecordFileEntityDaoConfig.initIdentityScope(type);

        callAiEntityDao = new CallAiEntityDao(callAiEntityDaoConfig, this);
        customerEntityDao = new CustomerEntityDao(customerEntityDaoConfig, this);
        phoneStatusEntityDao = new PhoneStatusEntityDao(phoneStatusEntityDaoConfig, this);
        recordEntityDao = new RecordEntityDao(recordEntityDaoConfig, this);
        taskEntityDao = new TaskEntityDao(taskEntityDaoConfig, this);
        uploadRecordFileEntityDao = new UploadRecordFileEntityDao(uploadRecordFileEntityDaoConfig, this);

        registerDao(CallAiEntity.class, callAiEntityDao);
        registerDao(CustomerEntity.class, customerEntityDao);
        registerDao(PhoneStatusEntity.class, phoneStatusEntityDao);
        registerDao(RecordEntity.class, recordEntityDao);
        registerDao(TaskEntity.class, taskEntityDao);
        registerDao(UploadRecordFileEntity.class, uploadRecordFileEntityDao);
    }

    public void clear() {
        callAiEntityDaoConfig.clearIdentityScope();
        customerEntityDaoConfig.clearIdentityScope();
        phoneStatusEntityDaoConfig.clearIdentityScope();
        recordEntityDaoConfig.clearIdentityScope();
        taskEntityDaoConfig.clearIdentityScope();
        uploadRecordFileEntityDaoConfig.clearIdentityScope();
    }

    public CallAiEntityDao getCallAiEntityDao() {
        return callAiEntityDao;
    }

    public CustomerEntityDao getCustomerEntityDao() {
        return customerEntityDao;
    }

    public PhoneStatusEntityDao getPhoneStatusEntityDao() {
        return phoneStatusEntityDao;
    }

    public RecordEntityDao getRecordEntityDao() {
        return recordEntityDao;
    }

    public TaskEntityDao getTaskEntityDao() {
        return taskEntityDao;
    }

    public UploadRecordFileEntityDao getUploadRecordFileEntityDao() {
        return uploadRecordFileEntityDao;
    }

}
