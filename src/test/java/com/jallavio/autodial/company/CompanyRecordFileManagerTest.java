package com.jallavio.autodial.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.EmployeeDO;
import com.jallavio.autodial.api.RecordFileDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.UploadRecordFileEntity;
import com.jallavio.autodial.ui.HomeActivity;
import com.privevia.user.login.util.LoginUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** J21: with the manager's recording upload on, the queued call recordings go up when the home screen resumes. */
@RunWith(RobolectricTestRunner.class)
public class CompanyRecordFileManagerTest {

    @Test
    public void queuedRecordingIsUploadedAndLeavesTheQueue() throws Exception {
        CompanyAccount.login();
        EmployeeDO employee = CompanyEmployeeManager.getInst().getEmployeeInfo();
        employee.managerModel.is_upload_record_file = 1; // the manager turned recording upload on
        CompanyEmployeeManager.getInst().saveEmployeeInfo(employee);
        File recording = new File(RuntimeEnvironment.getApplication().getFilesDir(), "13700000001_call.mp3");
        Files.write(recording.toPath(), new byte[]{1, 2, 3, 4});
        String datetime = "2026-03-0" + (System.nanoTime() % 9 + 1) + " 10:" + (10 + System.nanoTime() % 50) + ":00";
        UploadRecordFileEntity queued = new UploadRecordFileEntity();
        queued.setUser_id(LoginUtil.getUserInfo().id);
        queued.setPhone("13700000001");
        queued.setDatetime(datetime);
        queued.setRecord_file(recording.getAbsolutePath());
        DbManager2.getInst().addUploadRecordFile(queued);

        Robolectric.buildActivity(HomeActivity.class).setup();
        TestServer.waitFor(() -> DbManager2.getInst().getUploadRecordFileList().isEmpty());

        RecordFileDO onServer = TestServer.await(done -> new Api().fetchRecordFileByPersonal(
                String.valueOf(LoginUtil.getUserInfo().id), datetime, new Api.Callback<RecordFileDO>() {
                    @Override
                    public void onSuccess(RecordFileDO data) {
                        done.accept(data);
                    }

                    @Override
                    public void onFial(int code, String msg) {
                        throw new AssertionError(msg);
                    }
                }));
        assertEquals("13700000001", onServer.called_phone);
        assertTrue(onServer.record_url, onServer.record_url.startsWith("http://"));
    }
}
