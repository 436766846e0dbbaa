package com.jallavio.autodial.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallavio.autodial.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DbManager2Test {

    private final DbManager2 db = DbManager2.getInst();

    private RecordEntity record(Long taskId, String phone, String datetime, Integer duration) {
        RecordEntity r = new RecordEntity();
        r.setTask_id(taskId);
        r.setPhone(phone);
        r.setDatetime(datetime);
        r.setDuration(duration);
        return r;
    }

    @Test
    public void storesATaskWithItsNumbersACustomerAndCallsForTheLoggedInUserOnly() {
        long userId = TestServer.loginNewUser().id;
        Long taskId = db.addTask("周一客户");
        db.addRecord(record(taskId, "13912345678", null, null));
        db.addRecord(record(taskId, "13912345679", "2026-01-05 10:00:00", 0));
        db.addRecord(record(taskId, "13912345670", "2026-01-06 10:00:00", 42));
        CustomerEntity customer = new CustomerEntity();
        customer.setName("王总");
        customer.setPhone("13912345670");
        Long customerId = db.addCustomer(customer);

        TaskEntity task = db.getTaskById(taskId);
        assertEquals("周一客户", task.getName());
        assertEquals(userId, task.getUser_id());
        assertEquals(0, task.getType());
        assertEquals(1, db.countRecordListOfDialing(taskId));
        assertEquals(2, db.countRecordListOfDialed(taskId));
        assertEquals(1, db.countRecordListOfDialConnect(taskId));
        assertEquals(1, db.countRecordOfConnect());
        assertEquals("13912345678", db.getRecordListOfDialing(taskId).get(0).getPhone());
        assertEquals(customerId, db.getCustomerByPhone("13912345670").getId());
        assertTrue(db.hasRecord("13912345670"));
        assertFalse(db.hasRecord("13912345678"));

        // Another user sees none of it.
        TestServer.loginNewUser();
        assertNull(db.getTaskById(taskId));
        assertEquals(0, db.countTaskList());
        assertEquals(0, db.countRecordListAll(taskId));
        assertNull(db.getCustomerByPhone("13912345670"));
        assertFalse(db.hasRecord("13912345670"));
        assertEquals(0, db.countRecordOfConnect());

        // Deleting a task takes its numbers with it.
        Long other = db.addWebDialTask("点拨");
        db.addRecord(record(other, "13800000001", null, null));
        db.delTaskById(other);
        assertNull(db.getTaskById(other));
        assertEquals(0, db.countRecordListAll(other));
    }

    @Test
    public void jobQueriesByPhoneByTypeAndNewestFirst() {
        TestServer.loginNewUser();
        Long taskId = db.addTask("A");
        db.addCallbackLineTask("B");
        Long web = db.addWebDialTask("C");
        db.addRecord(record(taskId, "13900000001", "2026-01-05 09:00:00", 10));
        db.addRecord(record(taskId, "13900000001", "2026-01-07 09:00:00", 0));
        db.addRecord(record(web, "13900000001", "2026-01-06 09:00:00", 5));
        db.addRecord(record(taskId, "13900000002", "2026-01-08 09:00:00", 20));
        db.addRecord(record(taskId, "13900000001", null, null));

        // A task holding the same phone more than once has a record of it.
        assertTrue(db.hasRecordByTaskId(taskId, "13900000001"));

        // By phone: only dialed calls, newest first, across tasks.
        List<RecordEntity> byPhone = db.getRecordListByPhone("13900000001");
        assertEquals(3, byPhone.size());
        assertEquals("2026-01-07 09:00:00", byPhone.get(0).getDatetime());
        assertEquals("2026-01-05 09:00:00", byPhone.get(2).getDatetime());

        // Dialed list of one task: newest first.
        List<RecordEntity> dialed = db.getRecordListOfDialed(taskId);
        assertEquals(3, dialed.size());
        assertEquals("13900000002", dialed.get(0).getPhone());

        // By type of range: ALL counts every dialed call of the user.
        assertEquals(4, db.getRecordList(DbManager2.DATE_RANGE.ALL).size());
        assertEquals(0, db.getRecordList(DbManager2.DATE_RANGE.TODAY).size());

        // Task types and task list newest first.
        List<TaskEntity> tasks = db.getTaskList(0);
        assertEquals(3, tasks.size());
        int[] types = new int[3];
        for (TaskEntity t : tasks) {
            types[t.getType()]++;
        }
        assertEquals(1, types[0]);
        assertEquals(1, types[1]);
        assertEquals(1, types[2]);
        assertNotNull(db.getTaskById(web));
    }
}
