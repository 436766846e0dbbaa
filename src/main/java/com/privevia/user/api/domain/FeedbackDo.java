package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 意见反馈及客服回复，reply_status 为 0 表示未回复
 */
public class FeedbackDo implements Serializable {
    public Integer id;
    public Integer user_id;
    public String nickname;
    public String feedback;
    public String create_time;
    public int reply_status;
    public String reply;
    public String reply_time;
}
