package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 密保问题
 */
public class QuestionDO implements Serializable {
    public Integer id;
    public String question;
}
