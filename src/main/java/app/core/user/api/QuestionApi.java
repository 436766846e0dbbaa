package app.core.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.BaseSmartApi;
import com.privevia.network.http.Http;
import com.privevia.user.api.ApiConstant;
import com.privevia.user.api.domain.QuestionDO;
import com.privevia.user.api.domain.UserDO;

import java.util.List;

/**
 * 密保问题相关接口：问题列表、带密保问题的注册、按密保问题找回密码。
 */
public class QuestionApi extends BaseSmartApi {

    public interface Callback<T> {
        void onSuccess(T data);

        void onError(int code, String msg);
    }

    public void loadQuestions(Callback<List<QuestionDO>> callback) {
        Http http = Http.post(ApiConstant.BASE_URL + "/user/fetchQuestions");
        http.addSign();
        request(http, new TypeReference<ApiResult<List<QuestionDO>>>() {
        }, wrap(callback));
    }

    public void register(String nickname, String phone, String password, String questionId, String answer,
                         Callback<UserDO> callback) {
        Http http = Http.post(ApiConstant.BASE_URL + "/user/registerByQuestion");
        http.param("nickname", nickname);
        http.param("phone", phone);
        http.param("password", password);
        http.param("question_id", questionId);
        http.param("answer", answer);
        http.addSign();
        request(http, new TypeReference<ApiResult<UserDO>>() {
        }, wrap(callback));
    }

    public void checkAnswer(String phone, String questionId, String answer, Callback<Object> callback) {
        Http http = Http.post(ApiConstant.BASE_URL + "/user/resetPasswordCheckQuestion");
        http.param("phone", phone);
        http.param("question_id", questionId);
        http.param("answer", answer);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, wrap(callback));
    }

    public void resetPassword(String phone, String questionId, String answer, String password,
                              Callback<Object> callback) {
        Http http = Http.post(ApiConstant.BASE_URL + "/user/resetPasswordByQuestion");
        http.param("phone", phone);
        http.param("question_id", questionId);
        http.param("answer", answer);
        http.param("password", password);
        http.addSign();
        request(http, new TypeReference<ApiResult<Object>>() {
        }, wrap(callback));
    }

    private static <T> ApiCallback<T> wrap(final Callback<T> callback) {
        return new ApiCallback<T>() {
            @Override
            public void onResult(ApiResult<T> apiResult) {
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        };
    }
}
