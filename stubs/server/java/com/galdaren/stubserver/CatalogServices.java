// Stand-in for the app's web service (API/ws/Webservice.php): the merchant's catalog, orders, requests, clients, quotes and loyalty card.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GetStoreProducts, SaveStoreProduct, EditStoreProduct, DeleteStoreProduct, GetBulkMessagesList,
 * GetOrders, GetOrderDetail, SaveStoreChecklist,
 * getMyClients, getMyClientDetail, createClient and the loyalty services, over the tables stores,
 * products, storeMessages, orders (+ orderItems), clients, loyaltyRewards,
 * rewardUsers and rewardHistory. Keys follow the classes the app binds the answers to
 * (ResponseHandler, Products, Order, OrderItem, Messages, Rewards, RewardsUsers, RewardsHistory,
 * User, MyClients, ClientDetails, Client).
 */
final class CatalogServices {
    private static final int PAGE_SIZE = 10;
    /** Products a store may hold: premium stores (type "1") 100, the others 10. */
    private static final int FREE_CAP = 10;
    private static final int PREMIUM_CAP = 100;

    private final Data data;

    CatalogServices(Services services) {
        this.data = services.data;
        services.add("GetStoreProducts", this::getStoreProducts);
        services.add("SaveStoreProduct", req -> saveProduct(req, null));
        services.add("EditStoreProduct", req -> saveProduct(req, product(req)));
        services.add("DeleteStoreProduct", this::deleteStoreProduct);
        services.add("GetBulkMessagesList", this::getBulkMessagesList);
        services.add("GetOrders", this::getOrders);
        services.add("GetOrderDetail", this::getOrderDetail);
        services.add("SaveStoreChecklist", this::saveStoreChecklist);
        services.add("getMyClients", this::getMyClients);
        services.add("getMyClientDetail", this::getMyClientDetail);
        services.add("createClient", this::createClient);
        services.add("CheckLoyaltyReward", this::checkLoyaltyReward);
        services.add("AddLoyaltyReward", this::addLoyaltyReward);
        services.add("CheckNewUser", this::checkNewUser);
        services.add("SaveNewUserForReward", this::saveNewUserForReward);
        services.add("AddUserRewardPurchase", this::addUserRewardPurchase);
        services.add("GetUserTopRewardList", this::getUserTopRewardList);
        services.add("GetUserRewardHistory", this::getUserRewardHistory);
    }

    // ---- catalog

    /** The store's products, newest first, PAGE_SIZE a page (page_number from 1). */
    private ObjectNode getStoreProducts(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        List<ObjectNode> rows = rowsOf("products", "store_id", store.path("id").asInt());
        rows.removeIf(r -> "1".equals(r.path("is_delete").asText()));
        rows.sort(Comparator.comparing((ObjectNode r) -> r.path("id").asInt()).reversed());
        ArrayNode products = Data.array();
        for (ObjectNode row : page(rows, req)) {
            products.add(productView(row));
        }
        return paged("products", products, rows.size(), "Produtos carregados com sucesso.");
    }

