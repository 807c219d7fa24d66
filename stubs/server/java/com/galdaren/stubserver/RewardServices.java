// Stand-in for the app's web service (API/ws/Webservice.php): the loyalty points, reward requests, internal clicks and WhatsApp groups services.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * getUserDetails, addPaymentRequest, addReferalPoint (Retrofit replies UserDetails, CommonResponse,
 * PointData), GetPointsDetails, AddInternalClicks, GetWhatsappGroups and AddWhatsappGroup
 * (ResponseHandler). The user's balance is the "points" of the users row; a reward request keeps
 * status "0" while under review; a new group is listed once approved (status "1").
 */
final class RewardServices {
    /** Message keys the app compares (strings.xml, translatable="false"). */
    private static final String USER_NOT_EXIST = "user_not_exist";
    private static final String INVALID_PARAMS = "invalid_params";
    private static final String UNDER_REVIEW = "payment_request_under_review";
    /** Points a reward request of type 1, 2 and 3 costs. */
    private static final int[] REWARD_COST = {0, 50, 100, 200};
    /** The field each reward type needs besides name and e-mail. */
    private static final String[] REWARD_FIELD = {null, "tax_id", "payment_code", "address"};
    private static final int GROUPS_PER_PAGE = 10;
    private static final String GROUP_LINK = "https://chat.whatsapp.com/";

    private final Data data;

    RewardServices(Services services) {
        this.data = services.data;
        services.add("getUserDetails", this::getUserDetails);
        services.add("addPaymentRequest", this::addPaymentRequest);
        services.add("addReferalPoint", this::addReferalPoint);
        services.add("GetPointsDetails", this::getPointsDetails);
        services.add("AddInternalClicks", this::addInternalClicks);
        services.add("GetWhatsappGroups", this::getWhatsappGroups);
        services.add("AddWhatsappGroup", this::addWhatsappGroup);
    }

    /** The user_id's row; invalid_params when none is sent, user_not_exist when unknown. */
    private ObjectNode user(Req req) throws Fail {
        Integer id;
        try {
            id = req.id("user_id");
        } catch (Fail notANumber) {
            throw new Fail(INVALID_PARAMS);
        }
        if (id == null) {
            throw new Fail(INVALID_PARAMS);
        }
        ObjectNode user = data.find("users", id);
        if (user == null) {
            throw new Fail(USER_NOT_EXIST);
        }
        return user;
    }

    private boolean requestUnderReview(ObjectNode user) {
        for (ObjectNode request : data.table("paymentRequests")) {
            if (request.path("user_id").asInt() == user.path("id").asInt() && "0".equals(request.path("status").asText())) {
                return true;
            }
        }
        return false;
    }

    private static String flag(ObjectNode row, String key) {
        return row.path(key).asInt() == 1 ? "1" : "0";
    }

    /** The balance, the Instagram / Play Store points already earned and a pending reward request. */
    private ObjectNode getUserDetails(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode answer = Services.ok("Dados do usuário carregados com sucesso.");
        ObjectNode points = Data.JSON.createObjectNode();
        points.put("points", String.valueOf(user.path("points").asInt()));
        answer.set("user", Data.array().add(points));
        answer.put("instagram_point_earned", flag(user, "instagram_point_earned"));
        answer.put("playstore_point_earned", flag(user, "playstore_point_earned"));
        answer.put("is_request_under_approval", requestUnderReview(user) ? "1" : "0");
        return answer;
    }

    /** A reward request of type 1 (premium plan), 2 (payment code) or 3 (delivery): its cost leaves the balance. */
    private ObjectNode addPaymentRequest(Req req) throws Fail {
        ObjectNode user = user(req);
        int type;
        try {
            type = Integer.parseInt(req.require("type", "o tipo"));
        } catch (NumberFormatException | Fail e) {
            throw new Fail(INVALID_PARAMS);
        }
        if (type < 1 || type > 3 || req.str("name") == null || req.str("email") == null || req.str(REWARD_FIELD[type]) == null) {
            throw new Fail(INVALID_PARAMS);
        }
        if (requestUnderReview(user)) {
            throw new Fail(UNDER_REVIEW);
        }
        int balance = user.path("points").asInt();
        if (balance < REWARD_COST[type]) {
            throw new Fail("Você não possui pontos suficientes para este resgate.");
        }
        user.put("points", balance - REWARD_COST[type]);
        ObjectNode request = Data.JSON.createObjectNode();
        request.put("user_id", user.path("id").asInt());
        request.put("type", type);
        request.put("points", REWARD_COST[type]);
        request.put("name", req.str("name"));
        request.put("email", req.str("email"));
        request.put(REWARD_FIELD[type], req.str(REWARD_FIELD[type]));
        request.put("status", "0");
        data.insert("paymentRequests", request);
        return Services.ok("Pedido de resgate enviado com sucesso.");
    }

