// Stand-in for the app's web service (API/ws/Webservice.php): the merchant area's services (my stores, register and edit, verification, subscription, promotion, reports).
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.text.Normalizer;

/**
 * The owner's stores (GetUserStoreCount, GetListOfStoresByOwner, GetStoreChecklist), their name,
 * phone and link, registering, publishing and editing a business, the CPF/CNPJ verification, the
 * premium subscription, the store's promotion and its reports, over the stores table. A store is
 * only ever touched by its owner (user_id). The messages the app compares are the keys of its
 * strings (user_not_found, store_not_found, user_phone_exists, invalid_params, invalid_slug,
 * slug_already_exists, store_not_exists, update_success, phone_exists, email_exists,
 * phone_already_exists); the others are shown as sent.
 */
final class MerchantServices {
    private static final int MAX_PHOTOS = 6;

    private final Services services;
    private final Data data;

    MerchantServices(Services services) {
        this.services = services;
        this.data = services.data;
        services.add("GetListOfStoresByOwner", this::getListOfStoresByOwner);
        services.add("GetStoreChecklist", this::getStoreChecklist);
        services.add("updateUserNamePhone", this::updateUserNamePhone);
        services.add("updateStoreSlug", this::updateStoreSlug);
        services.add("AddStoreOwner", req -> saveStore(req, null));
        services.add("EditStoreDetails", req -> saveStore(req, ownStore(req, "store_not_found")));
        services.add("setStoreVisible", this::setStoreVisible);
        services.add("VerifyStore", this::verifyStore);
        services.add("AddPaymentDetails", this::addPaymentDetails);
        services.add("MarkStoreAsPremium", this::markStoreAsPremium);
        services.add("GetPromotionByStoreId", this::getPromotionByStoreId);
        services.add("AddPromotion", this::addPromotion);
        services.add("GetClickReport", this::getClickReport);
    }

    /** The user's stores by id, with the subscription texts and the user's referral link and points. */
    private ObjectNode getListOfStoresByOwner(Req req) throws Fail {
        ObjectNode user = user(req);
        ArrayNode stores = Data.array();
        for (ObjectNode store : services.masters.ownedStores(user, null)) {
            stores.add(storeView(store));
        }
        ObjectNode answer = Services.list("Stores", stores, "Negócios carregados com sucesso.", "Você ainda não tem negócios cadastrados.");
        for (String key : new String[]{"sku_subscription", "subscription_title", "subscription_header", "point_1", "point_2", "point_3", "point_4"}) {
            answer.put(key, data.config(key));
        }
        String code = user.path("referral_code").asText("");
        answer.put("referral_code", code);
        answer.put("referral_link", code.isEmpty() ? "" : "https://app.storefront.example/?invitedby=" + user.path("id").asText());
        answer.put("points", user.path("points").asInt());
        return answer;
    }

    /**
     * The store's name, link and its eight setup steps ("1" done), and its unseen requests and
     * orders. Step n is done when the store saved it (stores.checklist, "0"/"1" flags); step 1 (the
     * business published) and step 3 (products added) also follow from the store itself.
     */
    private ObjectNode getStoreChecklist(Req req) throws Fail {
        ObjectNode store = ownStore(req, "Negócio não encontrado.");
        int id = store.path("id").asInt();
        boolean[] done = new boolean[8];
        done[0] = "1".equals(store.path("is_visible").asText());
        for (ObjectNode product : data.table("products")) {
            done[2] |= product.path("store_id").asInt() == id && !"1".equals(product.path("is_delete").asText());
        }
        String[] saved = store.path("checklist").asText("").split("\\s*,\\s*");
        for (int i = 0; i < done.length && i < saved.length; i++) {
            done[i] |= "1".equals(saved[i]);
        }
        StringBuilder flags = new StringBuilder();
        for (boolean d : done) {
            flags.append(flags.length() > 0 ? "," : "").append(d ? "1" : "0");
        }
        ObjectNode view = Data.JSON.createObjectNode();
        view.put("store_id", String.valueOf(id));
        view.put("name", store.path("name").asText());
        view.put("slug", store.path("slug").asText());
        view.put("checklist", flags.toString());
        ObjectNode answer = Services.ok("Checklist carregado com sucesso.");
        answer.set("store", view);
        answer.put("bulkmessage_seen", unseen("storeMessages", id));
        answer.put("order_seen", unseen("orders", id));
        return answer;
    }