    /**
     * SaveStoreProduct (product null) or EditStoreProduct: the form's fields, its files appended to
     * the images, deleted_images taken out. A new product beyond the store's cap is refused.
     */
    private ObjectNode saveProduct(Req req, ObjectNode product) throws Fail {
        ObjectNode store = ownStore(req);
        boolean premium = "1".equals(store.path("type").asText());
        String title = req.require("title", "o nome do produto");
        if (product == null && rowsOf("products", "store_id", store.path("id").asInt()).size() >= (premium ? PREMIUM_CAP : FREE_CAP)) {
            throw new Fail("Você atingiu o limite de produtos do seu plano.");
        }
        int promo = number(req, "is_promo") == 1 ? 1 : 0;
        double price = money(req, "money_price");
        double discount = promo == 1 ? money(req, "discounted_price") : 0;
        String gift = promo == 1 ? req.str("gift") : null;
        if (promo == 1 && discount <= 0 && gift == null) {
            throw new Fail("Informe o preço com desconto ou o presente da promoção.");
        }
        if (discount > 0 && discount >= price) {
            throw new Fail("O preço com desconto deve ser menor que o preço.");
        }
        Integer cityId = req.id("city_id");
        if (number(req, "is_national") != 1 && (cityId == null || data.find("cities", cityId) == null)) {
            throw new Fail("Cidade não encontrada.");
        }
        List<String> images = new ArrayList<>();
        if (product != null) {
            List<String> deleted = split(req.str("deleted_images"));
            for (String url : split(product.path("product_images").asText())) {
                if (!deleted.contains(url)) {
                    images.add(url);
                }
            }
        }
        for (List<String> urls : req.files.values()) {
            images.addAll(urls);
        }
        ObjectNode row = product == null ? Data.JSON.createObjectNode() : product;
        row.put("store_id", store.path("id").asInt());
        row.put("category_id", store.path("category_id").asInt());
        row.put("city_id", cityId == null ? 0 : cityId);
        row.put("product_type", number(req, "product_type") == 2 ? 2 : 1);
        row.put("title", title);
        row.put("description", req.str("description") == null ? "" : req.str("description"));
        row.put("money_price", price);
        row.put("discounted_price", discount);
        row.put("gift", gift == null ? "" : gift);
        row.put("is_promo", promo);
        row.put("need_address", number(req, "need_address") == 1 ? 1 : 0);
        row.put("is_national", number(req, "is_national") == 1 ? 1 : 0);
        row.put("product_images", String.join(",", images));
        if (product == null) {
            row.put("active", 1);
            row.put("status", "1");
            data.insert("products", row);
        } else {
            row.put("modified_date", Data.now());
        }
        ObjectNode answer = Services.ok(product == null ? "Produto cadastrado com sucesso." : "Produto atualizado com sucesso.");
        answer.put("isStorePremium", premium ? 1 : 0);
        answer.set("product", productView(row));
        return answer;
    }

    /** Takes the product out of the public list, or back in: include_active is its state as the app shows it. */
    private ObjectNode deleteStoreProduct(Req req) throws Fail {
        ObjectNode product = product(req);
        ownStore(req, product.path("store_id").asInt());
        boolean active = product.path("active").asInt(1) == 1;
        product.put("active", active ? 0 : 1);
        return Services.ok(active ? "Produto desativado com sucesso." : "Produto ativado com sucesso.");
    }

    // ---- requests and orders