    /** Points for following on Instagram (type 5) or rating the app (type 4), once each per user. */
    private ObjectNode addReferalPoint(Req req) throws Fail {
        ObjectNode user = user(req);
        String type = req.str("type");
        String earned = "5".equals(type) ? "instagram_point_earned" : "4".equals(type) ? "playstore_point_earned" : null;
        Integer points;
        try {
            points = req.id("points");
        } catch (Fail notANumber) {
            points = null;
        }
        if (earned == null || points == null) {
            throw new Fail(INVALID_PARAMS);
        }
        if (user.path(earned).asInt() == 1) {
            throw new Fail("Você já recebeu estes pontos.");
        }
        user.put(earned, 1);
        user.put("points", user.path("points").asInt() + points);
        ObjectNode answer = Services.ok("Pontos adicionados com sucesso.");
        answer.set("data", Data.JSON.createObjectNode().put("points", user.path("points").asInt()));
        return answer;
    }

    /** The balance, how many users signed up through the user's link (parent_id) and the link's code. */
    private ObjectNode getPointsDetails(Req req) throws Fail {
        ObjectNode user = user(req);
        int downloads = 0;
        for (ObjectNode other : data.table("users")) {
            downloads += other.path("parent_id").asInt() == user.path("id").asInt() ? 1 : 0;
        }
        ObjectNode answer = Services.ok("Pontos carregados com sucesso.");
        answer.put("rewardPoints", user.path("points").asInt());
        answer.put("downloads", downloads);
        answer.put("referral_link", user.path("referral_code").asText());
        return answer;
    }

    /** Counts one tap of an in-app button (click_id), for the user or store sent. */
    private ObjectNode addInternalClicks(Req req) throws Fail {
        req.require("click_id", "o clique");
        Integer clickId = req.id("click_id");
        if (clickId == null) {
            throw new Fail("Valor inválido para click_id.");
        }
        ObjectNode click = Data.JSON.createObjectNode();
        click.put("click_id", clickId);
        click.put("user_id", req.str("user_id"));
        click.put("store_id", req.str("store_id"));
        click.put("device_type", req.str("device_type"));
        data.insert("internalClicks", click);
        return Services.ok("Clique registrado com sucesso.");
    }

    /** Approved groups, newest first, of category_id and matching search_text when sent, page_number of total_pages. */
    private ObjectNode getWhatsappGroups(Req req) throws Fail {
        Integer categoryId = req.id("category_id");
        String search = req.str("search_text");
        Integer page = req.id("page_number");
        List<ObjectNode> groups = new ArrayList<>();
        for (ObjectNode group : data.table("whatsappGroups")) {
            if ("1".equals(group.path("status").asText()) && (categoryId == null || group.path("category_id").asInt() == categoryId)
                    && (search == null || plain(group.path("title").asText() + " " + group.path("group_description").asText() + " "
                    + group.path("tags").asText()).contains(plain(search)))) {
                groups.add(group);
            }
        }
        groups.sort(Comparator.comparing((ObjectNode g) -> g.path("created_date").asText()).thenComparing(g -> g.path("id").asInt()).reversed());
        int totalPages = (groups.size() + GROUPS_PER_PAGE - 1) / GROUPS_PER_PAGE;
        int from = ((page == null ? 1 : page) - 1) * GROUPS_PER_PAGE;
        ArrayNode rows = Data.array();
        for (ObjectNode group : groups.subList(Math.min(from, groups.size()), Math.min(from + GROUPS_PER_PAGE, groups.size()))) {
            ObjectNode view = Data.pick(group, "id", "title", "group_url", "group_description", "tags", "category_id");
            ObjectNode category = data.find("whatsappCategories", group.path("category_id").asInt());
            view.put("category_name", category == null ? "" : category.path("name").asText());
            rows.add(view);
        }
        ObjectNode answer = Services.list("WhatsappGroups", rows, "Grupos carregados com sucesso.", "Nenhum grupo encontrado.");
        answer.put("total_pages", totalPages);
        return answer;
    }

    /** A new group of the user, awaiting approval; its invite link must be a WhatsApp one not yet listed. */
    private ObjectNode addWhatsappGroup(Req req) throws Fail {
        ObjectNode user;
        try {
            user = user(req);
        } catch (Fail f) {
            throw new Fail("Usuário não encontrado.");
        }
        String title = req.require("title", "o nome do grupo");
        String description = req.require("description", "a descrição do grupo");
        String url = req.require("group_url", "o link do grupo");
        ObjectNode category = data.find("whatsappCategories", req.id("group_category"));
        if (category == null) {
            throw new Fail("Escolha a categoria do grupo.");
        }
        if (!url.startsWith(GROUP_LINK) || url.length() == GROUP_LINK.length()) {
            throw new Fail("Link do grupo inválido.");
        }
        for (ObjectNode group : data.table("whatsappGroups")) {
            if (url.equals(group.path("group_url").asText())) {
                throw new Fail("Este grupo já foi cadastrado.");
            }
        }
        ObjectNode group = Data.JSON.createObjectNode();
        group.put("user_id", user.path("id").asInt());
        group.put("category_id", category.path("id").asInt());
        group.put("title", title);
        group.put("group_description", description);
        group.put("group_url", url);
        group.put("tags", "");
        group.put("status", "0");
        data.insert("whatsappGroups", group);
        return Services.ok("Grupo cadastrado com sucesso.");
    }

    /** Lower case without accents, for keyword matching. */
    private static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
