/*
 * Wraps a greenDAO session over the local SQLite file "auto_dial.db" and offers create, read,
 * update, delete and statistics calls for call-AI entries, phone status, uploaded recordings,
 * customers, dial tasks and dial records. One lazily created instance holds the session. initDB
 * must open that session before any other call, because every method reads it. Nearly every call
 * first checks LoginUtil.isLogin() and then limits its query to LoginUtil.getUserInfo().id,
 * returning null, 0, -1 or nothing when no one is logged in. Each Callback overload runs its
 * synchronous twin through ThreadUtil.runAsync and hands the result back through
 * ThreadUtil.runOnUiThread, while chart methods fold rows into LinkedHashMap buckets and turn them
 * into MPAndroidChart Entry lists.
 */
package com.jallavio.autodial.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.ui.fragment.CustomerStatisticsFragment;
import com.jallavio.autodial.ui.widget.CustomerQualityView;
import com.jallavio.autodial.ui.widget.CustomerStarView;
import com.jallavio.autodial.util.DateUtil;
import com.github.mikephil.charting.data.Entry;

import org.greenrobot.greendao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbManager2 {

    /**
     * Created on first use in getInst and then shared by all callers; the constructor is private,
     * so getInst is the only way to obtain it.
     */
    private static DbManager2 instance;
    /**
     * Null until initDB runs. Every DAO lookup below dereferences it, so any call made before
     * initDB fails with a NullPointerException rather than returning an empty result.
     */
    private DaoSession daoSession;

    private DbManager2() {

    }

    /**
     * The outer null test skips locking once the instance exists. The inner test, made while
     * holding the class lock, stops two threads that both saw null from each building an instance.
     */
    public static DbManager2 getInst() {
        if (instance == null) {
            synchronized (DbManager2.class) {
                if (instance == null) {
                    instance = new DbManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the helper for "auto_dial.db", opens it writable and starts one DaoSession over it.
     * Calling it again replaces the session with a new one on a fresh helper, and later calls then
     * use the new session.
     */
    public void initDB(Context context) {
        MyOpenHelper helper = new MyOpenHelper(context, "auto_dial.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * 删除CallAiEntity
     *
     * @param callAiEntity
     */
    public void delCallAiEntity(CallAiEntity callAiEntity) {
        // There is no login check here, unlike saveCallAiEntity. greenDAO deletes by the entity's
        // primary key, so only the id of the argument decides which row goes.
        CallAiEntityDao heartRateDao = daoSession.getCallAiEntityDao();
        heartRateDao.delete(callAiEntity);
    }

    /**
     * 保存CallAiEntity
     *
     * @param callAiEntity
     */
    public void saveCallAiEntity(CallAiEntity callAiEntity) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        // There are three outcomes. A null id inserts the entity and greenDAO assigns the key. An
        // id that matches a stored row copies record_file, record_name, type and words onto that
        // row and updates it, so its other columns stay as stored. An id with no stored row
        // inserts the entity under the id it carries.
        CallAiEntityDao heartRateDao = daoSession.getCallAiEntityDao();
        if (callAiEntity.getId() == null) {
            heartRateDao.insert(callAiEntity);
        } else {
            CallAiEntity unique = heartRateDao.queryBuilder()
                    .where(CallAiEntityDao.Properties.Id.isNotNull())
                    .where(CallAiEntityDao.Properties.Id.eq(callAiEntity.getId())).unique();
            if (unique != null) {
                unique.setRecord_file(callAiEntity.getRecord_file());
                unique.setRecord_name(callAiEntity.getRecord_name());
                unique.setType(callAiEntity.getType());
                unique.setWords(callAiEntity.getWords());
                heartRateDao.update(unique);
            } else {
                heartRateDao.insert(callAiEntity);
            }

        }
    }

    /**
     * 查询CallAiEntity
     *
     * @return CallAiEntity
     */
    public CallAiEntity queryCallAiEntityByType(int type) {
        // unique() expects at most one row per type, because greenDAO's unique() throws when a
        // query yields several. queryListCallAiEntityByType returns every row of a type instead.
        // Neither read checks login or filters by user.
        CallAiEntity callAiEntity = daoSession.getCallAiEntityDao().queryBuilder()
                .where(CallAiEntityDao.Properties.Type.eq(type)).unique();
        return callAiEntity;
    }

    /**
     * 查询CallAiEntityList
     *
     * @return List<CallAiEntity>
     */
    public List<CallAiEntity> queryListCallAiEntityByType(int type) {
        List<CallAiEntity> list = daoSession.getCallAiEntityDao().queryBuilder()
                .where(CallAiEntityDao.Properties.Type.eq(type))
                .list();
        return list;
    }

    /**
     * 查询CallAiEntityList
     *
     * @return List<CallAiEntity>
     */
    public List<CallAiEntity> queryCallAiEntity() {
        // Returns every stored CallAiEntity, with no user filter, sorted by type ascending. An
        // empty table gives an empty list, not null.
        QueryBuilder<CallAiEntity> queryBuilder = daoSession.getCallAiEntityDao().queryBuilder()
                .orderAsc(CallAiEntityDao.Properties.Type);
        List<CallAiEntity> records = queryBuilder.list();
        return records;
    }

    /**
     * 保存PhoneStatusEntity
     *
     * @param phoneStatusEntity
     */
    public void savePhoneStatus(PhoneStatusEntity phoneStatusEntity) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        // Phone status rows are keyed by phone, not by id, and are not filtered by user, so every
        // account reads and writes the same row for a number. When a row exists it keeps its
        // primary key and takes area, last_time, number_type and status from the argument, and the
        // argument object itself is not stored. This path never inserts a second row for a phone
        // that already has one.
        PhoneStatusEntityDao phoneStatusEntityDao = daoSession.getPhoneStatusEntityDao();
        PhoneStatusEntity unique = phoneStatusEntityDao.queryBuilder()
                .where(PhoneStatusEntityDao.Properties.Phone.eq(phoneStatusEntity.getPhone()))
                .unique();
        //根据电话号码判断数据库中是否存在，如果存在的话则更新数据，否则新增
        if (unique != null) {
            unique.setArea(phoneStatusEntity.getArea());
            unique.setPhone(phoneStatusEntity.getPhone());
            unique.setLast_time(phoneStatusEntity.getLast_time());
            unique.setNumber_type(phoneStatusEntity.getNumber_type());
            unique.setStatus(phoneStatusEntity.getStatus());
            phoneStatusEntityDao.update(unique);
        } else {
            phoneStatusEntityDao.insert(phoneStatusEntity);
        }
    }

    /**
     * 获取PhoneStatus
     */
    public PhoneStatusEntity getPhoneStatus(String phone) {
        // Returns null both when logged out and when no row holds the phone, so callers can't tell
        // the two apart. unique() relies on there being at most one row per phone, which
        // savePhoneStatus keeps.
        if (!LoginUtil.isLogin()) {
            return null;
        }
        PhoneStatusEntityDao phoneStatusEntityDao = daoSession.getPhoneStatusEntityDao();
        PhoneStatusEntity unique = phoneStatusEntityDao.queryBuilder()
                .where(PhoneStatusEntityDao.Properties.Phone.eq(phone))
                .unique();
        return unique;
    }

    /**
     * 添加UploadRecordFileEntity
     *
     * @param uploadRecordFile
     */
    public Long addUploadRecordFile(UploadRecordFileEntity uploadRecordFile) {
        // -1L signals logged out; otherwise the result is the row id reported by greenDAO's
        // insert. create_time is overwritten with DateUtil.getTodayTime() whatever the caller set,
        // while user_id is kept as the entity carries it, and the list queries below match on that
        // user_id.
        if (!LoginUtil.isLogin()) {
            return -1L;
        }
        UploadRecordFileEntityDao uploadRecordFileEntityDao = daoSession.getUploadRecordFileEntityDao();
        uploadRecordFile.setCreate_time(DateUtil.getTodayTime());
        Long insert = uploadRecordFileEntityDao.insert(uploadRecordFile);
        return insert;
    }

    /**
     * 删除UploadRecordFileEntity
     */
    public void delUploadRecordFile(UploadRecordFileEntity entity) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        UploadRecordFileEntityDao uploadRecordFileEntityDao = daoSession.getUploadRecordFileEntityDao();
        // Deletes by primary key after the login check, and the row's user_id is not compared with
        // the current user.
        uploadRecordFileEntityDao.delete(entity);
    }

    /**
     * 获取上传的录音文件列表
     */
    public List<UploadRecordFileEntity> getUploadRecordFileList() {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        // Lists the current user's uploads with the newest create_time first. The order comes from
        // comparing the stored create_time values. Logged out gives null, and no rows gives an
        // empty list.
        QueryBuilder<UploadRecordFileEntity> queryBuilder = daoSession.getUploadRecordFileEntityDao().queryBuilder()
                .where(UploadRecordFileEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(UploadRecordFileEntityDao.Properties.Create_time);
        List<UploadRecordFileEntity> records = queryBuilder.list();
        return records;
    }

    /**
     * 获取上传的录音文件
     */
    public UploadRecordFileEntity getUploadRecordFile() {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        // limit(1) with the orderDesc narrows the result to the newest row, so unique() does not
        // throw once this user has more than one upload row.
        QueryBuilder<UploadRecordFileEntity> queryBuilder = daoSession.getUploadRecordFileEntityDao().queryBuilder()
                .where(UploadRecordFileEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(UploadRecordFileEntityDao.Properties.Create_time).limit(1);
        // Returns null when this user has no upload rows, the same value as when logged out.
        UploadRecordFileEntity unique = queryBuilder.unique();
        return unique;
    }

    /**
     * 添加Customer
     *
     * @param entity Customer
     */
    public Long addCustomer(CustomerEntity entity) {
        if (!LoginUtil.isLogin()) {
            return -1L;
        }
        // Stamps the current user's id before inserting, so the customer shows up in the
        // user-scoped queries below. The returned id is the key greenDAO sets on the entity during
        // insert, and create_time is stored as the caller set it.
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        entity.setUser_id(LoginUtil.getUserInfo().id);
        customerEntityDao.insert(entity);
        return entity.id;
    }

    public void addCustomerAll(final List<CustomerEntity> list, final Callback callback) {
        // When logged out it returns at once and the callback is never invoked, so a caller
        // waiting on the callback must handle that case itself.
        if (!LoginUtil.isLogin()) {
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Inserts run one at a time on a background thread and are not wrapped in a
                // transaction. An item whose insert throws, for example one whose id already
                // exists, is printed and skipped while the rest go on. user_id is not stamped
                // here, so items must already carry it to appear in the user-scoped queries.
                CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
                for (CustomerEntity item : list) {
                    try {
                        customerEntityDao.insert(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The callback receives a throwaway Object only as a signal that the loop
                        // ended; callback must not be null, because it is invoked without a check.
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 更新Customer
     *
     * @param entity Customer
     */
    public void updateCustomer(CustomerEntity entity) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        // greenDAO updates by primary key and writes every column from the entity, so fields left
        // null on the argument overwrite the stored values. There is no user check beyond login.
        customerEntityDao.update(entity);
    }

    /**
     * 删除Customer
     *
     * @param entity Customer
     */
    public void delCustomer(CustomerEntity entity) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        customerEntityDao.delete(entity);
    }

    /**
     * 删除Customer
     */
    public void delCustomerByAll() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        // deleteAll empties the customer table for every user, not only the one logged in. Compare
        // delCustomerAll, which deletes only the current user's rows.
        customerEntityDao.deleteAll();
    }

    /**
     * 删除Customer
     */
    private void delCustomerAll() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        // Loads the current user's customers and removes them in one transaction with deleteInTx.
        // The descending order has no effect on which rows are removed.
        QueryBuilder<CustomerEntity> queryBuilder = customerEntityDao.queryBuilder()
                .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(CustomerEntityDao.Properties.Create_time);
        List<CustomerEntity> dataList = queryBuilder.list();
        customerEntityDao.deleteInTx(dataList);
    }

    /**
     * 删除Customer
     */
    public void delCustomerAll(final Callback callback) {
        // The login check sits inside the private delCustomerAll, so when logged out nothing is
        // deleted but the callback still fires on the UI thread.
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                delCustomerAll();
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 统计Customer数量
     */
    public long countCustomerList() {
        // This is the same query as countCustomerList(CustomerSearchType.all) and
        // getCustomerCount, except that logged out gives 0 here and -1 in getCustomerCount.
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        QueryBuilder<CustomerEntity> queryBuilder = customerEntityDao.queryBuilder()
                .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id));
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 获取getCustomer
     */
    public List<CustomerEntity> getCustomerListAll() {
        // Returns all of this user's customers, newest first, without paging; null when logged
        // out.
        if (!LoginUtil.isLogin()) {
            return null;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        QueryBuilder<CustomerEntity> queryBuilder = customerEntityDao.queryBuilder()
                .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(CustomerEntityDao.Properties.Create_time);
        List<CustomerEntity> list = queryBuilder.list();
        return list;
    }

    /**
     * 判断是否有Customer的电话号码
     */
    public boolean hasCustomer(String phone) {
        if (!LoginUtil.isLogin()) {
            return false;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        // Loads the matching rows instead of counting them. Any match gives true, including
        // several customers that share one phone.
        QueryBuilder<CustomerEntity> queryBuilder = customerEntityDao.queryBuilder()
                .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(CustomerEntityDao.Properties.Phone.eq(phone))
                .orderDesc(CustomerEntityDao.Properties.Create_time);
        List<CustomerEntity> list = queryBuilder.list();
        return (list != null && list.size() > 0) ? true : false;
    }

    /**
     * 根据电话获取Customer
     */
    public CustomerEntity getCustomerByPhone(String phone) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        // limit(1) lets unique() return one row even when a user has the same phone on several
        // customers. With no ordering, which of them comes back is not fixed.
        QueryBuilder<CustomerEntity> queryBuilder = customerEntityDao.queryBuilder()
                .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(CustomerEntityDao.Properties.Phone.eq(phone)).limit(1);
        CustomerEntity customerEntity = queryBuilder.unique();
        return customerEntity;
    }

    /**
     * 获取sync_time之后创建的Customer
     */
    public List<CustomerEntity> getSyncCustomerList(String sync_time) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        QueryBuilder<CustomerEntity> queryBuilder = null;
        // TextUtils.isEmpty treats null and "" alike, so either means no earlier sync and returns
        // all of the user's customers. Otherwise only rows whose create_time is strictly greater
        // than sync_time come back, so a row stamped exactly at sync_time is not sent twice. Both
        // branches sort newest first.
        if (TextUtils.isEmpty(sync_time)) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .orderDesc(CustomerEntityDao.Properties.Create_time);
        } else {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Create_time.gt(sync_time))
                    .orderDesc(CustomerEntityDao.Properties.Create_time);
        }
        List<CustomerEntity> resultList = queryBuilder.list();
        return resultList;
    }

    /**
     * 异步获取sync_time之后创建的Customer
     */
    public void getSyncCustomerList(final String sync_time, final Callback<List<CustomerEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Runs the query off the UI thread and posts the list, null when logged out, to
                // the callback on the UI thread.
                final List<CustomerEntity> list = getSyncCustomerList(sync_time);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                });
            }
        });
    }

    public void countCustomerTopDataList(final Callback<CustomerStatisticsFragment.CustomerTopData> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                getCustomerList(0, CustomerSearchType.all);

                // Three COUNT queries fill the totals: all of this user's customers, those with
                // Level above 0, and those with Deal_done equal to 1.
                long count = countCustomerList(CustomerSearchType.all);
                long level_count = countCustomerList(CustomerSearchType.have_star);
                long deal_done_count = countCustomerList(CustomerSearchType.deal_done);

                // page_index -1 with deal_done loads every closed customer without paging, so the
                // money total covers all of them and not just the first 20.
                List<CustomerEntity> dealDoneList = getCustomerList(-1, CustomerSearchType.deal_done);
                double deal_money_count = 0;
                if (dealDoneList != null) {
                    for (CustomerEntity entity : dealDoneList) {
                        // Null deal_money values are skipped rather than treated as an error.
                        // Example: closed customers with 500, null and 250 give 750.0.
                        if (entity.getDeal_money() != null) {
                            deal_money_count = deal_money_count + entity.getDeal_money();
                        }
                    }
                }
                final CustomerStatisticsFragment.CustomerTopData customerTopData = new CustomerStatisticsFragment.CustomerTopData();
                customerTopData.count = count;
                customerTopData.deal_done_count = deal_done_count;
                customerTopData.level_count = level_count;
                customerTopData.deal_money_count = deal_money_count;
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(customerTopData);
                    }
                });
            }
        });
    }

    public void countCustomerQualityData(final Callback<CustomerQualityView.QualityCountEntity> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Five separate COUNT queries, one per bucket. A non-null Quality other than "S",
                // "A", "B" or "C" lands in none of them, so the five can add up to less than the
                // customer total.
                long count_s = countCustomerList(CustomerSearchType.quality_s);
                long count_a = countCustomerList(CustomerSearchType.quality_a);
                long count_b = countCustomerList(CustomerSearchType.quality_b);
                long count_c = countCustomerList(CustomerSearchType.quality_c);
                long count_unknow = countCustomerList(CustomerSearchType.quality_unknow);
                final CustomerQualityView.QualityCountEntity qualityCountEntity = new CustomerQualityView.QualityCountEntity();
                qualityCountEntity.count_s = (double) count_s;
                qualityCountEntity.count_a = (double) count_a;
                qualityCountEntity.count_b = (double) count_b;
                qualityCountEntity.count_c = (double) count_c;
                qualityCountEntity.count_unknow = (double) count_unknow;
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(qualityCountEntity);
                    }
                });
            }
        });
    }

    public void countCustomerStarData(final Callback<CustomerStarView.StarCountEntity> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Levels 1 to 5 are counted by equality and star_unknow by a null Level. A Level
                // of 0, or any value outside 1 to 5, is counted in no bucket.
                long count_star_1 = countCustomerList(CustomerSearchType.star_1);
                long count_star_2 = countCustomerList(CustomerSearchType.star_2);
                long count_star_3 = countCustomerList(CustomerSearchType.star_3);
                long count_star_4 = countCustomerList(CustomerSearchType.star_4);
                long count_star_5 = countCustomerList(CustomerSearchType.star_5);
                long count_star_unknow = countCustomerList(CustomerSearchType.star_unknow);
                final CustomerStarView.StarCountEntity starCountEntity = new CustomerStarView.StarCountEntity();
                starCountEntity.count_star_1 = (double) count_star_1;
                starCountEntity.count_star_2 = (double) count_star_2;
                starCountEntity.count_star_3 = (double) count_star_3;
                starCountEntity.count_star_4 = (double) count_star_4;
                starCountEntity.count_star_5 = (double) count_star_5;
                starCountEntity.count_star_unknow = (double) count_star_unknow;

                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(starCountEntity);
                    }
                });
            }
        });
    }

    public void getListChartOfCustomer(final int chartType, final Callback<List<Entry>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                final List<Entry> list = getListChartOfCustomer(chartType);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback is tolerated here, unlike most wrappers in this class,
                        // where the callback is invoked without a check.
                        if (callback != null) {
                            callback.onResult(list);
                        }
                    }
                });
            }
        });
    }


    public void getListChartOfCustomerDealMoney(final Callback<List<Entry>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                final List<Entry> list = getListChartOfCustomerDealMoney();
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResult(list);
                        }
                    }
                });
            }
        });
    }

    public List<Entry> getListChartOfCustomer(int chartType) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        //获取 完整的Customer 用于分析
        List<CustomerEntity> list = getCustomerList(-1, CustomerSearchType.all);

        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();//采用LinkedHashMap保持插入顺序
        // page_index -1 with all sorts by create_time ascending, so the LinkedHashMap meets
        // periods oldest first and the chart's x positions run in time order.
        for (CustomerEntity entity : list) {
            // Each customer is bucketed by the string that formatTime4 gives for its create_time
            // timestamp. Rows that map to the same string share one bucket and one chart point.
            String time = DateUtil.formatTime4(DateUtil.getTimeStamp(entity.getCreate_time()));
            int count = 0;
            if (map.containsKey(time)) {
                count = map.get(time);
            }
            // CUSTOMER_COUNT counts every row. The other two types write a bucket only when a row
            // qualifies, so a period with no qualifying row gets no entry at all. Example: three
            // customers in one period, two with Level above 0, give a CUSTOMER_LEVEL_COUNT value
            // of 2. A chartType outside 4 to 6 leaves the map empty and returns an empty list.
            if (chartType == ChartType.CUSTOMER_COUNT) {
                count++;
                map.put(time, count);
            } else if (chartType == ChartType.CUSTOMER_LEVEL_COUNT) {
                if (entity.getLevel() != null && entity.getLevel() > 0) {
                    count++;
                    map.put(time, count);
                }
            } else if (chartType == ChartType.CUSTOMER_DEAL_DONE_COUNT) {
                if (entity.getDeal_done() != null && entity.getDeal_done() == 1) {
                    count++;
                    map.put(time, count);
                }
            }
        }

        List<Entry> entryList = new ArrayList<>();
        int index = 0;
        // x is a running index, not a time, so gaps between periods don't show: periods A, B and D
        // become x 0, 1 and 2. Each key is parsed again with getTimeStamp2 and formatted with
        // formatTime5 to make the label stored in the entry's data.
        for (Map.Entry<String, Integer> item : map.entrySet()) {
            String dataKey = DateUtil.formatTime5(DateUtil.getTimeStamp2(item.getKey()));
            int dataValue = item.getValue();
            Entry entry = new Entry(index, dataValue);
            entry.setData(dataKey);
            entryList.add(entry);
            index++;
        }
        return entryList;
    }

    public List<Entry> getListChartOfCustomerDealMoney() {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        //获取 完整的Customer 用于分析
        List<CustomerEntity> list = getCustomerList(-1, CustomerSearchType.all);

        LinkedHashMap<String, Double> map = new LinkedHashMap<>();//采用LinkedHashMap保持插入顺序
        for (CustomerEntity entity : list) {
            // Buckets here use formatTime6 rather than formatTime4, and the key string itself
            // becomes the entry label without being formatted again.
            String time = DateUtil.formatTime6(DateUtil.getTimeStamp(entity.getCreate_time()));
            double count = 0.0;
            if (map.containsKey(time)) {
                count = map.get(time);
            }
            // Only rows with deal_done equal to 1 add money, but the period is written for every
            // row, so a period with customers and no closed deal shows 0.0. Example: closed deals
            // of 100.5 and 200 plus one open customer in the same period give 300.5.
            if (entity.getDeal_done() != null && entity.getDeal_done() == 1) {
                if (entity.getDeal_money() != null) {
                    count = count + entity.getDeal_money();
                }
                map.put(time, count);
            }
            map.put(time, count);
        }

        List<Entry> entryList = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, Double> item : map.entrySet()) {
            String dataKey = item.getKey();
            // Converts the double through its decimal string to a Float. Example: 300.5 stays
            // 300.5, while large totals are rounded to float precision.
            Float dataValue = Float.valueOf(String.valueOf(item.getValue()));
            Entry entry = new Entry(index, dataValue);
            entry.setData(dataKey);
            entryList.add(entry);
            index++;
        }
        return entryList;
    }


    /**
     * 按类型统计Customer数量
     */
    public long countCustomerList(int type) {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        long count = 0;
        // Each branch limits the query to the user's id and adds one condition. A type with no
        // branch, such as deal_money, leaves count at 0.
        if (type == CustomerSearchType.all) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).count();
        } else if (type == CustomerSearchType.star_1) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Level.eq(1)).count();
        } else if (type == CustomerSearchType.star_2) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Level.eq(2)).count();
        } else if (type == CustomerSearchType.star_3) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Level.eq(3)).orderDesc(CustomerEntityDao.Properties.Create_time).count();
        } else if (type == CustomerSearchType.star_4) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Level.eq(4)).count();
        } else if (type == CustomerSearchType.star_5) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Level.eq(5)).count();
        } else if (type == CustomerSearchType.have_star) {
            count = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.gt(0)).count();
        } else if (type == CustomerSearchType.star_unknow) {
            // star_unknow counts only rows whose Level is null. A Level of 0 is left out here and
            // also from have_star, which needs Level above 0.
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Level.isNull()).count();
        } else if (type == CustomerSearchType.quality_s) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Quality.eq("S")).count();
        } else if (type == CustomerSearchType.quality_a) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Quality.eq("A")).count();
        } else if (type == CustomerSearchType.quality_b) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Quality.eq("B")).count();
        } else if (type == CustomerSearchType.quality_c) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Quality.eq("C")).count();
        } else if (type == CustomerSearchType.quality_unknow) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Quality.isNull()).count();
        } else if (type == CustomerSearchType.deal_done) {
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Deal_done.eq(1)).count();
        } else if (type == CustomerSearchType.not_deal_done) {
            // notEq(1) becomes SQL <>, which is not true for NULL, so customers with no Deal_done
            // value are counted neither here nor under deal_done.
            count = customerEntityDao.queryBuilder().where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id)).where(CustomerEntityDao.Properties.Deal_done.notEq(1)).count();
        }

        return count;
    }


    /**
     * 获取getCustomer
     */
    public List<CustomerEntity> getCustomerList(int page_index, int type) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        QueryBuilder<CustomerEntity> queryBuilder = null;

        // Stays null for a type with no branch, such as deal_money, and is returned as null, just
        // like the logged-out case.
        List<CustomerEntity> list = null;
        if (type == CustomerSearchType.all) {
            // Pages hold 10 * 2 = 20 rows: page_index 2 skips 40 rows and returns rows 41 to 60,
            // newest first. page_index -1 means no paging only for all, deal_done and
            // not_deal_done. The other types apply offset 20 * page_index directly, so they expect
            // an index of 0 or more.
            if (page_index == -1) {
                // The unpaged all list is sorted oldest first, the reverse of the paged branch;
                // both chart methods rely on this ascending order to build their buckets in time
                // order.
                queryBuilder = customerEntityDao.queryBuilder()
                        .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                        .orderAsc(CustomerEntityDao.Properties.Create_time);
                list = queryBuilder.list();
            } else {
                queryBuilder = customerEntityDao.queryBuilder()
                        .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                        .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
                list = queryBuilder.list();
            }

        } else if (type == CustomerSearchType.star_1) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.eq(1))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.star_2) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.eq(2))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.star_3) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.eq(3))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.star_4) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.eq(4))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.star_5) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.eq(5))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.star_unknow) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.isNull())
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.have_star) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Level.gt(0))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.quality_s) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Quality.eq("S"))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.quality_a) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Quality.eq("A"))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.quality_b) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Quality.eq("B"))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.quality_c) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Quality.eq("C"))
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.quality_unknow) {
            queryBuilder = customerEntityDao.queryBuilder()
                    .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(CustomerEntityDao.Properties.Quality.isNull())
                    .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
            list = queryBuilder.list();
        } else if (type == CustomerSearchType.deal_done) {
            // The unpaged deal_done list keeps newest-first order, unlike the unpaged all list.
            // countCustomerTopDataList only sums it, so the order does not matter there.
            if (page_index == -1) {
                queryBuilder = customerEntityDao.queryBuilder()
                        .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                        .where(CustomerEntityDao.Properties.Deal_done.eq(1))
                        .orderDesc(CustomerEntityDao.Properties.Create_time);
                list = queryBuilder.list();
            } else {
                queryBuilder = customerEntityDao.queryBuilder()
                        .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                        .where(CustomerEntityDao.Properties.Deal_done.eq(1))
                        .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
                list = queryBuilder.list();
            }

        } else if (type == CustomerSearchType.not_deal_done) {
            // not_deal_done matches Deal_done <> 1, which in SQL leaves out rows whose Deal_done
            // is null, paged or not.
            if (page_index == -1) {
                queryBuilder = customerEntityDao.queryBuilder()
                        .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                        .where(CustomerEntityDao.Properties.Deal_done.notEq(1))
                        .orderDesc(CustomerEntityDao.Properties.Create_time);
                list = queryBuilder.list();
            } else {
                queryBuilder = customerEntityDao.queryBuilder()
                        .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                        .where(CustomerEntityDao.Properties.Deal_done.notEq(1))
                        .orderDesc(CustomerEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
                list = queryBuilder.list();
            }
        }


        return list;
    }

    /**
     * 根据电话模糊查询Customer
     */
    public List<CustomerEntity> getCustomerListByLikePhone(String phone) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        // The phone is wrapped as %phone%, so it matches anywhere in the stored number: "138"
        // finds every phone containing 138. A % or _ in the argument acts as an SQL wildcard, and
        // an empty string matches every non-null phone.
        QueryBuilder<CustomerEntity> queryBuilder = customerEntityDao.queryBuilder()
                .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(CustomerEntityDao.Properties.Phone.like("%" + phone + "%"))
                .orderDesc(CustomerEntityDao.Properties.Create_time);
        List<CustomerEntity> list = queryBuilder.list();
        return list;
    }


    /**
     * 获取getCustomer
     */
    public void getCustomerList(final int page_index, final int type, final Callback<List<CustomerEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Runs the paged query off the UI thread and posts the list, which may be null, to
                // the callback on the UI thread.
                final List<CustomerEntity> list = getCustomerList(page_index, type);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                });
            }
        });
    }
    /**
     * 保存回拨拨号任务
     */
    public Long addCallbackLineTask(String projectName) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return -1L;
        }
        // Builds a new task with type 2, the current time and the user's id, and returns the key
        // that insert sets. addWebDialTask and addTask(String) take the same steps with type 1 and
        // 0. All three show a centered toast and return -1L when logged out.
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        TaskEntity dialTaskEntity = new TaskEntity();
        dialTaskEntity.setName(projectName);
        dialTaskEntity.setType(2);
        dialTaskEntity.setCreate_time(DateUtil.getTodayTime());
        dialTaskEntity.setUser_id(LoginUtil.getUserInfo().id);
        dialTaskEntityDao.insert(dialTaskEntity);
        LogUtil.d("dialTaskEntity：" + dialTaskEntity.toString());
        return dialTaskEntity.getId();
    }
    /**
     * 保存网络拨号任务
     */
    public Long addWebDialTask(String name) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return -1L;
        }
        // Differs from addCallbackLineTask only in storing type 1.
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        TaskEntity dialTaskEntity = new TaskEntity();
        dialTaskEntity.setName(name);
        dialTaskEntity.setType(1);
        dialTaskEntity.setCreate_time(DateUtil.getTodayTime());
        dialTaskEntity.setUser_id(LoginUtil.getUserInfo().id);
        dialTaskEntityDao.insert(dialTaskEntity);
        LogUtil.d("dialTaskEntity：" + dialTaskEntity.toString());
        return dialTaskEntity.getId();
    }

    /**
     * 保存"拨号任务"
     *
     * @param projectName 任务名称
     */
    public Long addTask(String projectName) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return -1L;
        }
        // Differs from addCallbackLineTask only in storing type 0.
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        TaskEntity dialTaskEntity = new TaskEntity();
        dialTaskEntity.setName(projectName);
        dialTaskEntity.setType(0);
        dialTaskEntity.setCreate_time(DateUtil.getTodayTime());
        dialTaskEntity.setUser_id(LoginUtil.getUserInfo().id);
        dialTaskEntityDao.insert(dialTaskEntity);
        LogUtil.d("dialTaskEntity：" + dialTaskEntity.toString());
        return dialTaskEntity.getId();
    }

    public void addTaskAll(final List<TaskEntity> list, final Callback callback) {
        // Logged out shows a toast and returns without ever calling the callback.
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Tasks keep the ids, user_id and create_time they carry. An insert that throws,
                // for example on an id already stored, is printed and that item dropped while the
                // loop goes on.
                TaskEntityDao taskEntityDao = daoSession.getTaskEntityDao();
                for (TaskEntity item : list) {
                    try {
                        taskEntityDao.insert(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 保存"拨号任务"
     *
     * @param entity TaskEntity
     */
    public Long addTask(TaskEntity entity) {
        // Unlike addTask(String), this keeps the caller's name, type and create_time and shows no
        // toast when logged out; only user_id is stamped before the insert.
        if (!LoginUtil.isLogin()) {
            return -1L;
        }
        TaskEntityDao customerEntityDao = daoSession.getTaskEntityDao();
        entity.setUser_id(LoginUtil.getUserInfo().id);
        customerEntityDao.insert(entity);
        return entity.id;
    }

    /**
     * 更新"拨号任务"
     *
     * @param taskEntity
     */
    public void updateTask(TaskEntity taskEntity) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        // Updates by primary key and writes every column from the entity.
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        dialTaskEntityDao.update(taskEntity);
    }

    /**
     * 通过id获取"拨号任务"
     *
     * @param task_id
     */
    public TaskEntity getTaskById(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        // Matching on both user and id means a task id that belongs to another user returns null.
        QueryBuilder<TaskEntity> queryBuilder = dialTaskEntityDao.queryBuilder()
                .where(TaskEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(TaskEntityDao.Properties.Id.eq(task_id));
        TaskEntity dialTaskEntity = queryBuilder.unique();
        return dialTaskEntity;
    }

    /**
     * 通过创建时间获取"拨号任务"
     */
    public TaskEntity getTaskByCreateTime(String create_time) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        // unique() needs create_time to be unique among this user's tasks, since greenDAO throws
        // when two rows match. No row gives null.
        QueryBuilder<TaskEntity> queryBuilder = dialTaskEntityDao.queryBuilder()
                .where(TaskEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(TaskEntityDao.Properties.Create_time.eq(create_time));
        TaskEntity dialTaskEntity = queryBuilder.unique();
        return dialTaskEntity;
    }

    public void delTaskByAll() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        // deleteAll removes the tasks of every user, and their records are left in place.
        dialTaskEntityDao.deleteAll();
    }

    /**
     * 通过id删除"拨号任务"
     *
     * @param task_id
     */
    public void delTaskById(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        // A new entity carrying only the id is enough, because greenDAO deletes by primary key;
        // the user_id set on it plays no part in which row is removed.
        TaskEntity dialTaskEntity = new TaskEntity();
        dialTaskEntity.setId(task_id);
        dialTaskEntity.setUser_id(LoginUtil.getUserInfo().id);
        dialTaskEntityDao.delete(dialTaskEntity);

        // The current user's records for the task are then removed in one transaction. This and
        // the task delete are separate steps, so a failure between them leaves records of a
        // deleted task.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(RecordEntityDao.Properties.Create_time);
        List<RecordEntity> dataList = queryBuilder.list();
        dialRecordEntityDao.deleteInTx(dataList);
    }

    /**
     * 判断是否重复
     */
    public boolean isContainDialing(RecordEntity recordEntity) {
        // Counts queued rows, those with a null Datetime, that have the same task and phone for
        // the current user. Dialed rows don't count, so a phone can be queued again after it was
        // dialed. There is no login check, so getUserInfo() must return a user.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.Datetime.isNull())
                .where(RecordEntityDao.Properties.Task_id.eq(recordEntity.getTask_id()))
                .where(RecordEntityDao.Properties.Phone.eq(recordEntity.getPhone()))
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id));
        long count = queryBuilder.count();
        return count > 0;
    }

    /**
     * 保存"拨号记录"
     *
     * @param dialRecordEntity
     */
    public void addRecord(RecordEntity dialRecordEntity) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        // create_time is overwritten with the current time. addRecord2 below keeps whatever
        // create_time the caller set.
        dialRecordEntity.setCreate_time(DateUtil.getTodayTime());
        dialRecordEntity.setUser_id(LoginUtil.getUserInfo().id);
        dialRecordEntityDao.insert(dialRecordEntity);
    }

    public void addRecord2(RecordEntity dialRecordEntity) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        // Same as addRecord except that create_time is kept as given, which lets imported records
        // keep their original timestamps.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        dialRecordEntity.setUser_id(LoginUtil.getUserInfo().id);
        dialRecordEntityDao.insert(dialRecordEntity);
    }

    public void addRecordAll(final List<RecordEntity> list, final Callback callback) {
        // Logged out shows a toast and returns without calling the callback.
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
                // Records are inserted with the user_id and create_time they carry; nothing is
                // stamped here.
                for (RecordEntity item : list) {
                    try {
                        dialRecordEntityDao.insert(item);
                    } catch (Exception e) {
                        // On a failed insert the id is cleared and the row inserted again, so
                        // greenDAO assigns a new key and the record is kept. If that second insert
                        // also throws, the exception leaves the background task and the callback
                        // is not posted.
                        item.setId(null);
                        dialRecordEntityDao.insert(item);
                        e.printStackTrace();
                    }
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 保存"拨号记录"
     *
     * @param dialRecordEntity
     */
    public void addDialedRecord(RecordEntity dialRecordEntity) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        // Same steps as addRecord. Whether the record counts as dialed depends on the Datetime the
        // caller set, since every dialed query tests Datetime for non-null.
        dialRecordEntity.setCreate_time(DateUtil.getTodayTime());
        dialRecordEntity.setUser_id(LoginUtil.getUserInfo().id);
        dialRecordEntityDao.insert(dialRecordEntity);
    }

    /**
     * 更新"拨号记录"
     *
     * @param dialRecordEntity
     */
    public void updateRecord(RecordEntity dialRecordEntity) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        // Updates by primary key. Setting Datetime here is what moves a record from the queued
        // counts to the dialed ones.
        dialRecordEntityDao.update(dialRecordEntity);
    }


    /**
     * 删除"拨号记录"
     *
     * @param dialRecordEntity
     */
    public void delRecord(RecordEntity dialRecordEntity) {
        // Null is ignored, and there is no login check; the NotPhone cleanup methods below call
        // this once per row.
        if (dialRecordEntity == null) {
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        dialRecordEntityDao.delete(dialRecordEntity);
    }

    /**
     * 获取sync_time之后创建的"拨号任务"
     */
    public List<TaskEntity> getSyncTaskList(String sync_time) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        QueryBuilder<TaskEntity> queryBuilder = null;
        // Same rule as getSyncCustomerList: an empty or null sync_time returns all of the user's
        // tasks, otherwise only those created strictly after it, newest first.
        if (TextUtils.isEmpty(sync_time)) {
            queryBuilder = dialTaskEntityDao.queryBuilder()
                    .where(TaskEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .orderDesc(TaskEntityDao.Properties.Create_time);
        } else {
            queryBuilder = dialTaskEntityDao.queryBuilder()
                    .where(TaskEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(TaskEntityDao.Properties.Create_time.gt(sync_time))
                    .orderDesc(TaskEntityDao.Properties.Create_time);
        }
        List<TaskEntity> resultList = queryBuilder.list();
        return resultList;
    }

    /**
     * 异步获取sync_time之后创建的"拨号任务"
     */
    public void getSyncTaskList(final String sync_time, final Callback<List<TaskEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Posts the list, null when logged out, to the callback on the UI thread.
                final List<TaskEntity> list = getSyncTaskList(sync_time);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                });
            }
        });
    }

    /**
     * 统计"拨号任务"数量
     */
    public long countTaskList() {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        // Counts every task of the current user; logged out gives 0 here, while getTaskCount gives
        // -1.
        QueryBuilder<TaskEntity> queryBuilder = dialTaskEntityDao.queryBuilder()
                .where(TaskEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id));
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 分页获取"拨号任务"
     */
    public List<TaskEntity> getTaskList(int page_index) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        // Pages of 20 tasks, newest first. page_index 0 returns the first 20, and a negative index
        // is not handled.
        TaskEntityDao dialTaskEntityDao = daoSession.getTaskEntityDao();
        //查询并降序排列
        QueryBuilder<TaskEntity> queryBuilder = dialTaskEntityDao.queryBuilder()
                .where(TaskEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(TaskEntityDao.Properties.Create_time).offset(10 * 2 * page_index).limit(10 * 2);
        List<TaskEntity> resultList = queryBuilder.list();
        return resultList;
    }

    /**
     * 获取"拨号任务"数量
     */
    public long getTaskCount() {
        if (!LoginUtil.isLogin()) {
            // -1 marks logged out, so a caller can tell it apart from an empty task list, which
            // counts 0.
            return -1;
        }
        TaskEntityDao taskEntityDao = daoSession.getTaskEntityDao();
        QueryBuilder<TaskEntity> queryBuilder = taskEntityDao.queryBuilder()
                .where(TaskEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id));
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 获取"拨号记录"数量
     */
    public long getRecordCount() {
        // Counts all of the user's records, queued and dialed alike, across every task.
        // countRecordList returns the same count but 0 when logged out.
        if (!LoginUtil.isLogin()) {
            return -1;
        }
        RecordEntityDao taskEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = taskEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id));
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 获取Customer数量
     */
    public long getCustomerCount() {
        // Same count as countCustomerList(), except that logged out gives -1 instead of 0.
        if (!LoginUtil.isLogin()) {
            return -1;
        }
        CustomerEntityDao customerEntityDao = daoSession.getCustomerEntityDao();
        QueryBuilder<CustomerEntity> queryBuilder = customerEntityDao.queryBuilder()
                .where(CustomerEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id));
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 异步分页获取"拨号任务"
     */
    public void getTaskList(final int page_index, final Callback<List<TaskEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                final List<TaskEntity> list = getTaskList(page_index);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                });
            }
        });
    }

    /**
     * 统计"拨号记录"数量
     */
    public long countRecordList() {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        // Counts all of the user's records; compare getRecordCount, which gives -1 when logged
        // out.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id));
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 统计当前任务的，状态为"拨号中"的"拨号记录"数量
     */
    public long countRecordListOfDialing(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        // Pending rows are those with a null Datetime. Once Datetime is set, a row moves to the
        // dialed counts below.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Datetime.isNull())
                .orderDesc(RecordEntityDao.Properties.Create_time);
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 统计状态为"已拨号"的"拨号记录"数量
     */
    public long countSyncRecordList() {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        // Counts dialed records of the current user across every task.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Datetime.isNotNull());
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 获取sync_time之后创建的，状态为"已拨号"的"拨号记录"
     */
    public List<RecordEntity> getSyncRecordList(String sync_time) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        //查询并降序排列
        QueryBuilder<RecordEntity> queryBuilder = null;
        // The sync cut is on create_time, not Datetime, so whether a dialed record is returned
        // depends on when it was created, not on when it was dialed. An empty or null sync_time
        // returns every dialed record.
        if (TextUtils.isEmpty(sync_time)) {
            queryBuilder = dialRecordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.isNotNull())
                    .orderDesc(RecordEntityDao.Properties.Create_time);
        } else {
            queryBuilder = dialRecordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Create_time.gt(sync_time))
                    .where(RecordEntityDao.Properties.Datetime.isNotNull())
                    .orderDesc(RecordEntityDao.Properties.Create_time);
        }
        List<RecordEntity> resultList = queryBuilder.list();
        return resultList;
    }

    /**
     * 异步获取sync_time之后创建的，状态为"已拨号"的"拨号记录"
     */
    public void getSyncRecordList(final String sync_time, final Callback<List<RecordEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Posts the list, null when logged out, to the callback on the UI thread.
                final List<RecordEntity> list = getSyncRecordList(sync_time);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                });
            }
        });
    }

    /**
     * 获取当前任务的，状态为"拨号中"的"拨号记录"
     */
    public List<RecordEntity> getRecordListOfDialing(Long task_id) {
        // Any exception, including one thrown while reading login state, is printed and turned
        // into null, so a null result means either logged out or a failed query. The pending rows
        // are sorted by highest id first.
        try {
            if (!LoginUtil.isLogin()) {
                return null;
            }
            RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
            QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.isNull())
                    .orderDesc(RecordEntityDao.Properties.Id);
            List<RecordEntity> resultList = queryBuilder.list();
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 获取当前任务的，状态为"拨号中"的"拨号记录"
     */
    public void getRecordListOfDialing(final Long task_id, final Callback<List<RecordEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Posting passes 100 as an extra argument to runOnUiThread, unlike the wrappers
                // without a delay argument.
                final List<RecordEntity> list = getRecordListOfDialing(task_id);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                }, 100);
            }
        });
    }

    /**
     * 统计当前任务的，已接通的"拨号记录"数量
     */
    public long countRecordListOfDialConnect(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        // A record counts as connected when it has a Datetime and a Duration above 0. gt(0) alone
        // would already leave out a null Duration.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Datetime.isNotNull())
                .where(RecordEntityDao.Properties.Duration.isNotNull())
                .where(RecordEntityDao.Properties.Duration.gt(0))
                .orderDesc(RecordEntityDao.Properties.Create_time);
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 统计当前任务的，状态为"已拨号"的"拨号记录"数量
     */
    public long countRecordListOfDialed(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        // Counts the task's dialed rows for this user. Adding countRecordListOfDialing gives the
        // task total that countRecordListAll returns.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        //查询并降序排列
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.Datetime.isNotNull())
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .orderDesc(RecordEntityDao.Properties.Create_time);
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 统计所有已接通的"拨号记录"数量
     */
    public long countRecordOfConnect() {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        // Counts connected calls of the current user across every task, with no task filter.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        //查询并降序排列
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.Datetime.isNotNull())
                .where(RecordEntityDao.Properties.Duration.gt(0))
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(RecordEntityDao.Properties.Create_time);
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 获取当前任务的，所有"拨号记录"
     */
    public List<RecordEntity> getRecordList(Long task_id) {
        // Any exception is printed and returned as null.
        try {
            if (!LoginUtil.isLogin()) {
                return null;
            }
            RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
            //查询并降序排列
            QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .orderDesc(RecordEntityDao.Properties.Datetime);
            List<RecordEntity> resultList = queryBuilder.list();
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 异步获取当前任务的，所有"拨号记录"
     */
    public void getRecordList(final Long task_id, final Callback<List<RecordEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Posts the list, or null on failure, with the same 100 argument as the other
                // record wrappers.
                final List<RecordEntity> list = getRecordList(task_id);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                }, 100);
            }
        });
    }

    /**
     * 获取当前任务的，状态为"已拨号"的"拨号记录"
     */
    public List<RecordEntity> getRecordListOfDialed(Long task_id) {
        // Like getRecordList(Long) but limited to dialed rows, newest dial first; failures also
        // give null.
        try {
            if (!LoginUtil.isLogin()) {
                return null;
            }
            RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
            //查询并降序排列
            QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.Datetime.isNotNull())
                    .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .orderDesc(RecordEntityDao.Properties.Datetime);
            List<RecordEntity> resultList = queryBuilder.list();
            return resultList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 获取当前任务的，状态为"已拨号"的"拨号记录"
     */
    public void getRecordListOfDialed(final Long task_id, final Callback<List<RecordEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                final List<RecordEntity> list = getRecordListOfDialed(task_id);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                }, 100);
            }
        });
    }

    /**
     * 统计当前任务的所有"拨号记录"数量
     */
    public long countRecordListAll(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return 0;
        }
        // Counts both pending and dialed rows of the task for this user.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        //查询并降序排列
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .orderDesc(RecordEntityDao.Properties.Create_time, RecordEntityDao.Properties.Datetime);
        long count = queryBuilder.count();
        return count;
    }

    /**
     * 获取当前任务的所有"拨号记录"
     */
    public List<RecordEntity> getRecordListAll(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        // Sorted by create_time, newest first, then by Datetime among equal create_time values.
        // There is no try/catch here, unlike getRecordList(Long), so query errors reach the
        // caller.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        //查询并降序排列
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .orderDesc(RecordEntityDao.Properties.Create_time, RecordEntityDao.Properties.Datetime);
        List<RecordEntity> resultList = queryBuilder.list();
        return resultList;
    }

    /**
     * 根据电话获取"拨号记录"
     */
    public List<RecordEntity> getRecordListByPhone(String phone) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        // Only dialed rows, across every task, with the latest dial first.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        //查询并降序排列
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Phone.eq(phone))
                .where(RecordEntityDao.Properties.Datetime.isNotNull())
                .orderDesc(RecordEntityDao.Properties.Datetime);
        List<RecordEntity> resultList = queryBuilder.list();
        return resultList;
    }

    /**
     * 判断当前任务是否有该电话的"拨号记录"
     */
    public boolean hasRecordByTaskId(Long taskId, String phone) {
        // There is no login check, so the caller must be logged in. limit(1) keeps unique() from
        // throwing when the task holds the same phone twice, which isContainDialing is meant to
        // prevent only for queued rows.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Phone.eq(phone))
                .where(RecordEntityDao.Properties.Task_id.eq(taskId)).limit(1);
        // Datetime is not tested, so either a queued or a dialed row for the phone in that task
        // gives true.
        RecordEntity record = queryBuilder.unique();
        return (record != null) ? true : false;
    }

    /**
     * 判断是否有该电话在该拨号时间的"拨号记录"
     */
    public boolean hasRecordByDatetime(String datetime, String phone) {
        // There is no login check. unique() expects at most one row for a phone and datetime pair
        // and throws through greenDAO if two exist.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Phone.eq(phone))
                .where(RecordEntityDao.Properties.Datetime.eq(datetime));
        RecordEntity record = queryBuilder.unique();
        return (record != null) ? true : false;
    }

    /**
     * 根据电话获取"拨号记录"
     */
    public RecordEntity getRecordByPhone(String phone) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Phone.eq(phone)).limit(1);
        // limit(1) keeps unique() from throwing when a phone has more than one record, as each
        // dial adds one. Which record is returned is not defined, because there is no ordering.
        RecordEntity record = queryBuilder.unique();
        return record;
    }

    /**
     * 根据拨号时间和创建时间获取"拨号记录"
     */
    public RecordEntity getRecordListByDatetimeAndCreatetime(String datetime, String create_time) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        // Returns a single record via unique(), which requires the two times together to match at
        // most one of the user's rows. No match gives null.
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Datetime.eq(datetime))
                .where(RecordEntityDao.Properties.Create_time.eq(create_time));
        RecordEntity record = queryBuilder.unique();
        return record;
    }

    /**
     * 判断是否有该电话的"拨号记录"
     */
    public boolean hasRecord(String phone) {
        // An empty or null phone gives false without a query, and logged out gives a null list,
        // which is also false. Only dialed rows are looked at, because getRecordListByPhone
        // requires a non-null Datetime.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        List<RecordEntity> list = getRecordListByPhone(phone);
        return (list != null && list.size() > 0) ? true : false;
    }

    /**
     * 获取所有该电话的"拨号记录"
     */
    public void getRecordListByPhone(final String phone, final Callback<List<RecordEntity>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Posts the dialed rows for the phone, or null when logged out, to the callback on
                // the UI thread.
                final List<RecordEntity> list = getRecordListByPhone(phone);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                });
            }
        });
    }

    /**
     * 通过task_id删除状态为"拨号中"的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialing(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        // Clears the task's queue: this user's pending rows are deleted in one transaction, and
        // dialed history stays.
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.Datetime.isNull())
                .orderDesc(RecordEntityDao.Properties.Create_time);
        List<RecordEntity> dataList = queryBuilder.list();
        dialRecordEntityDao.deleteInTx(dataList);
    }

    /**
     * 通过task_id删除状态为"拨号中"的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialing(final Long task_id, final Callback callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // The login check runs inside the synchronous method, so when logged out nothing
                // is deleted but the callback still fires.
                delRecordListOfDialing(task_id);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 删除所有"拨号记录"
     */
    public void delRecordByAll() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        // deleteAll removes the records of every user, not only the one logged in.
        dialRecordEntityDao.deleteAll();
    }

    /**
     * 删除所有状态为"已拨号"的"拨号记录"
     */
    public void delRecordOfDialed() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        // Removes all of the current user's dialed history across every task, and pending rows
        // stay.
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Datetime.isNotNull());
        List<RecordEntity> dataList = queryBuilder.list();
        dialRecordEntityDao.deleteInTx(dataList);
    }

    /**
     * 通过task_id删除状态为"拨号中"且不是手机号的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialingNotPhone(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.Datetime.isNull())
                .orderDesc(RecordEntityDao.Properties.Create_time);
        List<RecordEntity> dataList = queryBuilder.list();
        // Rows are deleted one by one through delRecord, each as its own statement rather than in
        // one transaction. A row stays when its isMobileNO() returns true.
        for (RecordEntity item : dataList) {
            if (!item.isMobileNO()) {
                delRecord(item);
            }
        }
    }

    /**
     * 通过task_id删除状态为"拨号中"且不是手机号的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialingNotPhone(final Long task_id, final Callback callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // When logged out nothing is deleted, yet the callback still fires on the UI
                // thread.
                delRecordListOfDialingNotPhone(task_id);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 通过task_id删除状态为"已拨号"的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialed(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        // Dialed rows of the task are deleted in one transaction, and its pending queue is left
        // alone.
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.Datetime.isNotNull())
                .orderDesc(RecordEntityDao.Properties.Create_time);
        List<RecordEntity> dataList = queryBuilder.list();
        dialRecordEntityDao.deleteInTx(dataList);
    }

    /**
     * 通过task_id删除状态为"已拨号"的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialed(final Long task_id, final Callback callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // When logged out nothing is deleted, yet the callback still fires on the UI
                // thread.
                delRecordListOfDialed(task_id);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 通过task_id删除状态为"已拨号"且不是手机号的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialedNotPhone(Long task_id) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        RecordEntityDao dialRecordEntityDao = daoSession.getRecordEntityDao();
        QueryBuilder<RecordEntity> queryBuilder = dialRecordEntityDao.queryBuilder()
                .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                .where(RecordEntityDao.Properties.Task_id.eq(task_id))
                .where(RecordEntityDao.Properties.Datetime.isNotNull())
                .orderDesc(RecordEntityDao.Properties.Create_time);
        List<RecordEntity> dataList = queryBuilder.list();
        // Same per-row deletion as the pending variant, but applied to the task's dialed rows.
        for (RecordEntity item : dataList) {
            if (!item.isMobileNO()) {
                delRecord(item);
            }
        }
    }

    /**
     * 通过task_id删除状态为"已拨号"且不是手机号的"拨号记录"
     *
     * @param task_id 任务id
     */
    public void delRecordListOfDialedNotPhone(final Long task_id, final Callback callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // When logged out nothing is deleted, yet the callback still fires on the UI
                // thread.
                delRecordListOfDialedNotPhone(task_id);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Object());
                    }
                });
            }
        });
    }

    /**
     * 拨号统计
     */
    public void getListChartOfDial(final int chartType, final boolean total, final Callback<List<Entry>> callback) {
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // The callback must not be null, since it is invoked without the check that the
                // customer chart wrappers make.
                final List<Entry> list = getListChartOfDial(chartType, total);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(list);
                    }
                });
            }
        });
    }

    /**
     * 拨号统计
     */
    public List<Entry> getListChartOfDial(int chartType, boolean total) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        List<RecordEntity> list = null;
        RecordEntityDao recordEntityDao = daoSession.getRecordEntityDao();
        if (!total) {
            // The pattern outputs 00:00:00 as literal text, since digits and colons are not
            // SimpleDateFormat letters, so start is the date seven days back at midnight: run on
            // the 10th, start is the 3rd at 00:00:00. Datetime.gt compares the stored values with
            // this string, which fits only if they use the same zero-padded layout.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            String start = format.format(calendar.getTime());
            list = recordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.isNotNull())
                    .where(RecordEntityDao.Properties.Datetime.gt(start))
                    .orderAsc(RecordEntityDao.Properties.Datetime)
                    .list();
        } else {
            // total means no lower bound: all dialed rows of the user, oldest first.
            list = recordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.isNotNull())
                    .orderAsc(RecordEntityDao.Properties.Datetime)
                    .list();
        }
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();//采用LinkedHashMap保持插入顺序
        // Ascending Datetime order makes the LinkedHashMap keys arrive oldest first, and each
        // record is bucketed by the formatTime4 string of its Datetime.
        for (RecordEntity entity : list) {
            String time = DateUtil.formatTime4(DateUtil.getTimeStamp(entity.getDatetime()));
            int count = 0;
            if (map.containsKey(time)) {
                count = map.get(time);
            }
            // DIAL_COUNT counts every dialed row. CONNECT_COUNT and EFFECTIVE_COUNT count only
            // rows whose isConnect() or isEffective() is true, and a period with none is left out.
            // A customer chart type (4 to 6) matches no branch and returns an empty list.
            if (chartType == ChartType.DIAL_COUNT) {
                count++;
                map.put(time, count);
            } else if (chartType == ChartType.CONNECT_COUNT) {
                if (entity.isConnect()) {
                    count++;
                    map.put(time, count);
                }
            } else if (chartType == ChartType.EFFECTIVE_COUNT) {
                if (entity.isEffective()) {
                    count++;
                    map.put(time, count);
                }
            } else if (chartType == ChartType.DIAL_TIME) {
                // Sums call durations per period rather than counting calls. A record with a null
                // duration adds nothing.
                if (entity.getDuration() != null) {
                    count += entity.getDuration();
                }
                // The bucket is written even when nothing was added, so every period with a dialed
                // row appears. Example: durations 30, null and 45 in one period give 75, and a
                // period with only null durations gives 0.
                map.put(time, count);
            }
        }

        List<Entry> entryList = new ArrayList<>();
        int index = 0;
        // As in the customer chart, x is the running bucket index and the label is the key
        // formatted again through getTimeStamp2 and formatTime5.
        for (Map.Entry<String, Integer> item : map.entrySet()) {
            String dataKey = DateUtil.formatTime5(DateUtil.getTimeStamp2(item.getKey()));
            int dataValue = item.getValue();
            Entry entry = new Entry(index, dataValue);
            entry.setData(dataKey);
            entryList.add(entry);
            index++;
        }
        return entryList;
    }

    public List<RecordEntity> getRecordList(int type) {
        if (!LoginUtil.isLogin()) {
            return null;
        }
        List<RecordEntity> records = null;
        RecordEntityDao recordEntityDao = daoSession.getRecordEntityDao();
        // Midnight comes from the literal 00:00:00 in the pattern, so only the date part of
        // calendar matters for each start value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        String start = "";
        if (type == DATE_RANGE.TODAY) {
            // TODAY starts today at 00:00:00. Datetime.gt(start) also leaves out null Datetime
            // values, since SQL comparisons with NULL are not true, so pending rows drop out
            // without an explicit isNotNull.
            start = sdf.format(calendar.getTime());
            records = recordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.gt(start))
                    .list();
        } else if (type == DATE_RANGE.WEEK) {
            // 2 is Calendar.MONDAY, so the week starts at Monday 00:00:00. The first day of the
            // week is set to Monday, so the Monday of the current week is chosen in every locale.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            start = sdf.format(calendar.getTime());
            records = recordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.gt(start))
                    .list();
        } else if (type == DATE_RANGE.MONTH) {
            // MONTH moves calendar to day 1 of this month. Example: on the 17th the start is the
            // 1st of the month at 00:00:00.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            start = sdf.format(calendar.getTime());
            records = recordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.gt(start))
                    .list();
        } else if (type == DATE_RANGE.YEAR) {
            // YEAR moves calendar to the first day of this year, so the start is that day at
            // midnight.
            calendar.set(Calendar.DAY_OF_YEAR, 1);
            start = sdf.format(calendar.getTime());
            records = recordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.gt(start))
                    .list();
        } else if (type == DATE_RANGE.ALL) {
            // ALL has no date bound and uses isNotNull to keep only dialed rows. A type outside 0
            // to 4 leaves records null.
            records = recordEntityDao.queryBuilder()
                    .where(RecordEntityDao.Properties.User_id.eq(LoginUtil.getUserInfo().id))
                    .where(RecordEntityDao.Properties.Datetime.isNotNull())
                    .list();
        }
        return records;
    }

    /**
     * Raw uses in this class pass a new Object() purely as a completion signal. Typed uses receive
     * query results, which may be null when logged out or when a query fails.
     */
    public interface Callback<T> {
        void onResult(T data);
    }

    /**
     * Values taken by getRecordList(int); each one picks the start of the period that records must
     * have been dialed after.
     */
    public interface DATE_RANGE {
        int TODAY = 0;
        int WEEK = 1;
        int MONTH = 2;
        int YEAR = 3;
        int ALL = 4;
    }

    /**
     * Values 0 to 3 drive getListChartOfDial over records, and 4 to 6 drive getListChartOfCustomer
     * over customers. Passing one group's value to the other method gives an empty list.
     */
    public interface ChartType {
        int DIAL_COUNT = 0;
        int CONNECT_COUNT = 1;
        int EFFECTIVE_COUNT = 2;
        int DIAL_TIME = 3;
        int CUSTOMER_COUNT = 4;
        int CUSTOMER_LEVEL_COUNT = 5;
        int CUSTOMER_DEAL_DONE_COUNT = 6;
    }

    public interface CustomerOrder {
        int CREATE_TIME_DESC = 0;
        int CREATE_TIME_ASC = 1;
        int LEVEL_DESC = 4;
        int LEVEL_ASC = 5;
        int NAME_ASC = 2;
        int NAME_DESC = 3;
    }

    /**
     * Selector for countCustomerList(int) and getCustomerList(int, int). Star values run
     * backwards, with star_5 as 2 and star_1 as 6, so compare by name, not by value. deal_money
     * has no branch in either method, so it gives 0 and null.
     */
    public interface CustomerSearchType {
        int all = 1;
        int star_5 = 2;
        int star_4 = 3;
        int star_3 = 4;
        int star_2 = 5;
        int star_1 = 6;
        int star_unknow = 7;
        int quality_s = 8;
        int quality_a = 9;
        int quality_b = 10;
        int quality_c = 11;
        int quality_unknow = 12;
        int deal_done = 13;
        int deal_money = 14;
        int have_star = 15;
        int not_deal_done = 16;
    }

    public static void main(String[] args){
        System.out.println("6666");

    }
}
