// Stand-in for the app's web service (API/ws/Webservice.php): the master data services the app's start and its forms call.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * LoadAllMastersOnSplash, the city and category lists, getAdminConfig and LogError. Keys and JSON
 * types follow the classes the app binds the answers to (ResponseHandler, CategoryResponse, Cities,
 * Categories, SubCategories, SubcategoryResponse, ClassifiedCategories, ProductCategories,
 * WhatsappCategories, VideoData, User, FilterStoresModel, MostSearched*Model).
 */
final class MasterServices {
    private static final String[] SUBSCRIPTION_TEXTS = {"sku_subscription", "sku_subscription_1", "sku_subscription_3",
            "subscription_title", "subscription_header", "point_1", "point_2", "point_3", "point_4"};

    private final Services services;
    private final Data data;

    MasterServices(Services services) {
        this.services = services;
        this.data = services.data;
        services.add("LoadAllMastersOnSplash", this::loadAllMastersOnSplash);
        services.add("GetListOfCities", this::getListOfCities);
        services.add("GetListOfCategories", this::getListOfCategories);
        services.add("GetListOfSubCategories", req -> subCategories(req, "categories", "subCategories"));
        services.add("GetListOfClassifiedCategories", this::getListOfClassifiedCategories);
        services.add("GetListOfClassifiedSubCategories", req -> subCategories(req, "classifiedCategories", "classifiedSubCategories"));
        services.add("getAdminConfig", this::getAdminConfig);
        services.add("LogError", this::logError);
    }

