// Stand-in for the app's web service (API/ws/Webservice.php): the classifieds services (search, details, favourites, clicks, reports, my ads, premium).
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * GetListOfClassifiedBySearchName, GetListOfClassifiedByCategory, GetClassifiedDetail,
 * UpdateClassifiedFavorite, UpdateClassifiedClicks, GetListOfFavoritesClassifieds,
 * ReportClassifiedProblem, GetListOfClassifiedByOwner, AddClassified, EditClassifiedDetails,
 * MarkClassifiedAsPremium and GetClassifiedClickReport, over the classifieds table and the
 * classifiedFavourites, classifiedClicks, classifiedReports and classifiedPayments tables. A
 * classified is ClassifiedsModel as the app reads it: type "1" is premium, status "1" approved.
 */
final class ClassifiedServices {
    /** ClassifiedsModel.distance of an ad whose distance is not known. */
    private static final double UNKNOWN_DISTANCE = 999999999.0;
    private static final double DEFAULT_RADIUS_KM = 20;
    private static final int MAX_IMAGES = 6;
    private static final int MIN_DESCRIPTION = 50;

    private final Data data;
    private final MasterServices masters;

    ClassifiedServices(Services services) {
        this.data = services.data;
        this.masters = services.masters;
        services.add("GetListOfClassifiedBySearchName", this::searchByName);
        services.add("GetListOfClassifiedByCategory", this::searchByCategory);
        services.add("GetClassifiedDetail", this::detail);
        services.add("UpdateClassifiedFavorite", this::updateFavourite);
        services.add("UpdateClassifiedClicks", this::updateClicks);
        services.add("GetListOfFavoritesClassifieds", this::favourites);
        services.add("ReportClassifiedProblem", this::reportProblem);
        services.add("GetListOfClassifiedByOwner", this::byOwner);
        services.add("AddClassified", this::add);
        services.add("EditClassifiedDetails", this::edit);
        services.add("MarkClassifiedAsPremium", this::markAsPremium);
        services.add("GetClassifiedClickReport", this::clickReport);
    }

