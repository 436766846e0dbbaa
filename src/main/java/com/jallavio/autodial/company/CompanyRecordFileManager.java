package com.jallavio.autodial.company;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.EmployeeDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.UploadRecordFileEntity;
import com.jallavio.autodial.util.BrandUtil;
import com.jallavio.autodial.util.DateUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finds the phone's own call recordings (the system recorder's folder differs by brand), matches
 * them to dial records by number and time, and queues them for upload to the company manager
 * (UploadRecordFileEntity, uploaded here and by CompanyEmployeeManager.realSync).
 */
public class CompanyRecordFileManager {

    private static final String[] DIRS_XIAOMI = {"MIUI/sound_recorder/call_rec"};
    private static final String[] DIRS_HUAWEI = {"Sounds/CallRecord", "record", "Recordings/Call"};
    private static final String[] DIRS_OPPO = {"Music/Recordings/Call Recordings", "Recordings/Call Recordings", "Recordings/Call"};
    private static final String[] DIRS_VIVO = {"Record/Call", "Recordings/Call"};
    private static final String[] DIRS_SAMSUNG = {"Recordings/Call", "Call"};
    private static final String[][] DIRS_ALL = {DIRS_XIAOMI, DIRS_HUAWEI, DIRS_OPPO, DIRS_VIVO, DIRS_SAMSUNG};

    /**
     * A recording is taken as the call's when it was last written between the call start and five
     * minutes after the call's end.
     */
    private static final long MATCH_SLACK_MILLIS = 5 * 60 * 1000L;

    private static volatile CompanyRecordFileManager instance;
    private final AtomicBoolean uploading = new AtomicBoolean(false);

    private CompanyRecordFileManager() {
    }

    public static CompanyRecordFileManager getInst() {
        if (instance == null) {
            synchronized (CompanyRecordFileManager.class) {
                if (instance == null) {
                    instance = new CompanyRecordFileManager();
                }
            }
        }
        return instance;
    }

