// Stand-in for the app's web service (API/ws/Webservice.php): the services for finding stores (search, details, favourites, recents, reviews, reports, messages).
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Store search by name or (sub)category, within a radius when lat/lng and search_type 2 come,
 * store details, favourites (online and the offline backups), recent stores, WhatsApp clicks,
 * quotes and bulk messages, reviews, problem reports, free-delivery stores
 * and the user's store count. Keys follow FilterStoresModel, Stores, FavouriteStores,
 * RecentSearchStores, StoreReviewModel, Message and CommonResponse.
 */
final class StoreServices {
    /** Stores per page of getFreeDeliveryStore when per_page is not sent. */
    private static final int PAGE_SIZE = 10;
    /** Bulk messages (type 1) a user may send per day; then "message_limit_reached". */
    private static final int BULK_PER_DAY = 3;

    private final Services services;
    private final Data data;

    StoreServices(Services services) {
        this.services = services;
        this.data = services.data;
        services.add("GetListOfStoresBySearchName", this::searchByName);
        services.add("GetListOfStoresByCategory", this::searchByCategory);
        services.add("GetStoreDetail", this::storeDetail);
        services.add("UpdateStoreFavorite", this::updateFavourite);
        services.add("uploadFavouriteStoresBackup", this::uploadFavourites);
        services.add("uploadRecentStoresBackup", this::uploadRecents);
        services.add("UpdateStoreClicks", this::updateClicks);
        services.add("GetListOfRecentSearchStores", req -> Services.list("RecentSearchStores", recents(userId(req)),
                "Negócios recentes carregados com sucesso.", "Nenhum negócio visto recentemente."));
        services.add("GetListOfFavoritesStores", req -> Services.list("FavouriteStores", favourites(userId(req)),
                "Favoritos carregados com sucesso.", "Nenhum negócio favorito."));
        services.add("sendBulkMessage", this::sendBulkMessage);
        services.add("AddStoreReview", this::addReview);
        services.add("GetAllReviews", this::allReviews);
        services.add("ReportStoreProblem", this::reportProblem);
        services.add("getFreeDeliveryStore", this::freeDelivery);
        services.add("GetUserStoreCount", this::userStoreCount);
    }

