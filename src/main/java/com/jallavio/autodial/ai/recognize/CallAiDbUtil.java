package com.jallavio.autodial.ai.recognize;

import com.jallavio.autodial.greendao.CallAiEntity;
import com.jallavio.autodial.greendao.DbManager2;

import java.util.List;

/**
 * Static access for the recognize screen to the AI script rows kept by DbManager2.
 */
public class CallAiDbUtil {

    public static CallAiEntity queryCallAiEntityByType(int type) {
        return DbManager2.getInst().queryCallAiEntityByType(type);
    }

    public static List<CallAiEntity> queryCallAiEntity() {
        return DbManager2.getInst().queryCallAiEntity();
    }

    public static void saveCallAiEntity(CallAiEntity callAiEntity) {
        DbManager2.getInst().saveCallAiEntity(callAiEntity);
    }

    public static void delCallAiEntity(CallAiEntity callAiEntity) {
        DbManager2.getInst().delCallAiEntity(callAiEntity);
    }
}