    /** Approved ads of the city whose name, description or tags hold every word sent (accents and case ignored). */
    private ObjectNode searchByName(Req req) throws Fail {
        String words = plain(req.require("search_word", "o que procura", "Classifieds"));
        Integer cityId = req.id("city_id");
        if (cityId == null) {
            throw new Fail("Escolha uma cidade.", "Classifieds");
        }
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode row : masters.listed("classifieds", cityId)) {
            String text = plain(row.path("name").asText() + " " + row.path("description").asText() + " " + row.path("classified_tags").asText());
            boolean all = true;
            for (String word : words.split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(row);
            }
        }
        return results(req, found, "search_type");
    }

    /** Approved ads of the city in the category, and of the subcategory when one is sent. */
    private ObjectNode searchByCategory(Req req) throws Fail {
        Integer cityId = req.id("city_id");
        Integer categoryId = req.id("category_id");
        if (cityId == null || categoryId == null) {
            throw new Fail("Escolha a cidade e a categoria.", "Classifieds");
        }
        Integer subId = req.id("subCategory_id");
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode row : masters.listed("classifieds", cityId)) {
            if (row.path("category_id").asInt() == categoryId && (subId == null || subIds(row).contains(subId))) {
                found.add(row);
            }
        }
        return results(req, found, "searchType");
    }

    /**
     * Premium first, then newest. With search type 2 and a position, only ads within distance km
     * (20 when not sent), each with its distance; otherwise the distance is unknown.
     */
    private ObjectNode results(Req req, List<ObjectNode> found, String typeField) throws Fail {
        boolean near = "2".equals(req.str(typeField)) && req.str("lat") != null && req.str("lng") != null;
        double lat = near ? number(req, "lat") : 0, lng = near ? number(req, "lng") : 0;
        double radius = req.str("distance") == null ? DEFAULT_RADIUS_KM : number(req, "distance");
        found.sort(Comparator.comparing((ObjectNode r) -> !"1".equals(r.path("type").asText()))
                .thenComparing(r -> r.path("created_date").asText(), Comparator.reverseOrder()));
        ArrayNode rows = Data.array();
        for (ObjectNode row : found) {
            ObjectNode view = view(row, req.id("user_id"));
            if (near) {
                if (row.path("lat").asDouble() == 0 && row.path("lng").asDouble() == 0) {
                    continue;
                }
                double km = kilometres(lat, lng, row.path("lat").asDouble(), row.path("lng").asDouble());
                if (km > radius) {
                    continue;
                }
                view.put("distance", km);
            }
            rows.add(view);
        }
        return Services.list("Classifieds", rows, "Classificados carregados com sucesso.", "Nenhum classificado encontrado.");
    }

    private ObjectNode detail(Req req) throws Fail {
        ObjectNode row = classified(req);
        if (!"1".equals(row.path("status").asText()) && !owns(req.id("user_id"), row)) {
            throw new Fail("Este classificado não está disponível.");
        }
        ObjectNode answer = Services.ok("Classificado carregado com sucesso.");
        answer.set("ClassifiedDetail", view(row, req.id("user_id")));
        return answer;
    }

    /** is_favourite "1" adds the ad to the user's favourites, "0" takes it out. */
    private ObjectNode updateFavourite(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode row = classified(req);
        String flag = req.require("is_favourite", "se é favorito");
        if (!flag.equals("1") && !flag.equals("0")) {
            throw new Fail("Valor inválido para is_favourite: " + flag);
        }
        ObjectNode fav = favourite(user.path("id").asInt(), row.path("id").asInt());
        if (flag.equals("1") && fav == null) {
            ObjectNode entry = Data.JSON.createObjectNode();
            entry.put("user_id", user.path("id").asInt());
            entry.put("classified_id", row.path("id").asInt());
            data.insert("classifiedFavourites", entry);
        } else if (flag.equals("0") && fav != null) {
            data.table("classifiedFavourites").remove(fav);
        }
        return Services.ok(flag.equals("1") ? "Classificado adicionado aos favoritos." : "Classificado removido dos favoritos.");
    }

    /** One contact with the advertiser, from the screen sent, kept for the click report. */
    private ObjectNode updateClicks(Req req) throws Fail {
        ObjectNode row = classified(req);
        String[] now = Data.now().split(" ");
        ObjectNode click = Data.JSON.createObjectNode();
        click.put("classified_id", row.path("id").asInt());
        Integer userId = req.id("user_id");
        click.put("user_id", userId == null ? 0 : userId);
        click.put("screen_id", req.str("screen_id"));
        click.put("source", "app");
        click.put("click_date", now[0]);
        click.put("click_time", now[1]);
        data.insert("classifiedClicks", click);
        return Services.ok("Clique registrado com sucesso.");
    }

    private ObjectNode favourites(Req req) throws Fail {
        ObjectNode user = user(req);
        ArrayNode rows = Data.array();
        for (ObjectNode fav : data.table("classifiedFavourites")) {
            ObjectNode row = data.find("classifieds", fav.path("classified_id").asInt());
            if (fav.path("user_id").asInt() == user.path("id").asInt() && row != null && "1".equals(row.path("status").asText())) {
                rows.add(view(row, user.path("id").asInt()));
            }
        }
        return Services.list("FavouriteClassifieds", rows, "Favoritos carregados com sucesso.", "Nenhum classificado favorito.");
    }

    /** Types 1 to 4 are the listed problems; 0 is "other" and needs the text. */
    private ObjectNode reportProblem(Req req) throws Fail {
        ObjectNode row = classified(req);
        String type = req.require("problemType", "o tipo do problema");
        if (!type.matches("[0-4]")) {
            throw new Fail("Tipo de problema inválido: " + type);
        }
        String text = req.str("problemText");
        if (type.equals("0") && text == null) {
            throw new Fail("Descreva o problema.");
        }
        ObjectNode report = Data.JSON.createObjectNode();
        report.put("classified_id", row.path("id").asInt());
        Integer userId = req.id("user_id");
        report.put("user_id", userId == null ? 0 : userId);
        report.put("problem_type", Integer.parseInt(type));
        report.put("problem_text", text == null ? "" : text);
        data.insert("classifiedReports", report);
        return Services.ok("Problema relatado com sucesso.");
    }

    /** Every ad of the user that is not deleted, newest first, with the premium plans' SKUs. */
    private ObjectNode byOwner(Req req) throws Fail {
        ObjectNode user = user(req);
        List<ObjectNode> own = new ArrayList<>();
        for (ObjectNode row : data.table("classifieds")) {
            if (owns(user.path("id").asInt(), row) && !"1".equals(row.path("is_delete").asText())) {
                own.add(row);
            }
        }
        own.sort(Comparator.comparing((ObjectNode r) -> r.path("created_date").asText()).thenComparing(r -> r.path("id").asInt()).reversed());
        ArrayNode rows = Data.array();
        for (ObjectNode row : own) {
            rows.add(view(row, user.path("id").asInt()));
        }
        ObjectNode answer = Services.list("Classifieds", rows, "Classificados carregados com sucesso.", "Você ainda não tem classificados.");
        answer.put("sku_subscription_1", data.config("sku_subscription_1"));
        answer.put("sku_subscription_3", data.config("sku_subscription_3"));
        return answer;
    }

    /** A new ad of the user, not premium and waiting for approval, with the photos sent (fileName_N). */
    private ObjectNode add(Req req) throws Fail {
        ObjectNode user = user(req);
        String name = req.require("classified_name", "o título do classificado");
        String phone = phone(req.require("classified_phone_number", "o telefone com WhatsApp"));
        ObjectNode city = data.find("cities", req.id("classified_city_id"));
        if (city == null || city.path("active").asInt() != 1) {
            throw new Fail("Cidade não encontrada.");
        }
        Set<Integer> subs = new LinkedHashSet<>();
        for (String id : req.require("subcategory_id", "pelo menos uma subcategoria").split(",")) {
            ObjectNode sub = id.trim().matches("\\d+") ? data.find("classifiedSubCategories", Integer.parseInt(id.trim())) : null;
            if (sub == null) {
                throw new Fail("Subcategoria não encontrada: " + id.trim());
            }
            subs.add(sub.path("id").asInt());
        }
        int categoryId = data.find("classifiedSubCategories", subs.iterator().next()).path("category_id").asInt();
        for (int sub : subs) {
            if (data.find("classifiedSubCategories", sub).path("category_id").asInt() != categoryId) {
                throw new Fail("As subcategorias devem ser da mesma categoria.");
            }
        }
        ObjectNode row = Data.JSON.createObjectNode();
        row.put("user_id", user.path("id").asInt());
        row.put("category_id", categoryId);
        StringBuilder csv = new StringBuilder();
        for (int sub : subs) {
            csv.append(csv.length() > 0 ? "," : "").append(sub);
        }
        row.put("sub_category_id", csv.toString());
        row.put("name", name);
        row.put("slug", slug(name));
        row.put("country_code", "55");
        row.put("phone_no", phone);
        row.put("city_id", city.path("id").asInt());
        row.put("zip_code", "");
        row.put("status", "0");
        row.put("type", "0");
        row.put("is_visible", "1");
        row.put("is_premium", 0);
        row.put("classified_images", "");
        row.put("lat", 0);
        row.put("lng", 0);
        setDetails(req, row);
        data.insert("classifieds", row);
        row.put("slug", row.path("slug").asText() + "-" + row.path("id").asInt());
        return Services.ok("Classificado cadastrado com sucesso. Ele será publicado após a aprovação.");
    }

    /** The user's own ad: price, address, e-mail, description, tags and photos change; title, phone and city stay. */
    private ObjectNode edit(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode row = classified(req);
        if (!owns(user.path("id").asInt(), row)) {
            throw new Fail("Este classificado não é seu.");
        }
        if ("0".equals(row.path("status").asText())) {
            throw new Fail("Seu classificado ainda não foi aprovado.");
        }
        String deleted = req.str("deleted_images");
        if (deleted != null) {
            List<String> kept = new ArrayList<>(images(row));
            for (String url : deleted.split(",")) {
                kept.remove(url.trim());
            }
            row.put("classified_images", String.join(",", kept));
        }
        setDetails(req, row);
        row.put("modified_date", Data.now());
        return Services.ok("Classificado alterado com sucesso.");
    }

    /** Fields that both add and edit take; the description needs MIN_DESCRIPTION characters. */
    private void setDetails(Req req, ObjectNode row) throws Fail {
        String description = req.require("classified_description", "a descrição");
        if (description.length() < MIN_DESCRIPTION) {
            throw new Fail("A descrição deve ter pelo menos " + MIN_DESCRIPTION + " caracteres.");
        }
        String email = req.str("classified_email_id");
        if (email != null && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw new Fail("E-mail inválido.");
        }
        List<String> photos = new ArrayList<>(images(row));
        for (String field : req.files.keySet()) {
            if (field.startsWith("fileName_")) {
                photos.addAll(req.files.get(field));
            }
        }
        if (photos.size() > MAX_IMAGES) {
            throw new Fail("Envie no máximo " + MAX_IMAGES + " fotos.");
        }
        row.put("classified_images", String.join(",", photos));
        row.put("description", description);
        row.put("email_id", email == null ? "" : email);
        row.put("price", req.str("classified_price") == null ? "" : req.str("classified_price"));
        row.put("address", req.str("classified_address") == null ? "" : req.str("classified_address"));
        row.put("hide_address", "1".equals(req.str("hide_address")) ? 1 : 0);
        row.put("classified_tags", tags(req.str("classified_tags")));
    }

    /** After a paid purchase of one of the premium plans: the ad becomes premium (type "1") and the payment is kept. */
    private ObjectNode markAsPremium(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode row = classified(req);
        if (!owns(user.path("id").asInt(), row)) {
            throw new Fail("Este classificado não é seu.");
        }
        String sku = req.require("skuSubscription", "o plano");
        if (!sku.equals(data.config("sku_subscription_1")) && !sku.equals(data.config("sku_subscription_3"))) {
            throw new Fail("Plano desconhecido: " + sku);
        }
        String order = req.str("orderId"), token = req.str("purchaseToken");
        if (order == null || token == null) {
            throw new Fail("Pagamento não confirmado.");
        }
        for (ObjectNode payment : data.table("classifiedPayments")) {
            if (token.equals(payment.path("purchase_token").asText())) {
                throw new Fail("Este pagamento já foi usado.");
            }
        }
        ObjectNode payment = Data.JSON.createObjectNode();
        payment.put("user_id", user.path("id").asInt());
        payment.put("classified_id", row.path("id").asInt());
        payment.put("order_id", order);
        payment.put("purchase_token", token);
        payment.put("sku", sku);
        payment.put("price", req.str("price"));
        payment.put("price_with_currency", req.str("priceWithCurrency"));
        data.insert("classifiedPayments", payment);
        row.put("type", "1");
        row.put("is_premium", 1);
        return Services.ok("Seu classificado agora é Premium.");
    }

    /** The contacts with the user's premium ad: totals, and each click with the phone of who made it. */
    private ObjectNode clickReport(Req req) throws Fail {
        ObjectNode row = classified(req);
        Integer userId = req.id("user_id");
        if (userId != null && !owns(userId, row)) {
            throw new Fail("Este classificado não é seu.");
        }
        if (!"1".equals(row.path("type").asText())) {
            throw new Fail("O relatório de cliques é um recurso do plano Premium.");
        }
        ArrayNode clicks = Data.array();
        int web = 0;
        List<ObjectNode> own = new ArrayList<>();
        for (ObjectNode click : data.table("classifiedClicks")) {
            if (click.path("classified_id").asInt() == row.path("id").asInt()) {
                own.add(click);
            }
        }
        own.sort(Comparator.comparing((ObjectNode c) -> c.path("id").asInt()).reversed());
        for (ObjectNode click : own) {
            web += "web".equals(click.path("source").asText()) ? 1 : 0;
            ObjectNode clicker = data.find("users", click.path("user_id").asInt());
            ObjectNode view = Data.pick(click, "click_date", "click_time");
            view.put("phone_no", clicker == null ? "" : clicker.path("phone_no").asText());
            clicks.add(view);
        }
        ObjectNode answer = Services.ok("Relatório carregado com sucesso.");
        answer.put("total_clicks", String.valueOf(own.size()));
        answer.put("total_web_clicks", String.valueOf(web));
        answer.set("ClassifiedClicks", clicks);
        return answer;
    }

    /** The ad as ClassifiedsModel reads it, for the user asking (is_fav). */
    private ObjectNode view(ObjectNode row, Integer userId) {
        ObjectNode view = Data.pick(row, "id", "slug", "name", "country_code", "phone_no", "address", "city_id", "zip_code", "email_id",
                "description", "status", "classified_tags", "classified_images", "type", "price", "lat", "lng", "hide_address",
                "created_date", "modified_date");
        ObjectNode city = data.find("cities", row.path("city_id").asInt());
        ObjectNode state = city == null ? null : data.find("states", city.path("state_id").asInt());
        view.put("city_name", city == null ? "" : city.path("name").asText());
        view.put("state_id", state == null ? 0 : state.path("id").asInt());
        view.put("state_name", state == null ? "" : state.path("name").asText());
        List<String> names = new ArrayList<>();
        for (int sub : subIds(row)) {
            ObjectNode s = data.find("classifiedSubCategories", sub);
            if (s != null) {
                names.add(s.path("name").asText());
            }
        }
        view.put("tags", String.join(",", names));
        String place = (city == null ? "" : city.path("name").asText()) + (state == null ? "" : " - " + state.path("uf").asText());
        String[] parts = row.path("address").asText().split("@");
        String address = parts.length == 3 ? parts[0] + ", " + parts[1] + " - " + parts[2] : row.path("address").asText().replace("@", ", ");
        view.put("formatted_address", row.path("hide_address").asInt() == 1 || address.isEmpty() ? place : address + ", " + place);
        view.put("is_fav", userId != null && favourite(userId, row.path("id").asInt()) != null ? 1 : 0);
        view.put("is_edit_under_approval", 0);
        view.put("distance", UNKNOWN_DISTANCE);
        return view;
    }

    private ObjectNode classified(Req req) throws Fail {
        ObjectNode row = data.find("classifieds", req.id("classified_id"));
        if (row == null || "1".equals(row.path("is_delete").asText())) {
            throw new Fail("Classificado não encontrado.");
        }
        return row;
    }

    private ObjectNode user(Req req) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user == null) {
            throw new Fail("Usuário não encontrado. Entre novamente.", "Classifieds", "FavouriteClassifieds");
        }
        return user;
    }

    private static boolean owns(Integer userId, ObjectNode row) {
        return userId != null && row.path("user_id").asInt() == userId;
    }

    private ObjectNode favourite(int userId, int classifiedId) {
        for (ObjectNode fav : data.table("classifiedFavourites")) {
            if (fav.path("user_id").asInt() == userId && fav.path("classified_id").asInt() == classifiedId) {
                return fav;
            }
        }
        return null;
    }

    private static List<Integer> subIds(ObjectNode row) {
        List<Integer> ids = new ArrayList<>();
        for (String id : row.path("sub_category_id").asText().split(",")) {
            if (id.trim().matches("\\d+")) {
                ids.add(Integer.parseInt(id.trim()));
            }
        }
        return ids;
    }

    private static List<String> images(ObjectNode row) {
        List<String> urls = new ArrayList<>();
        for (String url : row.path("classified_images").asText().split(",")) {
            if (!url.trim().isEmpty()) {
                urls.add(url.trim());
            }
        }
        return urls;
    }

    /** The app's {"tags":[...]} as the comma list ClassifiedsModel.classified_tags holds. */
    private static String tags(String json) throws Fail {
        if (json == null) {
            return "";
        }
        try {
            List<String> tags = new ArrayList<>();
            for (JsonNode tag : Data.JSON.readTree(json).path("tags")) {
                if (!tag.asText().trim().isEmpty() && !tags.contains(tag.asText().trim())) {
                    tags.add(tag.asText().trim());
                }
            }
            return String.join(",", tags);
        } catch (IOException e) {
            throw new Fail("Etiquetas inválidas.");
        }
    }

    /** Digits only, leading zeros dropped; a WhatsApp mobile has 10 or 11 digits. */
    private static String phone(String raw) throws Fail {
        String digits = raw.replaceFirst("^0+(?!$)", "");
        if (!digits.matches("\\d{10,11}")) {
            throw new Fail("Insira um número de celular com WhatsApp.");
        }
        return digits;
    }

    private static double number(Req req, String name) throws Fail {
        try {
            return Double.parseDouble(req.str(name));
        } catch (NumberFormatException e) {
            throw new Fail("Valor inválido para " + name + ": " + req.str(name));
        }
    }

    static String plain(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static String slug(String name) {
        return plain(name).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    /** Great-circle distance in km. */
    private static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