    /** Renames the store (name) or changes its phone (phone_number); the one left empty stays. */
    private ObjectNode updateUserNamePhone(Req req) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user == null) {
            throw new Fail("user_not_found");
        }
        ObjectNode store = ownStore(req, "store_not_found");
        String name = req.str("name");
        String phone = req.str("phone_number");
        if (name == null && phone == null) {
            throw new Fail("invalid_params");
        }
        if (phone != null) {
            phone = phone.replaceFirst("^0+(?!$)", "");
            if (!phone.matches("\\d{10,11}")) {
                throw new Fail("Informe um telefone válido com DDD.");
            }
            for (ObjectNode other : data.table("users")) {
                if (phone.equals(other.path("phone_no").asText()) && other.path("id").asInt() != user.path("id").asInt()) {
                    throw new Fail("user_phone_exists");
                }
            }
            store.put("phone_no", phone);
        }
        if (name != null) {
            store.put("name", name);
        }
        store.put("modified_date", Data.now());
        ObjectNode answer = Services.ok(name != null ? "Nome atualizado." : "Telefone atualizado.");
        answer.set("store", Data.pick(store, "name", "slug", "phone_no"));
        return answer;
    }

    /** Gives the store a new public link; each link belongs to one store. */
    private ObjectNode updateStoreSlug(Req req) throws Fail {
        String slug = req.str("slug");
        if (slug == null || req.str("store_id") == null) {
            throw new Fail("invalid_params");
        }
        if (!slug.matches("[A-Za-z0-9_-]+")) {
            throw new Fail("invalid_slug");
        }
        ObjectNode store = ownStore(req, "store_not_exists");
        for (ObjectNode other : data.table("stores")) {
            if (other != store && slug.equalsIgnoreCase(other.path("slug").asText())) {
                throw new Fail("slug_already_exists");
            }
        }
        store.put("slug", slug);
        store.put("modified_date", Data.now());
        return Services.ok("Link atualizado.");
    }

    /**
     * AddStoreOwner (store null: a new store, awaiting approval, free plan) or EditStoreDetails (the
     * owner's store): the form's fields and photos (fileName_N; deleted_images are removed). Once a
     * store is approved its name stays, and each edit awaits a new approval.
     */
    private ObjectNode saveStore(Req req, ObjectNode store) throws Fail {
        ObjectNode user = user(req);
        boolean create = store == null;
        String name = req.str("store_name");
        if (create && (name == null || name.length() < 2)) {
            throw new Fail("Informe o nome do negócio.");
        }
        String phone = req.str("store_phone_number");
        if (phone == null || !(phone = phone.replaceFirst("^0+(?!$)", "")).matches("\\d{10,11}")) {
            throw new Fail("Informe um telefone válido com DDD.");
        }
        String email = req.str("email");
        int id = create ? 0 : store.path("id").asInt();
        for (ObjectNode other : data.table("stores")) {
            if (other.path("id").asInt() != id && !"1".equals(other.path("is_delete").asText())) {
                if (phone.equals(other.path("phone_no").asText())) {
                    throw new Fail("phone_already_exists");
                }
                if (email != null && email.equalsIgnoreCase(other.path("email_id").asText())) {
                    throw new Fail("email_already_exists");
                }
            }
        }
        if (create) {
            Integer cityId = req.id("store_city_id");
            if (cityId == null || data.find("cities", cityId) == null) {
                throw new Fail("Escolha a cidade do negócio.");
            }
            store = Data.JSON.createObjectNode();
            store.put("user_id", user.path("id").asInt());
            store.put("name", name);
            store.put("slug", freeSlug(name));
            store.put("country_code", "55");
            store.put("city_id", cityId);
            store.put("status", "0");
            store.put("type", "0");
            store.put("is_visible", "1");
            store.put("tax_id_status", 0);
            store.put("tax_id", "");
            store.put("is_premium", 0);
            store.put("is_edit_under_approval", 0);
            store.put("average_rating", "0");
            setSubCategories(store, req.str("subcategory_id"), true);
        } else {
            if ("0".equals(store.path("status").asText()) && name != null) {
                store.put("name", name);
            }
            if ("1".equals(store.path("status").asText())) {
                store.put("is_edit_under_approval", 1);
            }
            setSubCategories(store, req.str("subcategory_id"), false);
        }
        store.put("phone_no", phone);
        store.put("email_id", email == null ? "" : email);
        store.put("address", text(req, "store_address"));
        store.put("description", text(req, "store_description"));
        store.put("store_tags", String.join(",", list(req, "store_tags", "tags", null)));
        List<String> times = new ArrayList<>();
        for (String time : list(req, "store_timings", "time", "week_day,open_time,close_time")) {
            times.add(time.replace(',', '#'));
        }
        store.put("store_time", String.join(",", times));
        store.put("hide_address", flag(req, "hide_address"));
        store.put("free_delivery", flag(req, "free_delivery"));
        store.put("facebook_link", text(req, "facebook_link"));
        store.put("instagram_link", text(req, "instagram_link"));
        store.put("pix_type", text(req, "pix_type"));
        store.put("pix_key", text(req, "pix_key"));
        store.put("pix_value", text(req, "pix_value"));
        store.put("store_images", photos(req, store.path("store_images").asText("")));
        store.put("modified_date", Data.now());
        if (create) {
            data.insert("stores", store);
        }
        ObjectNode answer = Services.ok(create ? "Negócio cadastrado! Aguarde a aprovação." : "Negócio atualizado com sucesso.");
        answer.set("StoreDetail", storeView(store));
        answer.put("store_phone", phone);
        return answer;
    }

    /**
     * Publishes the user's store (store_visible "1") with its name, phone, e-mail and
     * subcategories; with no store_id, a new store is made in the user's city. The user's password
     * is sent back, so that the app opens the merchant tools.
     */
    private ObjectNode setStoreVisible(Req req) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user == null) {
            throw new Fail("user_not_found");
        }
        ObjectNode store = req.id("store_id") == null ? null : ownStore(req, "store_not_found");
        String name = req.require("name", "o nome do negócio");
        String phone = req.require("phone_number", "o telefone").replaceFirst("^0+(?!$)", "");
        String email = req.require("email", "o e-mail");
        if (!phone.matches("\\d{10,11}")) {
            throw new Fail("Informe um telefone válido com DDD.");
        }
        int id = store == null ? 0 : store.path("id").asInt();
        for (ObjectNode other : data.table("stores")) {
            if (other.path("id").asInt() != id && phone.equals(other.path("phone_no").asText())) {
                throw new Fail("phone_exists");
            }
            if (other.path("id").asInt() != id && email.equalsIgnoreCase(other.path("email_id").asText())) {
                throw new Fail("email_exists");
            }
        }
        if (store == null) {
            if (data.find("cities", user.path("city_id").asInt()) == null) {
                throw new Fail("Escolha sua cidade antes de cadastrar o negócio.");
            }
            store = Data.JSON.createObjectNode();
            store.put("user_id", user.path("id").asInt());
            store.put("slug", freeSlug(name));
            store.put("city_id", user.path("city_id").asInt());
            store.put("status", "0");
            store.put("type", "0");
            store.put("tax_id_status", 0);
            store.put("tax_id", "");
            data.insert("stores", store);
        }
        setSubCategories(store, req.str("subcategory_id"), true);
        store.put("name", name);
        store.put("phone_no", phone);
        store.put("email_id", email);
        store.put("is_visible", "1".equals(req.str("store_visible")) ? "1" : "0");
        store.put("modified_date", Data.now());
        ObjectNode answer = Services.ok("update_success");
        answer.put("password", user.path("password").asText(""));
        return answer;
    }

    /** Keeps the CPF/CNPJ (tax_id) and its document photo (fileName_1); an admin approves it later. */
    private ObjectNode verifyStore(Req req) throws Fail {
        user(req);
        ObjectNode store = ownStore(req, "Negócio não encontrado.");
        String taxId = req.require("tax_id", "o CPF ou CNPJ").replaceAll("[.\\-/\\s]", "");
        if (!validCpf(taxId) && !validCnpj(taxId)) {
            throw new Fail("CPF/CNPJ inválido, corrija e tente de novo");
        }
        List<String> photos = uploads(req);
        if (photos.isEmpty()) {
            throw new Fail("Carregue a foto de seu CPF ou CNPJ para prosseguir");
        }
        store.put("tax_id", taxId);
        store.put("tax_id_document", photos.get(0));
        store.put("tax_id_status", 0);
        return Services.ok("Documento enviado! Aguarde a aprovação.");
    }

    /** Notes that the owner is about to buy a subscription plan (skuSubscription) for the store. */
    private ObjectNode addPaymentDetails(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode store = ownStore(req, "Negócio não encontrado.");
        String sku = plan(req);
        ObjectNode payment = Data.JSON.createObjectNode();
        payment.put("user_id", user.path("id").asInt());
        payment.put("store_id", store.path("id").asInt());
        payment.put("sku", sku);
        payment.put("status", "pending");
        data.insert("payments", payment);
        return Services.ok("Pagamento iniciado.");
    }

    /** A purchase confirmed by the store (orderId, purchaseToken) makes the store premium (type "1"). */
    private ObjectNode markStoreAsPremium(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode store = ownStore(req, "Negócio não encontrado.");
        String sku = plan(req);
        String orderId = req.require("orderId", "o pedido da compra");
        String token = req.require("purchaseToken", "a confirmação da compra");
        for (ObjectNode payment : data.table("payments")) {
            if (orderId.equals(payment.path("order_id").asText())) {
                throw new Fail("Esta compra já foi registrada.");
            }
        }
        ObjectNode payment = null;
        for (ObjectNode row : data.table("payments")) {
            if (row.path("store_id").asInt() == store.path("id").asInt() && "pending".equals(row.path("status").asText())) {
                payment = row;
            }
        }
        if (payment == null) {
            payment = Data.JSON.createObjectNode();
            payment.put("user_id", user.path("id").asInt());
            payment.put("store_id", store.path("id").asInt());
            data.insert("payments", payment);
        }
        payment.put("sku", sku);
        payment.put("status", "paid");
        payment.put("order_id", orderId);
        payment.put("purchase_token", token);
        payment.put("price", text(req, "price"));
        payment.put("price_with_currency", text(req, "priceWithCurrency"));
        store.put("type", "1");
        store.put("is_premium", 1);
        return Services.ok("Assinatura ativada.");
    }

    /**
     * The store's latest promotion, with the store's name and address: the running approved one,
     * or with include_active 0 (the owner's editor) the latest one whatever its state.
     */
    private ObjectNode getPromotionByStoreId(Req req) throws Fail {
        Integer storeId = req.id("store_id");
        ObjectNode store = data.find("stores", storeId);
        if (store == null) {
            throw new Fail("Negócio não encontrado.");
        }
        boolean any = "0".equals(req.str("include_active"));
        String today = Data.now().substring(0, 10);
        ObjectNode promotion = null;
        for (ObjectNode row : data.table("promotions")) {
            if (row.path("store_id").asInt() == storeId && (any || "1".equals(row.path("is_approved").asText())
                    && row.path("start_date").asText().compareTo(today) <= 0 && row.path("end_date").asText("9999").compareTo(today) >= 0)) {
                promotion = row;
            }
        }
        if (promotion == null) {
            throw new Fail("Nenhuma promoção ativa deste negócio.");
        }
        ObjectNode view = Data.pick(store, "name", "lat", "lng", "country_code", "phone_no");
        view.put("id", storeId);
        view.put("promotion_id", promotion.path("id").asInt());
        view.put("formatted_address", store.path("address").asText(""));
        view.put("title", promotion.path("title").asText(""));
        view.put("details", promotion.path("description").asText(""));
        view.put("promotion_images", promotion.path("promotion_images").asText(""));
        ObjectNode answer = Services.ok("Promoção carregada.");
        answer.set("PromotionDetail", view);
        return answer;
    }

    /** Creates or updates the store's one promotion (title, details, photos); it awaits approval again. */
    private ObjectNode addPromotion(Req req) throws Fail {
        user(req);
        ObjectNode store = ownStore(req, "Negócio não encontrado.");
        String title = req.require("title", "o título da promoção");
        String details = text(req, "details");
        if (title.length() > 110 || details.length() > 1000) {
            throw new Fail("O título vai até 110 letras e a descrição até 1000.");
        }
        ObjectNode promotion = promotionOf(store.path("id").asInt());
        boolean create = promotion == null;
        if (create) {
            promotion = Data.JSON.createObjectNode();
            promotion.put("store_id", store.path("id").asInt());
            promotion.put("category_id", store.path("category_id").asInt());
            promotion.put("city_id", store.path("city_id").asInt());
            promotion.put("start_date", Data.now().substring(0, 10));
        }
        promotion.put("title", title);
        promotion.put("description", details);
        promotion.put("promotion_images", photos(req, promotion.path("promotion_images").asText("")));
        promotion.put("is_approved", "0");
        if (create) {
            data.insert("promotions", promotion);
        }
        return Services.ok(create ? "Promoção cadastrada." : "Promoção atualizada.");
    }

    /** The clicks customers made on a premium store (storeClicks), newest first; those with no app user came from the web. */
    private ObjectNode getClickReport(Req req) throws Fail {
        user(req);
        ObjectNode store = ownStore(req, "Negócio não encontrado.");
        if (!"1".equals(store.path("type").asText())) {
            throw new Fail("O relatório de cliques é um recurso do plano Premium.", "StoreClicks");
        }
        ArrayNode clicks = Data.array();
        int web = 0;
        for (ObjectNode click : data.table("storeClicks")) {
            if (click.path("store_id").asInt() == store.path("id").asInt()) {
                String[] when = click.path("created_date").asText("").split(" ");
                ObjectNode view = Data.JSON.createObjectNode();
                view.put("click_date", when[0]);
                view.put("click_time", when.length > 1 ? when[1] : "");
                ObjectNode customer = data.find("users", click.path("user_id").asInt());
                view.put("phone_no", customer == null ? "" : customer.path("phone_no").asText());
                clicks.insert(0, view);
                web += customer == null ? 1 : 0;
            }
        }
        ObjectNode answer = Services.ok("Relatório carregado.");
        answer.set("StoreClicks", clicks);
        answer.put("total_clicks", String.valueOf(clicks.size()));
        answer.put("total_web_clicks", String.valueOf(web));
        return answer;
    }

    private ObjectNode user(Req req) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user == null) {
            throw new Fail("Usuário não encontrado.");
        }
        return user;
    }

    /** The store_id sent, when the user_id sent owns it; else a Fail with notFound. */
    private ObjectNode ownStore(Req req, String notFound) throws Fail {
        ObjectNode store = data.find("stores", req.id("store_id"));
        if (store == null || "1".equals(store.path("is_delete").asText())
                || store.path("user_id").asInt() != (req.id("user_id") == null ? -1 : req.id("user_id"))) {
            throw new Fail(notFound);
        }
        return store;
    }

    /** A store as FilterStoresModel reads it: tax_id absent until a document was sent. */
    private ObjectNode storeView(ObjectNode store) {
        ObjectNode view = services.masters.storeView(store);
        if (view.path("tax_id").asText("").isEmpty()) {
            view.remove("tax_id");
        }
        view.remove("tax_id_document");
        view.put("is_edit_under_approval", store.path("is_edit_under_approval").asInt());
        return view;
    }

    /** Rows of table for the store (store_id one id or a list) not marked seen. */
    private int unseen(String table, int storeId) {
        int count = 0;
        for (ObjectNode row : data.table(table)) {
            boolean mine = Arrays.asList(row.path("store_id").asText().split("\\s*,\\s*")).contains(String.valueOf(storeId));
            count += mine && row.path("seen").asInt() == 0 ? 1 : 0;
        }
        return count;
    }

    /** The store's latest promotion, or null. */
    private ObjectNode promotionOf(int storeId) {
        ObjectNode latest = null;
        for (ObjectNode promotion : data.table("promotions")) {
            latest = promotion.path("store_id").asInt() == storeId ? promotion : latest;
        }
        return latest;
    }

    /** The plan sent (skuSubscription), one of those the admin configured. */
    private String plan(Req req) throws Fail {
        String sku = req.require("skuSubscription", "o plano");
        for (String key : new String[]{"sku_subscription", "sku_subscription_1", "sku_subscription_3"}) {
            if (sku.equals(data.config(key))) {
                return sku;
            }
        }
        throw new Fail("Plano desconhecido: " + sku);
    }

    /** The subcategory ids sent ("1,2"), all of one category; required when demanded. */
    private void setSubCategories(ObjectNode store, String ids, boolean required) throws Fail {
        if (ids == null) {
            if (required) {
                throw new Fail("Escolha ao menos uma subcategoria.");
            }
            return;
        }
        Set<String> kept = new LinkedHashSet<>();
        int category = 0;
        for (String id : ids.split("\\s*,\\s*")) {
            ObjectNode sub = id.matches("\\d+") ? data.find("subCategories", Integer.parseInt(id)) : null;
            if (sub == null || (category != 0 && sub.path("category_id").asInt() != category)) {
                throw new Fail("Subcategoria inválida: " + id);
            }
            category = sub.path("category_id").asInt();
            kept.add(id);
        }
        store.put("category_id", category);
        store.put("sub_categories", String.join(",", kept));
    }

    /** The photos kept (current, less deleted_images) and the new uploads (fileName_N), at most MAX_PHOTOS. */
    private String photos(Req req, String current) throws Fail {
        List<String> photos = new ArrayList<>();
        List<String> deleted = Arrays.asList(text(req, "deleted_images").split("\\s*,\\s*"));
        for (String url : current.split("\\s*,\\s*")) {
            if (!url.isEmpty() && !deleted.contains(url)) {
                photos.add(url);
            }
        }
        photos.addAll(uploads(req));
        if (photos.size() > MAX_PHOTOS) {
            throw new Fail("Envie no máximo " + MAX_PHOTOS + " fotos.");
        }
        return String.join(",", photos);
    }

    /** The uploaded files fileName_1, fileName_2 ... in their order. */
    private static List<String> uploads(Req req) {
        List<String> names = new ArrayList<>(req.files.keySet());
        names.removeIf(n -> !n.matches("fileName_\\d+"));
        names.sort((a, b) -> Integer.parseInt(a.substring(9)) - Integer.parseInt(b.substring(9)));
        List<String> urls = new ArrayList<>();
        for (String name : names) {
            urls.addAll(req.files.get(name));
        }
        return urls;
    }

    /**
     * The entries of the JSON object sent in field (e.g. {"tags":["a"]} under key "tags"): texts, or
     * for objects the values of the named keys joined by commas.
     */
    private static List<String> list(Req req, String field, String key, String keys) throws Fail {
        List<String> out = new ArrayList<>();
        String json = req.str(field);
        if (json == null) {
            return out;
        }
        JsonNode items;
        try {
            items = Data.JSON.readTree(json).path(key);
        } catch (IOException e) {
            throw new Fail("Valor inválido para " + field + ".");
        }
        for (JsonNode item : items) {
            if (keys == null) {
                if (!item.asText().trim().isEmpty()) {
                    out.add(item.asText().trim());
                }
            } else {
                List<String> values = new ArrayList<>();
                for (String k : keys.split(",")) {
                    values.add(item.path(k).asText());
                }
                out.add(String.join(",", values));
            }
        }
        return out;
    }

    private static String text(Req req, String field) {
        String s = req.str(field);
        return s == null ? "" : s;
    }

    private static int flag(Req req, String field) {
        return "1".equals(req.str(field)) ? 1 : 0;
    }

    /** A link made of the name's letters and digits that no store uses yet. */
    private String freeSlug(String name) {
        String base = Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        base = base.isEmpty() ? "negocio" : base;
        String slug = base;
        for (int n = 2; slugTaken(slug); n++) {
            slug = base + "-" + n;
        }
        return slug;
    }

    private boolean slugTaken(String slug) {
        for (ObjectNode store : data.table("stores")) {
            if (slug.equalsIgnoreCase(store.path("slug").asText())) {
                return true;
            }
        }
        return false;
    }

    /** Eleven digits, not all the same, whose two check digits agree (weights 10..2 and 11..2). */
    static boolean validCpf(String cpf) {
        if (!cpf.matches("\\d{11}") || cpf.chars().distinct().count() == 1) {
            return false;
        }
        return checkDigit(cpf, 9, 10) == cpf.charAt(9) - '0' && checkDigit(cpf, 10, 11) == cpf.charAt(10) - '0';
    }

    /** Fourteen digits, not all the same, whose two check digits agree (weights cycling 2..9 from the right). */
    static boolean validCnpj(String cnpj) {
        if (!cnpj.matches("\\d{14}") || cnpj.chars().distinct().count() == 1) {
            return false;
        }
        return checkDigit(cnpj, 12, 0) == cnpj.charAt(12) - '0' && checkDigit(cnpj, 13, 0) == cnpj.charAt(13) - '0';
    }

    /** The check digit of the first n digits: CPF weights from first (down to 2), CNPJ (first 0) 2..9 from the right. */
    private static int checkDigit(String digits, int n, int first) {
        int sum = 0;
        for (int i = 0; i < n; i++) {
            int weight = first > 0 ? first - i : 2 + (n - 1 - i) % 8;
            sum += (digits.charAt(i) - '0') * weight;
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }
}
