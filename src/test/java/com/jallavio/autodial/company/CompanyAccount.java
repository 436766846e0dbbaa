package com.jallavio.autodial.company;

import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.EmployeeDO;
import com.privevia.user.api.UserApi;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Logs in the invited employee of the demo company (stubs/server/data/company.json) the way the app
 * does: registers the phone on its first use in this JVM, logs in afterwards, accepts the invitation
 * when it is still pending and caches the employee info like CompanyEmployeeManager.judgeEmployeeSync.
 */
public final class CompanyAccount {

    public static final String PHONE = "13900000001";
    private static final String PASSWORD = "secret-1";

    private CompanyAccount() {
    }

    public static synchronized UserDO login() {
        TestServer.start();
        UserDO user = call(done -> new UserApi().registerV4NoSmsCodeV2(PHONE, PASSWORD, "1990-05-06", done));
        if (user == null) {
            user = call(done -> new UserApi().loginByPhonePass(PHONE, PASSWORD, done));
        }
        LoginUtil.saveUserInfo(user);
        LoginUtil.saveLoginPhone(PHONE);
        LoginUtil.saveLoginPassword(PASSWORD);
        String userId = String.valueOf(user.getId());
        EmployeeDO employee = employee(userId);
        if (employee.status == EmployeeDO.STATUS.INVITE) {
            AtomicReference<Boolean> agreed = new AtomicReference<>();
            new Api().agreeOrNotJionCompany(userId, true, new Api.Callback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    agreed.set(true);
                }

                @Override
                public void onFial(int code, String msg) {
                    throw new AssertionError(msg);
                }
            });
            TestServer.waitFor(() -> agreed.get() != null);
            employee = employee(userId);
        }
        CompanyEmployeeManager.getInst().saveEmployeeInfo(employee);
        return user;
    }

    private static EmployeeDO employee(String userId) {
        AtomicReference<EmployeeDO> employee = new AtomicReference<>();
        new Api().fetchEmployeeInfo(userId, new Api.Callback<EmployeeDO>() {
            @Override
            public void onSuccess(EmployeeDO e) {
                employee.set(e);
            }

            @Override
            public void onFial(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        TestServer.waitFor(() -> employee.get() != null);
        return employee.get();
    }

    /** The user a UserApi request answers with, or null when it answers with an error. */
    private static UserDO call(java.util.function.Consumer<UserApi.Callback<UserDO>> request) {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new UserApi.Callback<UserDO>() {
            @Override
            public void onSuccess(UserDO data) {
                answer.set(data);
            }

            @Override
            public void onError(int code, String msg) {
                answer.set(msg == null ? "" : msg);
            }
        });
        TestServer.waitFor(() -> answer.get() != null);
        return answer.get() instanceof UserDO ? (UserDO) answer.get() : null;
    }
}
