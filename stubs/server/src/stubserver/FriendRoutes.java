package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.store;
import static stubserver.UserRoutes.user;

/** api.example/user/*: the friend circle (posts, likes, comments, profile). */
final class FriendRoutes {

    private static final int PAGE_SIZE = 10;

    static void register() {
        user("fetchMyFriendInfo", FriendRoutes::info);
        user("updateMyFriendInfo", FriendRoutes::updateInfo);
        user("fetchAllFriendCircleList", r -> ok(Data.pageResult(
                Store.filter(store.list("friend_circles"), "app_package", r.p("app_package")), r.num("page_index", 0), 0, PAGE_SIZE)));
        user("fetchMyFriendCircleList", r -> ok(Data.pageResult(
                Store.filter(store.list("friend_circles"), "user_id", r.num("user_id", -1)), r.num("page_index", 0), 0, PAGE_SIZE)));
        user("addFriendCircle", FriendRoutes::addCircle);
        user("addFriendCircleLikeCount", r -> {
            Map<String, Object> c = Store.find(store.list("friend_circles"), "id", r.p("id"));
            if (c == null) return fail(1, "动态不存在");
            c.put("like_count", ((Number) c.get("like_count")).longValue() + 1);
            return ok(null);
        });
        user("fetchFriendCommentList", r -> ok(Store.filter(store.list("friend_comments"), "to_circle_id", r.p("to_circle_id"))));
        user("addFriendComment", FriendRoutes::addComment);
    }

    private static Map<String, Object> info(Req r, boolean create) {
        Map<String, Object> info = Store.find(store.list("friend_infos"), "user_id", r.p("user_id"));
        if (info == null && create) {
            Map<String, Object> u = UserRoutes.byId(r);
            if (u == null) return null;
            info = Json.obj("id", store.nextId("friend_infos"), "user_id", u.get("id"), "user_phone", u.get("phone"),
                    "nickname", u.get("nickname"), "headimg", u.get("headimg"), "headbg", "", "sign_text", "",
                    "sex", u.get("sex"), "safety_level", 0, "app_package", r.p("app_package"), "city", "",
                    "create_time", Store.now());
            store.list("friend_infos").add(info);
        }
        return info;
    }

    private static Object info(Req r) {
        Map<String, Object> info = info(r, true);
        return info == null ? fail(1, "用户不存在") : ok(info);
    }

    private static Object updateInfo(Req r) {
        Map<String, Object> info = info(r, true);
        if (info == null) return fail(1, "用户不存在");
        for (String k : new String[]{"nickname", "headimg", "headbg", "city", "sign_text"}) {
            if (!r.p(k).isEmpty()) info.put(k, r.p(k));
        }
        if (!r.p("sex").isEmpty()) info.put("sex", r.num("sex", 0));
        return ok(info);
    }

    private static Object addCircle(Req r) {
        if (r.p("text").isEmpty() && r.p("image").isEmpty()) return fail(1, "内容不得为空");
        Map<String, Object> c = Json.obj("id", store.nextId("friend_circles"), "user_id", r.num("user_id", 0),
                "nickname", r.p("nickname"), "headimg", r.p("headimg"), "text", r.p("text"), "image", r.p("image"),
                "label", r.p("label"), "like_count", 0, "comment_count", 0, "app_package", r.p("app_package"),
                "create_time", Store.now());
        store.list("friend_circles").add(0, c);
        return ok(c);
    }

    private static Object addComment(Req r) {
        Map<String, Object> c = Json.parseMap(r.p("json"));
        Map<String, Object> circle = Store.find(store.list("friend_circles"), "id", c.get("to_circle_id"));
        if (circle == null) return fail(1, "动态不存在");
        if (c.get("comment") == null || String.valueOf(c.get("comment")).trim().isEmpty()) return fail(1, "评论不得为空");
        long id = store.nextId("friend_comments");
        c.put("id", id);
        if (c.get("to_comment_id") == null) c.put("to_comment_id", id);
        c.put("create_time", Store.now());
        store.list("friend_comments").add(c);
        circle.put("comment_count", ((Number) circle.get("comment_count")).longValue() + 1);
        return ok(null);
    }
}
