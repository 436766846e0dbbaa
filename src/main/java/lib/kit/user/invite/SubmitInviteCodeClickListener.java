package lib.kit.user.invite;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.network.api.smart.ApiCallback;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.InviteCodeDO;
import com.privevia.user.invite.UseInviteCodeActivity;

import lib.kit.assemble.util.UiUtil;
import lib.kit.net.request.RequestBuilder;
import lib.kit.user.api.InviteApi;

/**
 * 提交好友的邀请码（不能填自己的），成功后提示获得的奖励并关闭页面
 */
public class SubmitInviteCodeClickListener implements View.OnClickListener {
    private final UseInviteCodeActivity host;

    public SubmitInviteCodeClickListener(UseInviteCodeActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String code = host.inviteCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            UiUtil.showToast("请输入邀请码");
            return;
        }
        if (code.equals(host.user.getInviteCode())) {
            UiUtil.showToast("不能填写自己的邀请码");
            return;
        }
        RequestBuilder builder = RequestBuilder.create("http://api.invite.example/user" + "/useInviteCode");
        builder.addParam("user_id", String.valueOf(host.user.id));
        builder.addParam("invite_code", code);
        builder.build();
        new InviteApi().request(builder, new TypeReference<ApiResult<InviteCodeDO>>() {
        }, new ApiCallback<InviteCodeDO>() {
            @Override
            public void onResult(ApiResult<InviteCodeDO> apiResult) {
                LogUtil.d("useInviteCode:" + apiResult);
            }

            @Override
            public void onSuccess(InviteCodeDO data) {
                if (data != null && data.add_award != null) {
                    UiUtil.showToastLong("填写成功，获得奖励 " + data.add_award + " 元");
                } else {
                    UiUtil.showToastLong("填写成功");
                }
                host.finish();
            }

            @Override
            public void onFail(int code, String msg) {
                UiUtil.showToast(msg);
            }
        });
    }
}