    /** The messages customers sent to the store (sendBulkMessage: storeMessages, store_id one id or a list), newest first, with the sender's phone. */
    private ObjectNode getBulkMessagesList(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : data.table("storeMessages")) {
            if (split(row.path("store_id").asText()).contains(store.path("id").asText())) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((ObjectNode r) -> r.path("created_date").asText()).reversed());
        ArrayNode messages = Data.array();
        for (ObjectNode row : rows) {
            ObjectNode view = Data.JSON.createObjectNode();
            ObjectNode sender = data.find("users", row.path("user_id").asInt());
            view.put("subcategory_id", row.path("subcategory_id").asInt());
            view.put("user_message", row.path("message").asText(row.path("user_message").asText()));
            view.put("phone_no", sender == null ? row.path("phone_no").asText() : sender.path("phone_no").asText());
            view.put("search_string", row.path("search_string").asText());
            view.put("created_date", row.path("created_date").asText());
            messages.add(view);
        }
        ObjectNode answer = Services.ok("Mensagens carregadas com sucesso.");
        answer.set("messages", messages);
        return answer;
    }

    /** The store's orders, newest first, PAGE_SIZE a page, each with its item count. */
    private ObjectNode getOrders(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        List<ObjectNode> rows = rowsOf("orders", "store_id", store.path("id").asInt());
        rows.sort(Comparator.comparing((ObjectNode r) -> r.path("created_date").asText()).reversed());
        ArrayNode orders = Data.array();
        for (ObjectNode row : page(rows, req)) {
            orders.add(orderView(row, false));
        }
        return paged("orders", orders, rows.size(), "Pedidos carregados com sucesso.");
    }

    /** One order of a store the user owns, with its items. */
    private ObjectNode getOrderDetail(Req req) throws Fail {
        ObjectNode order = data.find("orders", req.id("orderId"));
        if (order == null) {
            throw new Fail("Pedido não encontrado.");
        }
        ownStore(req, order.path("store_id").asInt());
        ObjectNode answer = Services.ok("Pedido carregado com sucesso.");
        answer.set("order", orderView(order, true));
        return answer;
    }

    // ---- checklist

    /** Marks step checklist_id (1 to 8) of the store's setup checklist, kept as "0"/"1" flags in stores.checklist. */
    private ObjectNode saveStoreChecklist(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        int step = number(req, "checklist_id");
        if (step < 1 || step > 8) {
            throw new Fail("Item do checklist inválido.");
        }
        List<String> flags = new ArrayList<>(split(store.path("checklist").asText("")));
        while (flags.size() < 8) {
            flags.add("0");
        }
        flags.set(step - 1, "1");
        store.put("checklist", String.join(",", flags));
        return Services.ok("Checklist atualizado com sucesso.");
    }

    // ---- clients

    /** The store's clients by name, PAGE_SIZE a page. */
    private ObjectNode getMyClients(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        List<ObjectNode> rows = rowsOf("clients", "store_id", store.path("id").asInt());
        rows.sort(Comparator.comparing((ObjectNode r) -> r.path("name").asText(), Data.BY_NAME));
        ArrayNode clients = Data.array();
        for (ObjectNode row : page(rows, req)) {
            clients.add(row.deepCopy());
        }
        return paged("clients", clients, rows.size(), "Clientes carregados com sucesso.");
    }

    private ObjectNode getMyClientDetail(Req req) throws Fail {
        ObjectNode answer = Services.ok("Cliente carregado com sucesso.");
        answer.set("client", client(req).deepCopy());
        return answer;
    }

    /**
     * A new client of the store, or with client_id the client's changes (isStatusUpdate "1": the
     * status alone). The phone is unique within a store and stays as first saved.
     */
    private ObjectNode createClient(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        int status = number(req, "status");
        if (status < 1 || status > 4) {
            status = 1;
        }
        if (req.id("client_id") != null) {
            ObjectNode client = client(req);
            client.put("status", status);
            if (!"1".equals(req.str("isStatusUpdate"))) {
                putClientFields(client, req);
            }
            ObjectNode answer = Services.ok("Cliente atualizado com sucesso.");
            answer.set("client", client.deepCopy());
            return answer;
        }
        String phone = req.require("phone_no", "o telefone do cliente").replaceFirst("^0+(?!$)", "");
        if (!phone.matches("[0-9]{10,11}")) {
            throw new Fail("Telefone inválido.");
        }
        for (ObjectNode other : rowsOf("clients", "store_id", store.path("id").asInt())) {
            if (phone.equals(other.path("phone_no").asText())) {
                throw new Fail("Este cliente já está cadastrado.");
            }
        }
        ObjectNode client = Data.JSON.createObjectNode();
        client.put("store_id", store.path("id").asInt());
        client.put("phone_no", phone);
        client.put("status", status);
        putClientFields(client, req);
        data.insert("clients", client);
        ObjectNode answer = Services.ok("Cliente cadastrado com sucesso.");
        answer.set("client", client.deepCopy());
        return answer;
    }

    private static void putClientFields(ObjectNode client, Req req) {
        for (String key : new String[]{"name", "email_id", "address", "tax_id", "observations"}) {
            client.put(key, req.str(key) == null ? "" : req.str(key));
        }
    }

    // ---- loyalty

    /** The store's rule (isExist 1) or none (0), and how many clients it has registered. */
    private ObjectNode checkLoyaltyReward(Req req) throws Fail {
        ObjectNode store = store(req);
        ObjectNode rule = loyaltyRule(store);
        ObjectNode rewards = Data.JSON.createObjectNode();
        rewards.put("store_id", store.path("id").asInt());
        rewards.put("purchases_required", rule == null ? 0 : rule.path("purchases_required").asInt());
        rewards.put("reward", rule == null ? "" : rule.path("reward").asText());
        rewards.put("totalUsers", String.valueOf(rowsOf("rewardUsers", "store_id", store.path("id").asInt()).size()));
        ObjectNode answer = Services.ok(rule == null ? "Nenhuma recompensa cadastrada." : "Recompensa carregada com sucesso.");
        answer.put("isExist", rule == null ? 0 : 1);
        answer.set("rewards", rewards);
        return answer;
    }

    /** Sets the store's rule: purchases (2 to 15) earn reward. */
    private ObjectNode addLoyaltyReward(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        int purchases = number(req, "purchases");
        if (purchases < 2 || purchases > 15) {
            throw new Fail("O número de compras deve estar entre 2 e 15.");
        }
        String reward = req.require("reward", "a recompensa");
        ObjectNode rule = loyaltyRule(store);
        if (rule == null) {
            rule = Data.JSON.createObjectNode();
            rule.put("store_id", store.path("id").asInt());
            data.insert("loyaltyRewards", rule);
        }
        rule.put("purchases_required", purchases);
        rule.put("reward", reward);
        return Services.ok("Recompensa salva com sucesso.");
    }

    /** isNew "1" when the phone is no client of the store's card yet; else the client, balance and rule. */
    private ObjectNode checkNewUser(Req req) throws Fail {
        ObjectNode store = store(req);
        String phone = loyaltyPhone(req);
        ObjectNode user = userByPhone(phone);
        ObjectNode member = user == null ? null : member(store, user.path("id").asInt());
        ObjectNode answer = Services.ok(member == null ? "Cliente novo." : "Cliente encontrado.");
        answer.put("isNew", member == null ? "1" : "0");
        if (member != null) {
            answer.set("User", Data.array().add(loyaltyUser(user)));
            answer.put("purchases", member.path("purchases").asText());
            answer.put("purchases_required", requiredPurchases(store));
        }
        return answer;
    }

    /** Registers phone_number (a new user named name, or the user who has it) as a client of the store's card. */
    private ObjectNode saveNewUserForReward(Req req) throws Fail {
        ObjectNode store = store(req);
        String phone = loyaltyPhone(req);
        String name = req.require("name", "o nome do cliente");
        ObjectNode user = userByPhone(phone);
        if (user == null) {
            user = Data.JSON.createObjectNode();
            user.put("first_name", name);
            user.put("last_name", "");
            user.put("country_code", "55");
            user.put("phone_no", phone);
            user.put("password", "");
            user.put("opt_notification", 1);
            data.insert("users", user);
        } else if (member(store, user.path("id").asInt()) != null) {
            throw new Fail("Este cliente já está cadastrado.");
        }
        ObjectNode member = Data.JSON.createObjectNode();
        member.put("store_id", store.path("id").asInt());
        member.put("user_id", user.path("id").asInt());
        member.put("purchases", 0);
        data.insert("rewardUsers", member);
        ObjectNode answer = Services.ok("Cliente cadastrado com sucesso.");
        answer.set("User", Data.array().add(loyaltyUser(user)));
        answer.put("purchases_required", requiredPurchases(store));
        return answer;
    }

    /** Adds purchases (1) to the client's (user_id) balance at the store, or takes a reward off (-N); the balance never goes below 0. */
    private ObjectNode addUserRewardPurchase(Req req) throws Fail {
        ObjectNode store = store(req);
        ObjectNode member = member(store, number(req, "user_id"));
        if (member == null) {
            throw new Fail("Cliente não cadastrado no cartão fidelidade.");
        }
        int delta = number(req, "purchases");
        if (delta == 0) {
            throw new Fail("Informe as compras.");
        }
        int balance = member.path("purchases").asInt() + delta;
        if (balance < 0) {
            throw new Fail("Saldo insuficiente.");
        }
        member.put("purchases", balance);
        ObjectNode entry = Data.JSON.createObjectNode();
        entry.put("store_id", store.path("id").asInt());
        entry.put("user_id", member.path("user_id").asInt());
        entry.put("purchases", delta > 0 ? "+" + delta : String.valueOf(delta));
        data.insert("rewardHistory", entry);
        ObjectNode answer = Services.ok(delta > 0 ? "Compra adicionada com sucesso." : "Recompensa resgatada com sucesso.");
        answer.put("purchases", String.valueOf(balance));
        return answer;
    }

    /** The store's card clients, most purchases first. */
    private ObjectNode getUserTopRewardList(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        List<ObjectNode> members = rowsOf("rewardUsers", "store_id", store.path("id").asInt());
        members.sort(Comparator.comparing((ObjectNode m) -> m.path("purchases").asInt()).reversed()
                .thenComparing(m -> m.path("id").asInt()));
        ArrayNode rows = Data.array();
        for (ObjectNode member : members) {
            ObjectNode user = data.find("users", member.path("user_id").asInt());
            ObjectNode row = Data.JSON.createObjectNode();
            row.put("id", member.path("user_id").asInt());
            row.put("store_id", store.path("id").asInt());
            row.put("fullname", user == null ? "" : fullName(user));
            row.put("phone_no", user == null ? "" : user.path("phone_no").asText());
            row.put("purchases", member.path("purchases").asText());
            rows.add(row);
        }
        ObjectNode answer = Services.ok("Clientes carregados com sucesso.");
        answer.set("rewardUsers", rows);
        return answer;
    }

    /** The client's (user_id) purchases and rewards at the store, newest first. */
    private ObjectNode getUserRewardHistory(Req req) throws Fail {
        ObjectNode store = store(req);
        int userId = number(req, "user_id");
        if (member(store, userId) == null) {
            throw new Fail("Cliente não cadastrado no cartão fidelidade.");
        }
        List<ObjectNode> entries = new ArrayList<>();
        for (ObjectNode entry : rowsOf("rewardHistory", "store_id", store.path("id").asInt())) {
            if (entry.path("user_id").asInt() == userId) {
                entries.add(entry);
            }
        }
        entries.sort(Comparator.comparing((ObjectNode e) -> e.path("id").asInt()).reversed());
        ArrayNode rows = Data.array();
        for (ObjectNode entry : entries) {
            rows.add(Data.pick(entry, "id", "store_id", "purchases", "created_date"));
        }
        ObjectNode answer = Services.ok("Histórico carregado com sucesso.");
        answer.set("rewardsHistory", rows);
        return answer;
    }

    // ---- helpers

    /** The store_id sent, which must exist. */
    private ObjectNode store(Req req) throws Fail {
        ObjectNode store = data.find("stores", req.id("store_id"));
        if (store == null || "1".equals(store.path("is_delete").asText())) {
            throw new Fail("Loja não encontrada.");
        }
        return store;
    }

    /** The store_id sent, which must belong to user_id. */
    private ObjectNode ownStore(Req req) throws Fail {
        ObjectNode store = store(req);
        if (store.path("user_id").asInt() != number(req, "user_id")) {
            throw new Fail("Esta loja não pertence a você.");
        }
        return store;
    }

    /** Checks that storeId belongs to user_id. */
    private void ownStore(Req req, int storeId) throws Fail {
        ObjectNode store = data.find("stores", storeId);
        if (store == null || store.path("user_id").asInt() != number(req, "user_id")) {
            throw new Fail("Esta loja não pertence a você.");
        }
    }

    private ObjectNode product(Req req) throws Fail {
        ObjectNode product = data.find("products", req.id("product_id"));
        if (product == null || "1".equals(product.path("is_delete").asText())) {
            throw new Fail("Produto não encontrado.");
        }
        return product;
    }

    /** client_id of store_id, the store being the user's. */
    private ObjectNode client(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        ObjectNode client = data.find("clients", req.id("client_id"));
        if (client == null || client.path("store_id").asInt() != store.path("id").asInt()) {
            throw new Fail("Cliente não encontrado.");
        }
        return client;
    }

    private ObjectNode loyaltyRule(ObjectNode store) {
        List<ObjectNode> rules = rowsOf("loyaltyRewards", "store_id", store.path("id").asInt());
        return rules.isEmpty() ? null : rules.get(0);
    }

    private String requiredPurchases(ObjectNode store) {
        ObjectNode rule = loyaltyRule(store);
        return rule == null ? "0" : rule.path("purchases_required").asText();
    }

    private ObjectNode member(ObjectNode store, int userId) {
        for (ObjectNode member : rowsOf("rewardUsers", "store_id", store.path("id").asInt())) {
            if (member.path("user_id").asInt() == userId) {
                return member;
            }
        }
        return null;
    }

    /** phone_number without leading zeros: 10 or 11 digits. */
    private static String loyaltyPhone(Req req) throws Fail {
        String phone = req.require("phone_number", "o telefone do cliente").replaceFirst("^0+(?!$)", "");
        if (!phone.matches("[0-9]{10,11}")) {
            throw new Fail("Telefone inválido.");
        }
        return phone;
    }

    private ObjectNode userByPhone(String phone) {
        for (ObjectNode user : data.table("users")) {
            if (phone.equals(user.path("phone_no").asText())) {
                return user;
            }
        }
        return null;
    }

    private static ObjectNode loyaltyUser(ObjectNode user) {
        return Data.pick(user, "id", "first_name", "last_name", "email_id", "phone_no");
    }

    private static String fullName(ObjectNode user) {
        return (user.path("first_name").asText() + " " + user.path("last_name").asText()).trim();
    }

    private ObjectNode productView(ObjectNode row) {
        ObjectNode view = row.deepCopy();
        view.put("money_price", row.path("money_price").asDouble());
        view.put("discounted_price", row.path("discounted_price").asDouble());
        view.put("active", row.path("active").asInt(1));
        view.put("is_edit_under_approval", row.path("is_edit_under_approval").asInt(0));
        ObjectNode store = data.find("stores", row.path("store_id").asInt());
        ObjectNode city = data.find("cities", row.path("city_id").asInt());
        view.put("type", store == null ? "" : store.path("type").asText());
        view.put("store_name", store == null ? "" : store.path("name").asText());
        view.put("store_slug", store == null ? "" : store.path("slug").asText());
        view.put("phone_no", store == null ? "" : store.path("phone_no").asText());
        view.put("city", city == null ? "" : city.path("name").asText());
        return view;
    }

    /** An order as Order reads it: total (money_spent), item count and, with items, its lines. */
    private ObjectNode orderView(ObjectNode order, boolean items) {
        ObjectNode view = Data.pick(order, "id", "created_date", "name", "phone_number", "user_city", "paymentmethod", "points_spent");
        view.put("money_spent", order.path("money_spent").asDouble());
        view.put("discount", order.path("discount").asDouble());
        ArrayNode lines = Data.array();
        int count = 0;
        for (ObjectNode item : rowsOf("orderItems", "order_id", order.path("id").asInt())) {
            count += item.path("quantity").asInt();
            ObjectNode line = Data.pick(item, "product_id", "title", "quantity", "need_address");
            line.put("money_price", item.path("money_price").asDouble());
            lines.add(line);
        }
        view.put("product_count", count);
        if (items) {
            view.set("order_items", lines);
        }
        return view;
    }

    private List<ObjectNode> rowsOf(String table, String key, int value) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : data.table(table)) {
            if (row.path(key).asInt() == value) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The rows of page_number (1 when absent). */
    private static List<ObjectNode> page(List<ObjectNode> rows, Req req) throws Fail {
        Integer page = req.id("page_number");
        int from = ((page == null ? 1 : page) - 1) * PAGE_SIZE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    /** Status "1" with the page under key and total_pages; an empty list is status "1" too, the screens show their no-data text for it. */
    private static ObjectNode paged(String key, ArrayNode rows, int total, String message) {
        ObjectNode answer = Services.ok(message);
        answer.put("total_pages", (total + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.set(key, rows);
        return answer;
    }

    /** A whole number field, 0 when absent; text that is no number is refused. */
    private static int number(Req req, String name) throws Fail {
        String s = req.str(name);
        if (s == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("Valor inválido para " + name + ": " + s);
        }
    }

    /** A price in reais, dot or comma decimal; 0 when absent. */
    private static double money(Req req, String name) throws Fail {
        String s = req.str(name);
        if (s == null) {
            return 0;
        }
        try {
            double v = Double.parseDouble(s.replace(',', '.'));
            if (v < 0) {
                throw new NumberFormatException();
            }
            return v;
        } catch (NumberFormatException e) {
            throw new Fail("Preço inválido: " + s);
        }
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (String s : list.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }
}