    /** Masters for the user and city sent; saves the device token sent and the city as the user's. */
    private ObjectNode loadAllMastersOnSplash(Req req) throws Fail {
        Integer cityId = req.id("city_id");
        if (cityId != null && data.find("cities", cityId) == null) {
            throw new Fail("Cidade não encontrada.");
        }
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user != null) {
            String token = req.str("device_token");
            if (token != null) {
                user.put("device_token", token);
                user.put("device_type", req.str("device_type"));
            }
            if (cityId != null) {
                user.put("city_id", cityId);
            }
        }
        ObjectNode answer = Services.ok("Dados carregados com sucesso.");
        answer.setAll(masters(user, cityId, req.id("store_id")));
        return answer;
    }

    /**
     * What the app caches when it starts or a user signs in: the user (when known) with the stores
     * they own (storeId first), the category lists, the shortcuts and the counts of cityId (all
     * cities when null), the tutorial videos and the subscription texts.
     */
    ObjectNode masters(ObjectNode user, Integer cityId, Integer storeId) {
        ObjectNode out = Data.JSON.createObjectNode();
        if (user != null) {
            out.set("User", Data.array().add(userView(user)));
            ArrayNode stores = Data.array();
            for (ObjectNode store : ownedStores(user, storeId)) {
                stores.add(storeView(store));
            }
            out.set("Stores", stores);
            out.put("phone_no", user.path("phone_no").asText());
        }
        ArrayNode categories = Data.array();
        for (ObjectNode category : sortedByName("categories")) {
            ObjectNode view = Data.pick(category, "id", "name", "slug", "created_date", "modified_date", "is_testdata", "is_delete");
            view.set("SubCategories", subCategoryViews("subCategories", category.path("id").asInt()));
            categories.add(view);
        }
        out.set("Categories", categories);
        out.set("productCategories", idsAndNames("productCategories"));
        out.set("classifiedCategories", classifiedCategoryViews());
        out.set("whatsappCategories", idsAndNames("whatsappCategories"));
        out.set("main_screen_search_details", shortcuts("mostSearchedStores", cityId));
        out.set("main_screen_promotion_details", shortcuts("mostSearchedPromotions", cityId));
        ArrayNode videos = Data.array();
        for (ObjectNode video : sortedByOrder("videos", cityId)) {
            videos.add(Data.pick(video, "id", "title", "video_url"));
        }
        out.set("videolist", videos);
        boolean freeDelivery = false;
        for (ObjectNode store : listed("stores", cityId)) {
            freeDelivery |= store.path("free_delivery").asInt() == 1;
        }
        out.put("hideFreeDeliveryBtn", freeDelivery ? "0" : "1");
        out.put("counts", listed("stores", cityId).size());
        out.put("classifiedCounts", listed("classifieds", cityId).size());
        for (String key : SUBSCRIPTION_TEXTS) {
            out.put(key, data.config(key));
        }
        return out;
    }

    /** Active cities, of the state sent if any, by name. */
    private ObjectNode getListOfCities(Req req) throws Fail {
        Integer stateId = req.id("state_id");
        if (stateId != null && data.find("states", stateId) == null) {
            throw new Fail("Estado não encontrado.", "Cities");
        }
        ArrayNode cities = Data.array();
        for (ObjectNode city : sortedByName("cities")) {
            if (city.path("active").asInt() == 1 && (stateId == null || city.path("state_id").asInt() == stateId)) {
                cities.add(cityView(city));
            }
        }
        return Services.list("Cities", cities, "Cidades carregadas com sucesso.", "Nenhuma cidade encontrada.");
    }

    private ObjectNode getListOfCategories(Req req) {
        ArrayNode categories = Data.array();
        for (ObjectNode category : sortedByName("categories")) {
            categories.add(Data.pick(category, "id", "name", "slug"));
        }
        return Services.list("Categories", categories, "Categorias carregadas com sucesso.", "Nenhuma categoria encontrada.");
    }

    private ObjectNode getListOfClassifiedCategories(Req req) {
        return Services.list("Categories", classifiedCategoryViews(), "Categorias carregadas com sucesso.", "Nenhuma categoria encontrada.");
    }

    /** The subcategories (table subs) of the category_id sent (table categories), by name. */
    private ObjectNode subCategories(Req req, String categories, String subs) throws Fail {
        req.require("category_id", "a categoria", "SubCategories");
        ObjectNode category;
        try {
            category = data.find(categories, req.id("category_id"));
        } catch (Fail notANumber) {
            category = null;
        }
        if (category == null) {
            throw new Fail("Categoria não encontrada.", "SubCategories");
        }
        return Services.list("SubCategories", subCategoryViews(subs, category.path("id").asInt()),
                "Subcategorias carregadas com sucesso.", "Nenhuma subcategoria encontrada.");
    }

    private ObjectNode getAdminConfig(Req req) {
        ArrayNode config = Data.array();
        for (ObjectNode row : data.table("adminConfig")) {
            config.add(Data.pick(row, "id", "name", "value"));
        }
        return Services.list("adminConfig", config, "Configurações carregadas com sucesso.", "Nenhuma configuração encontrada.");
    }

    /** Keeps every field sent (but the access key) as one error log entry. */
    private ObjectNode logError(Req req) throws Fail {
        ObjectNode entry = req.fields.deepCopy();
        entry.remove(List.of("access_key", "Service", "user_id", "device_type"));
        if (entry.isEmpty()) {
            throw new Fail("Informe o erro a registrar.");
        }
        entry.put("user_id", req.str("user_id"));
        entry.put("device_type", req.str("device_type"));
        data.insert("errorLogs", entry);
        if (services.verbose) {
            System.err.println("LogError: " + entry);
        }
        return Services.ok("Erro registrado com sucesso.");
    }

    /** The app's User, with the city and state names of the user's city and the first store they own (0: none). */
    ObjectNode userView(ObjectNode user) {
        ObjectNode view = Data.pick(user, "id", "first_name", "last_name", "email_id", "phone_no", "password", "opt_notification", "city_id");
        ObjectNode city = data.find("cities", user.path("city_id").asInt());
        ObjectNode state = city == null ? null : data.find("states", city.path("state_id").asInt());
        view.put("city_name", city == null ? "" : city.path("name").asText());
        view.put("state_id", state == null ? 0 : state.path("id").asInt());
        view.put("state", state == null ? "" : state.path("name").asText());
        List<ObjectNode> stores = ownedStores(user, null);
        view.put("store_id", stores.isEmpty() ? 0 : stores.get(0).path("id").asInt());
        return view;
    }

    /** A store as FilterStoresModel reads it, with the name and state of its city. */
    ObjectNode storeView(ObjectNode store) {
        ObjectNode view = store.deepCopy();
        ObjectNode city = data.find("cities", store.path("city_id").asInt());
        view.put("city_name", city == null ? "" : city.path("name").asText());
        view.put("state_id", city == null ? 0 : city.path("state_id").asInt());
        return view;
    }

    ObjectNode cityView(ObjectNode city) {
        ObjectNode view = Data.pick(city, "id", "state_id", "name", "nonAccentedName", "active", "created_date", "modified_date", "is_testdata", "is_delete");
        ObjectNode state = data.find("states", city.path("state_id").asInt());
        view.put("state_name", state == null ? "" : state.path("name").asText());
        return view;
    }

    /** The user's stores that are not deleted, storeId first, then by id. */
    List<ObjectNode> ownedStores(ObjectNode user, Integer storeId) {
        List<ObjectNode> stores = new ArrayList<>();
        for (ObjectNode store : data.table("stores")) {
            if (store.path("user_id").asInt() == user.path("id").asInt() && !"1".equals(store.path("is_delete").asText())) {
                stores.add(store);
            }
        }
        int first = storeId == null ? 0 : storeId;
        stores.sort(Comparator.comparing((ObjectNode s) -> s.path("id").asInt() != first).thenComparing(s -> s.path("id").asInt()));
        return stores;
    }

    /** Rows of table that the public sees (approved, active, not deleted), of cityId when not null. */
    List<ObjectNode> listed(String table, Integer cityId) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : data.table(table)) {
            if ("1".equals(row.path("is_visible").asText("1")) && "1".equals(row.path("status").asText("1"))
                    && !"1".equals(row.path("is_delete").asText()) && (cityId == null || row.path("city_id").asInt() == cityId)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private ArrayNode classifiedCategoryViews() {
        ArrayNode out = Data.array();
        for (ObjectNode category : sortedByName("classifiedCategories")) {
            out.add(Data.pick(category, "id", "name", "icon_id", "icon_url", "created_date", "modified_date", "is_testdata", "is_delete"));
        }
        return out;
    }

    private ArrayNode subCategoryViews(String table, int categoryId) {
        ArrayNode out = Data.array();
        for (ObjectNode sub : sortedByName(table)) {
            if (sub.path("category_id").asInt() == categoryId) {
                out.add(Data.pick(sub, "id", "name", "image"));
            }
        }
        return out;
    }

    private ArrayNode idsAndNames(String table) {
        ArrayNode out = Data.array();
        for (ObjectNode row : sortedByName(table)) {
            out.add(Data.pick(row, "id", "name"));
        }
        return out;
    }

    /** Shortcuts for every city (city_id 0) and for cityId, by sort_order. */
    private ArrayNode shortcuts(String table, Integer cityId) {
        ArrayNode out = Data.array();
        for (ObjectNode row : sortedByOrder(table, cityId)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    private List<ObjectNode> sortedByOrder(String table, Integer cityId) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : data.table(table)) {
            int city = row.path("city_id").asInt();
            if (city == 0 || (cityId != null && city == cityId)) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((ObjectNode r) -> r.path("sort_order").asInt()).thenComparing(r -> r.path("id").asInt()));
        return rows;
    }

    private List<ObjectNode> sortedByName(String table) {
        List<ObjectNode> rows = new ArrayList<>(data.table(table));
        rows.sort(Comparator.comparing((ObjectNode r) -> r.path("name").asText(), Data.BY_NAME));
        return rows;
    }
}