    /**
     * The recording folder of this phone: the brand's known folders first, then those of the other
     * brands. Null when none exists.
     */
    public File getRecordFileDir() {
        File root = Environment.getExternalStorageDirectory();
        String[] brandDirs = null;
        if (BrandUtil.isXiaomiOrRedmi()) {
            brandDirs = DIRS_XIAOMI;
        } else if (BrandUtil.isHuaweiOrHonor()) {
            brandDirs = DIRS_HUAWEI;
        } else if (BrandUtil.isOppo()) {
            brandDirs = DIRS_OPPO;
        } else if (BrandUtil.isVivo()) {
            brandDirs = DIRS_VIVO;
        } else if (BrandUtil.isSamsung()) {
            brandDirs = DIRS_SAMSUNG;
        }
        if (brandDirs != null) {
            for (String dir : brandDirs) {
                File file = new File(root, dir);
                if (file.isDirectory()) {
                    return file;
                }
            }
        }
        for (String[] dirs : DIRS_ALL) {
            for (String dir : dirs) {
                File file = new File(root, dir);
                if (file.isDirectory()) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * The recording of this dial record: a file whose name holds the number (spaces and dashes
     * ignored) and that was written during the call or shortly after. With an unreadable call time
     * the newest file of the number is taken. Null when not connected or nothing matches.
     */
    public File findDialRecordFileByEntity(RecordEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getPhone())) {
            return null;
        }
        Integer duration = entity.getDuration();
        if (duration == null || duration <= 0) {
            return null;
        }
        File dir = getRecordFileDir();
        if (dir == null) {
            return null;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return null;
        }
        String phone = entity.getPhone().replaceAll("[^0-9]", "");
        long start = TextUtils.isEmpty(entity.getDatetime()) ? 0 : DateUtil.getTimeStamp(entity.getDatetime());
        long end = start + duration * 1000L;
        File best = null;
        long bestDistance = Long.MAX_VALUE;
        for (File file : files) {
            if (!file.isFile() || !file.getName().replaceAll("[^0-9]", "").contains(phone)) {
                continue;
            }
            long modified = file.lastModified();
            long distance;
            if (start > 0) {
                if (modified < start || modified > end + MATCH_SLACK_MILLIS) {
                    continue;
                }
                distance = Math.abs(modified - end);
            } else {
                distance = -modified;
            }
            if (distance < bestDistance) {
                bestDistance = distance;
                best = file;
            }
        }
        return best;
    }

    /**
     * Queues the recording of a finished call for upload (company staff only). Runs off the main
     * thread; a file already queued is not added twice.
     */
    public void addRecordFileToDb(final RecordEntity entity) {
        if (!CompanyEmployeeManager.getInst().isCompanyChannel() || !LoginUtil.isLogin()) {
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                queueRecordFile(entity, DbManager2.getInst().getUploadRecordFileList());
            }
        });
    }

    /**
     * Looks again for the recordings of all dial records and queues those not queued yet, for
     * example after the recorder folder or the storage permission was fixed.
     */
    public void syncRecordFileCount() {
        if (!CompanyEmployeeManager.getInst().isCompanyChannel() || !LoginUtil.isLogin()) {
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                List<RecordEntity> records = DbManager2.getInst().getRecordList(DbManager2.DATE_RANGE.ALL);
                if (records == null) {
                    return;
                }
                int count = 0;
                List<UploadRecordFileEntity> queued = DbManager2.getInst().getUploadRecordFileList();
                for (RecordEntity record : records) {
                    if (queueRecordFile(record, queued)) {
                        count++;
                    }
                }
                LogUtil.d("补充录音文件：" + count);
            }
        });
    }

    /**
     * Uploads the queued recordings in the background when the manager has turned recording upload
     * on. Uploaded entries and entries whose file is gone leave the queue; failed ones stay.
     */
    public void checkRecordFileUploadStatus(Activity activity) {
        if (!LoginUtil.isLogin()) {
            return;
        }
        EmployeeDO employeeInfo = CompanyEmployeeManager.getInst().getEmployeeInfo();
        if (employeeInfo == null || employeeInfo.managerModel == null
                || employeeInfo.managerModel.is_upload_record_file == 0) {
            return;
        }
        if (!uploading.compareAndSet(false, true)) {
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    List<UploadRecordFileEntity> list = DbManager2.getInst().getUploadRecordFileList();
                    if (list == null) {
                        return;
                    }
                    String userId = String.valueOf(LoginUtil.getUserInfo().id);
                    for (UploadRecordFileEntity item : list) {
                        File file = new File(item.getRecord_file());
                        if (!file.exists()) {
                            DbManager2.getInst().delUploadRecordFile(item);
                            continue;
                        }
                        String result = new Api().uploadRecordFile(userId, item.getPhone(), item.getDatetime(), file);
                        if (!TextUtils.isEmpty(result)) {
                            DbManager2.getInst().delUploadRecordFile(item);
                            LogUtil.d("录音文件上传成功：" + result);
                        }
                    }
                } finally {
                    uploading.set(false);
                }
            }
        });
    }

    private boolean queueRecordFile(RecordEntity entity, List<UploadRecordFileEntity> queued) {
        File file = findDialRecordFileByEntity(entity);
        if (file == null) {
            return false;
        }
        String path = file.getAbsolutePath();
        if (queued != null) {
            for (UploadRecordFileEntity item : queued) {
                if (path.equals(item.getRecord_file())) {
                    return false;
                }
            }
        }
        UploadRecordFileEntity up = new UploadRecordFileEntity();
        up.setUser_id(LoginUtil.getUserInfo().id);
        up.setPhone(entity.getPhone());
        up.setRecord_file(path);
        up.setDatetime(entity.getDatetime());
        DbManager2.getInst().addUploadRecordFile(up);
        if (queued != null) {
            queued.add(up);
        }
        return true;
    }
}
