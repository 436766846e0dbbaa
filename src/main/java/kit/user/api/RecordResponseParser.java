package kit.user.api;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.api.domain.CashRecordDO;

import java.util.List;

/**
 * Parses fetchCashApplyByUserid: this user's cash records.
 */
public class RecordResponseParser extends TypeReference<ApiResult<List<CashRecordDO>>> {

    public RecordResponseParser(HttpClient client) {
    }
}