    /** Stores of the city whose name or tags hold search_word (case and accents ignored). */
    private ObjectNode searchByName(Req req) throws Fail {
        String word = fold(req.require("search_word", "o que procura", "Stores"));
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode store : services.masters.listed("stores", req.id("city_id"))) {
            String text = fold(store.path("name").asText() + " " + store.path("tags").asText() + " " + store.path("store_tags").asText());
            if (text.contains(word)) {
                found.add(store);
            }
        }
        return storeList(req, found);
    }

    /** Stores of the city in subCategory_id (when sent) or else in category_id. */
    private ObjectNode searchByCategory(Req req) throws Fail {
        Integer sub = req.id("subCategory_id");
        Integer category = req.id("category_id");
        if (sub == null && category == null) {
            throw new Fail("Informe a categoria.", "Stores");
        }
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode store : services.masters.listed("stores", req.id("city_id"))) {
            boolean match = sub != null
                    ? List.of(store.path("sub_categories").asText().split(",")).contains(String.valueOf(sub))
                    : store.path("category_id").asInt() == category;
            if (match) {
                found.add(store);
            }
        }
        return storeList(req, found);
    }

    /** Premium stores first, then by name; with search_type 2, only those within distance km of lat/lng. */
    private ObjectNode storeList(Req req, List<ObjectNode> stores) throws Fail {
        Integer userId = userId(req);
        boolean nearby = "2".equals(req.str("search_type")) || "2".equals(req.str("searchType"));
        Double lat = number(req, "lat");
        Double lng = number(req, "lng");
        if (nearby && (lat == null || lng == null)) {
            throw new Fail("Localização não informada.", "Stores");
        }
        double radius = nearby && number(req, "distance") != null ? number(req, "distance") : 20;
        List<ObjectNode> views = new ArrayList<>();
        for (ObjectNode store : stores) {
            ObjectNode view = listView(store, userId);
            if (lat != null && lng != null) {
                view.put("distance", km(lat, lng, store.path("lat").asDouble(), store.path("lng").asDouble()));
                if (nearby && view.path("distance").asDouble() > radius) {
                    continue;
                }
            }
            views.add(view);
        }
        // The screens order by proximity themselves, from the distances given here.
        views.sort(Comparator.comparing((ObjectNode v) -> -v.path("is_premium").asInt()).thenComparing(v -> v.path("name").asText(), Data.BY_NAME));
        ArrayNode rows = Data.array();
        views.forEach(rows::add);
        return Services.list("Stores", rows, "Negócios carregados com sucesso.", "Nenhum negócio encontrado.");
    }

    /** The store (Stores) with its reviews, products and the user's view recorded as recent. */
    private ObjectNode storeDetail(Req req) throws Fail {
        ObjectNode store = store(req);
        Integer userId = userId(req);
        if (userId != null) {
            ObjectNode recent = recentRow(userId, store.path("id").asInt());
            recent.put("modified_date", Data.now());
        }
        ObjectNode view = listView(store, userId);
        view.put("free_delivery", store.path("free_delivery").asText("0"));
        view.put("total_rating", view.path("total_rating").asText());
        view.put("is_reviewed", userId != null && review(userId, store.path("id").asInt()) != null ? 1 : 0);
        ArrayNode last = Data.array();
        List<ObjectNode> reviews = reviews(store.path("id").asInt());
        for (int i = 0; i < reviews.size() && i < 3; i++) {
            last.add(reviews.get(i));
        }
        view.set("last_reviews", last);
        ObjectNode answer = Services.ok("Detalhes carregados com sucesso.");
        answer.set("StoreDetail", view);
        ArrayNode products = Data.array();
        for (ObjectNode product : data.table("products")) {
            if (product.path("store_id").asInt() == store.path("id").asInt() && "1".equals(product.path("status").asText("1"))) {
                products.add(product.deepCopy());
            }
        }
        answer.set("products", products);
        answer.put("product_heading", "Produtos de " + store.path("name").asText());
        ArrayNode orders = Data.array();
        for (ObjectNode order : data.table("orders")) {
            if (userId != null && order.path("user_id").asInt() == userId && order.path("store_id").asInt() == store.path("id").asInt()) {
                orders.add(order.deepCopy());
            }
        }
        answer.set("orders", orders);
        ObjectNode user = data.find("users", userId);
        answer.put("user_points", user == null ? 0 : user.path("points").asInt());
        return answer;
    }

    private ObjectNode updateFavourite(Req req) throws Fail {
        Integer userId = requireUser(req);
        ObjectNode store = store(req);
        String flag = req.require("is_favourite", "se é favorito");
        if (!flag.equals("0") && !flag.equals("1")) {
            throw new Fail("Valor inválido para is_favourite: " + flag);
        }
        favouriteRow(userId, store.path("id").asInt()).put("is_fav", Integer.parseInt(flag));
        return Services.ok(flag.equals("1") ? "Adicionado aos favoritos." : "Removido dos favoritos.");
    }

    /** Applies each {id, is_fav} kept offline; answers the user's favourites. */
    private ObjectNode uploadFavourites(Req req) throws Fail {
        Integer userId = requireUser(req);
        for (com.fasterxml.jackson.databind.JsonNode row : req.fields.path("favouriteStoresArrayList")) {
            if (data.find("stores", row.path("id").asInt()) != null) {
                favouriteRow(userId, row.path("id").asInt()).put("is_fav", row.path("is_fav").asInt() == 1 ? 1 : 0);
            }
        }
        ObjectNode answer = Services.ok("Favoritos sincronizados com sucesso.");
        answer.set("FavouriteStores", favourites(userId));
        return answer;
    }

    /** Adds each {id, screen_id, hits} kept offline to the user's recent stores; answers them. */
    private ObjectNode uploadRecents(Req req) throws Fail {
        Integer userId = requireUser(req);
        for (com.fasterxml.jackson.databind.JsonNode row : req.fields.path("recentSearchStores")) {
            if (data.find("stores", row.path("id").asInt()) != null) {
                ObjectNode recent = recentRow(userId, row.path("id").asInt());
                recent.put("hits", recent.path("hits").asInt() + Math.max(0, row.path("hits").asInt()));
                recent.put("screen_id", row.path("screen_id").asText());
                recent.put("modified_date", Data.now());
            }
        }
        ObjectNode answer = Services.ok("Recentes sincronizados com sucesso.");
        answer.set("RecentSearchStores", recents(userId));
        return answer;
    }

    /** One WhatsApp click on a store from screen_id; counted on the user's recent row too. */
    private ObjectNode updateClicks(Req req) throws Fail {
        ObjectNode store = store(req);
        Integer userId = userId(req);
        ObjectNode click = Data.JSON.createObjectNode();
        click.put("store_id", store.path("id").asInt());
        click.put("user_id", userId == null ? 0 : userId);
        click.put("screen_id", req.str("screen_id"));
        data.insert("storeClicks", click);
        ObjectNode answer = Services.ok("Clique registrado com sucesso.");
        if (userId != null) {
            ObjectNode recent = recentRow(userId, store.path("id").asInt());
            recent.put("hits", recent.path("hits").asInt() + 1);
            recent.put("screen_id", req.str("screen_id"));
            recent.put("modified_date", Data.now());
            answer.set("RecentSearchStores", recents(userId));
        }
        return answer;
    }

    /** Type 2: a quote to one store; type 1: one message to each store listed (BULK_PER_DAY a day). */
    private ObjectNode sendBulkMessage(Req req) throws Fail {
        Integer userId = requireUser(req);
        String message = req.require("message", "a mensagem");
        String type = req.require("type", "o tipo");
        List<Integer> stores = new ArrayList<>();
        for (String id : req.require("store_id", "o negócio").split(",")) {
            ObjectNode store = id.trim().matches("\\d+") ? data.find("stores", Integer.parseInt(id.trim())) : null;
            if (store == null) {
                throw new Fail("Negócio não encontrado.");
            }
            stores.add(store.path("id").asInt());
        }
        if (type.equals("1")) {
            String today = Data.now().substring(0, 10);
            int sent = 0;
            for (ObjectNode row : data.table("storeMessages")) {
                if (row.path("user_id").asInt() == userId && "1".equals(row.path("type").asText())
                        && row.path("created_date").asText().startsWith(today)) {
                    sent++;
                }
            }
            if (sent >= BULK_PER_DAY) {
                return Services.ok("message_limit_reached");
            }
        } else if (!type.equals("2") || stores.size() != 1) {
            throw new Fail("Tipo de mensagem inválido.");
        }
        ObjectNode row = Data.JSON.createObjectNode();
        row.put("user_id", userId);
        row.put("type", type);
        row.put("store_id", req.str("store_id"));
        row.put("subcategory_id", req.str("subcategory_id"));
        row.put("message", message);
        data.insert("storeMessages", row);
        return Services.ok(type.equals("1") ? "bulkmessage_success" : "Mensagem enviada com sucesso.");
    }

    /** One review (rate 1 to 5) per user and store. */
    private ObjectNode addReview(Req req) throws Fail {
        Integer userId = requireUser(req);
        ObjectNode store = store(req);
        Integer rate = req.id("rate");
        if (rate == null || rate > 5) {
            throw new Fail("Informe uma nota de 1 a 5.");
        }
        if (review(userId, store.path("id").asInt()) != null) {
            throw new Fail("Você já avaliou esse profissional e/ou lojista");
        }
        ObjectNode row = Data.JSON.createObjectNode();
        row.put("user_id", String.valueOf(userId));
        row.put("store_id", store.path("id").asInt());
        row.put("rate", String.valueOf(rate));
        row.put("review_text", req.str("review_text") == null ? "" : req.str("review_text"));
        row.put("created", Data.now().replace(' ', 'T'));
        data.insert("storeReviews", row);
        return Services.ok("Avaliação enviada com sucesso.");
    }

    private ObjectNode allReviews(Req req) throws Fail {
        ObjectNode store = store(req);
        ArrayNode rows = Data.array();
        reviews(store.path("id").asInt()).forEach(rows::add);
        return Services.list("reviews", rows, "Avaliações carregadas com sucesso.", "Nenhuma avaliação.");
    }

    /** problemType 0 (other) needs problemText. */
    private ObjectNode reportProblem(Req req) throws Fail {
        ObjectNode store = store(req);
        String type = req.require("problemType", "o tipo do problema");
        if (type.equals("0") && req.str("problemText") == null) {
            throw new Fail("Descreva o problema.");
        }
        ObjectNode row = Data.JSON.createObjectNode();
        row.put("store_id", store.path("id").asInt());
        row.put("user_id", req.str("user_id"));
        row.put("problemType", type);
        row.put("problemText", req.str("problemText"));
        data.insert("storeReports", row);
        return Services.ok("Problema informado com sucesso.");
    }

    /** Free-delivery stores of city_id, page_number of per_page (PAGE_SIZE when empty), under "data". */
    private ObjectNode freeDelivery(Req req) throws Fail {
        Integer cityId = req.id("city_id");
        if (cityId == null) {
            throw new Fail("Informe a cidade.");
        }
        Integer page = req.id("page_number");
        Integer size = req.id("per_page");
        int perPage = size == null ? PAGE_SIZE : size;
        List<ObjectNode> stores = new ArrayList<>();
        for (ObjectNode store : services.masters.listed("stores", cityId)) {
            if (store.path("free_delivery").asInt() == 1) {
                stores.add(listView(store, userId(req)));
            }
        }
        stores.sort(Comparator.comparing((ObjectNode v) -> v.path("name").asText(), Data.BY_NAME));
        int from = ((page == null ? 1 : page) - 1) * perPage;
        ArrayNode rows = Data.array();
        for (int i = from; i < stores.size() && i < from + perPage; i++) {
            rows.add(stores.get(i));
        }
        ObjectNode body = Data.JSON.createObjectNode();
        body.set("Stores", rows);
        body.put("total_pages", (stores.size() + perPage - 1) / perPage);
        ObjectNode answer = Services.ok(rows.size() == 0 ? "Nenhum negócio encontrado." : "Negócios carregados com sucesso.");
        answer.set("data", body);
        return answer;
    }

    /** How many stores the user owns, and the first one's id. */
    private ObjectNode userStoreCount(Req req) throws Fail {
        ObjectNode user = data.find("users", requireUser(req));
        if (user == null) {
            throw new Fail("user_not_exist");
        }
        List<ObjectNode> owned = services.masters.ownedStores(user, null);
        ObjectNode answer = Services.ok("Negócios carregados com sucesso.");
        answer.put("userStoreCount", owned.size());
        answer.put("store_id", owned.isEmpty() ? 0 : owned.get(0).path("id").asInt());
        return answer;
    }

    /** A store as the lists read it: its own fields, the user's favourite flag, the address and the rating figures. */
    private ObjectNode listView(ObjectNode store, Integer userId) {
        ObjectNode view = services.masters.storeView(store);
        int id = store.path("id").asInt();
        ObjectNode fav = userId == null ? null : find("storeFavourites", userId, id);
        view.put("is_fav", fav == null ? 0 : fav.path("is_fav").asInt());
        view.put("formatted_address", address(store));
        view.put("formattedAddress", address(store));
        view.put("promo", promo(id));
        List<ObjectNode> reviews = reviews(id);
        int[] stars = new int[6];
        int sum = 0;
        for (ObjectNode review : reviews) {
            int rate = Math.max(1, Math.min(5, review.path("rate").asInt()));
            stars[rate]++;
            sum += rate;
        }
        for (int i = 1; i <= 5; i++) {
            view.put("average_rating_" + i, String.valueOf(stars[i]));
        }
        view.put("total_rating", reviews.size());
        view.put("average_rating", reviews.isEmpty() ? store.path("average_rating").asText("0")
                : String.format(Locale.ROOT, "%.1f", (double) sum / reviews.size()));
        return view;
    }

    /** The titles of the store's running approved promotions, joined by "~". */
    private String promo(int storeId) {
        String today = Data.now().substring(0, 10);
        StringBuilder promo = new StringBuilder();
        for (ObjectNode promotion : data.table("promotions")) {
            if (promotion.path("store_id").asInt() == storeId && "1".equals(promotion.path("is_approved").asText())
                    && promotion.path("start_date").asText().compareTo(today) <= 0 && promotion.path("end_date").asText("9999").compareTo(today) >= 0) {
                promo.append(promo.length() > 0 ? "~" : "").append(promotion.path("title").asText());
            }
        }
        return promo.toString();
    }

    private String address(ObjectNode store) {
        if (store.path("hide_address").asInt() == 1) {
            return services.masters.storeView(store).path("city_name").asText();
        }
        return store.path("address").asText() + ", " + services.masters.storeView(store).path("city_name").asText();
    }

    /** The user's favourite stores (is_fav 1) as FavouriteStores. */
    private ArrayNode favourites(Integer userId) {
        ArrayNode rows = Data.array();
        if (userId == null) {
            return rows;
        }
        for (ObjectNode fav : data.table("storeFavourites")) {
            ObjectNode store = data.find("stores", fav.path("store_id").asInt());
            if (fav.path("user_id").asInt() == userId && fav.path("is_fav").asInt() == 1 && store != null) {
                ObjectNode view = listView(store, userId);
                view.put("user_id", userId);
                view.put("subs", subs(store));
                rows.add(view);
            }
        }
        return rows;
    }

    /** The user's recent stores as RecentSearchStores, latest first. */
    private ArrayNode recents(Integer userId) {
        List<ObjectNode> mine = new ArrayList<>();
        for (ObjectNode recent : data.table("storeRecents")) {
            if (userId != null && recent.path("user_id").asInt() == userId && data.find("stores", recent.path("store_id").asInt()) != null) {
                mine.add(recent);
            }
        }
        mine.sort(Comparator.comparing((ObjectNode r) -> r.path("modified_date").asText()).thenComparing(r -> r.path("id").asInt()).reversed());
        ArrayNode rows = Data.array();
        for (ObjectNode recent : mine) {
            ObjectNode store = data.find("stores", recent.path("store_id").asInt());
            ObjectNode view = listView(store, userId);
            view.put("user_id", userId);
            view.put("hits", recent.path("hits").asInt());
            view.put("screen_id", recent.path("screen_id").asText(""));
            view.put("subs", subs(store));
            rows.add(view);
        }
        return rows;
    }

    /** The names of the store's subcategories, comma separated. */
    private String subs(ObjectNode store) {
        StringBuilder names = new StringBuilder();
        for (String id : store.path("sub_categories").asText().split(",")) {
            ObjectNode sub = id.trim().matches("\\d+") ? data.find("subCategories", Integer.parseInt(id.trim())) : null;
            if (sub != null) {
                names.append(names.length() > 0 ? ", " : "").append(sub.path("name").asText());
            }
        }
        return names.toString();
    }

    /** The store's reviews, latest first. */
    private List<ObjectNode> reviews(int storeId) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode review : data.table("storeReviews")) {
            if (review.path("store_id").asInt() == storeId) {
                rows.add(review);
            }
        }
        rows.sort(Comparator.comparing((ObjectNode r) -> r.path("id").asInt()).reversed());
        return rows;
    }

    private ObjectNode review(int userId, int storeId) {
        for (ObjectNode review : reviews(storeId)) {
            if (review.path("user_id").asInt() == userId) {
                return review;
            }
        }
        return null;
    }

    private ObjectNode favouriteRow(int userId, int storeId) {
        ObjectNode row = find("storeFavourites", userId, storeId);
        if (row == null) {
            row = Data.JSON.createObjectNode();
            row.put("user_id", userId);
            row.put("store_id", storeId);
            row.put("is_fav", 0);
            data.insert("storeFavourites", row);
        }
        return row;
    }

    private ObjectNode recentRow(int userId, int storeId) {
        ObjectNode row = find("storeRecents", userId, storeId);
        if (row == null) {
            row = Data.JSON.createObjectNode();
            row.put("user_id", userId);
            row.put("store_id", storeId);
            row.put("hits", 0);
            row.put("modified_date", Data.now());
            data.insert("storeRecents", row);
        }
        return row;
    }

    private ObjectNode find(String table, int userId, int storeId) {
        for (ObjectNode row : data.table(table)) {
            if (row.path("user_id").asInt() == userId && row.path("store_id").asInt() == storeId) {
                return row;
            }
        }
        return null;
    }

    /** The listed store named by store_id. */
    private ObjectNode store(Req req) throws Fail {
        Integer id = req.id(req.str("store_id") != null ? "store_id" : "storeId");
        if (id == null) {
            throw new Fail("Informe o negócio.");
        }
        for (ObjectNode store : services.masters.listed("stores", null)) {
            if (store.path("id").asInt() == id) {
                return store;
            }
        }
        throw new Fail("Negócio não encontrado.");
    }

    /** The known user sent as user_id, or null. */
    private Integer userId(Req req) throws Fail {
        Integer id = req.id("user_id");
        return id != null && data.find("users", id) != null ? id : null;
    }

    private Integer requireUser(Req req) throws Fail {
        Integer id = userId(req);
        if (id == null) {
            throw new Fail("user_not_exist");
        }
        return id;
    }

    private static Double number(Req req, String name) throws Fail {
        String s = req.str(name);
        if (s == null) {
            return null;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("Valor inválido para " + name + ": " + s);
        }
    }

    /** Lower case without accents. */
    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
