package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.route;
import static stubserver.StubServer.store;

/**
 * api.app.example/user/* (gold coins cashed out as phone top-ups, CashConfigDO in cash_config.json) and
 * api.invite.example/user/* (invite codes and the invite award). A cash-out is a payout: it is recorded
 * with status 0 (pending) and its gold or award is taken from the user.
 */
final class CashRoutes {

    private static final String APP = "api.app.example";
    private static final String INVITE = "api.invite.example";
    private static final double INVITE_AWARD = 5.0;
    private static final double INVITE_CASH_MIN = 100.0;

    static void register() {
        route(APP, "user/fetchCashApplyConfig", r -> ok(Data.map("cash_config.json")));
        route(APP, "user/addCashApply", CashRoutes::addCashApply);
        route(APP, "user/fetchCashApplyByUserid", r -> ok(Store.filter(store.list("cash_applies"), "user_id", r.p("user_id"))));

        route(INVITE, "user/useInviteCode", CashRoutes::useInviteCode);
        route(INVITE, "user/fetchMyInviteUser", r -> ok(Store.filter(store.list("invite_uses"), "inviter_id", r.p("user_id"))));
        route(INVITE, "user/inviteAwardCashApply", CashRoutes::inviteAwardCashApply);
        route(INVITE, "user/fetchCashApplyAll", r -> {
            List<Map<String, Object>> all = store.list("cash_applies");
            return ok(new ArrayList<>(all.subList(Math.max(0, all.size() - 50), all.size())));
        });
    }

    private static Map<String, Object> record(Map<String, Object> u, double cash, long gold) {
        Map<String, Object> c = Json.obj("id", store.nextId("cash_applies"), "user_id", u.get("id"), "phone", u.get("phone"),
                "apply_cash", cash, "apply_gold", gold, "status", 0, "create_time", Store.now());
        store.list("cash_applies").add(c);
        return c;
    }

    /** The amount must be one of the config's cards (the smallest is the minimum) and the user's gold must cover it. */
    @SuppressWarnings("unchecked")
    private static Object addCashApply(Req r) {
        Map<String, Object> u = UserRoutes.byId(r);
        if (u == null) return fail(1, "用户不存在");
        Map<String, Object> config = Data.map("cash_config.json");
        if (!Boolean.TRUE.equals(config.get("open"))) return fail(1, "提现入口关闭，请稍后再提现");
        List<Map<String, Object>> cards = (List<Map<String, Object>>) config.get("list");
        double min = Double.MAX_VALUE;
        for (Map<String, Object> c : cards) min = Math.min(min, ((Number) c.get("cash")).doubleValue());
        double cash = r.p("apply_cash").isEmpty() ? 0 : Double.parseDouble(r.p("apply_cash"));
        if (cash < min) return fail(1, "最低提现" + (long) min + "元");
        Map<String, Object> card = cash == Math.rint(cash) ? Store.find(cards, "cash", (long) cash) : null;
        if (card == null || !Store.same(card.get("goldcoin"), r.p("apply_gold"))) return fail(1, "不支持该提现金额");
        long gold = ((Number) card.get("goldcoin")).longValue();
        long have = u.get("gold") instanceof Number ? ((Number) u.get("gold")).longValue() : 0;
        if (have < gold) return fail(1, "金币不足，请继续赚取金币");
        u.put("gold", have - gold);
        return ok(record(u, cash, gold));
    }

    /** A user may fill in one friend's code, never their own; both get the award. */
    private static Object useInviteCode(Req r) {
        Map<String, Object> u = UserRoutes.byId(r);
        if (u == null) return fail(1, "用户不存在");
        Map<String, Object> inviter = Store.find(store.list("users"), "invite_code", r.p("invite_code"));
        if (inviter == null) return fail(1, "邀请码不存在");
        if (Store.same(inviter.get("id"), u.get("id"))) return fail(1, "不能填写自己的邀请码");
        if (Store.find(store.list("invite_uses"), "user_id", u.get("id")) != null) return fail(1, "您已填写过邀请码");
        Map<String, Object> use = Json.obj("id", store.nextId("invite_uses"), "user_id", u.get("id"), "inviter_id", inviter.get("id"),
                "nickname", u.get("nickname"), "invite_code", r.num("invite_code", 0), "add_award", INVITE_AWARD,
                "create_time", Store.now());
        store.list("invite_uses").add(use);
        for (Map<String, Object> x : new Map[]{u, inviter}) {
            x.put("invite_award", ((Number) x.get("invite_award")).doubleValue() + INVITE_AWARD);
        }
        Map<String, Object> out = Json.obj("id", use.get("id"), "user_id", u.get("id"), "invite_code", use.get("invite_code"),
                "award", u.get("invite_award"), "use_invite_code", 1, "add_award", INVITE_AWARD, "create_time", use.get("create_time"));
        return ok(out);
    }

    private static Object inviteAwardCashApply(Req r) {
        Map<String, Object> u = UserRoutes.byId(r);
        if (u == null) return fail(1, "用户不存在");
        double award = ((Number) u.get("invite_award")).doubleValue();
        if (award < INVITE_CASH_MIN) return fail(1, "新人奖励金不足100元暂时不能提现");
        u.put("invite_award", 0.0);
        return ok(record(u, award, 0));
    }
}
