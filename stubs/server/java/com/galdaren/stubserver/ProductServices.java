// Stand-in for the app's web service (API/ws/Webservice.php): products, cart, orders, product reviews and the video promotion.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.Normalizer;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The customer side of the products: lists (GetProducts, SearchProducts), details, the cart kept
 * per user and store (tables carts and cartItems), orders placed into orders and orderItems, paid
 * with points (users.points) or money, reviews (productReviews), the stores' hot promotions and
 * the video promotion. Keys follow ResponseHandler, Products, Order, OrderItem, PromotionStores,
 * CommonResponse, ProductReview, ReviewProduct and Message.
 */
final class ProductServices {
    static final int PAGE_SIZE = 10;
    /** Points a product costs per real of its price. */
    static final int POINTS_PER_REAL = 10;
    private static final String NOT_ENOUGH_POINTS = "Você não possui pontos suficientes.";

    private final Services services;
    private final Data data;

    ProductServices(Services services) {
        this.services = services;
        this.data = services.data;
        services.add("GetProducts", this::getProducts);
        services.add("SearchProducts", this::searchProducts);
        services.add("GetProductDetail", this::getProductDetail);
        services.add("GetStoreCartProducts", this::getStoreCartProducts);
        services.add("ChangeCartProductQuantity", this::changeCartProductQuantity);
        services.add("RemoveCartProduct", this::removeCartProduct);
        services.add("VerifyCart", this::verifyCart);
        services.add("MakeProductOrder", this::makeProductOrder);
        services.add("AddProductReview", this::addProductReview);
        services.add("getAllReviews", this::getAllReviews);
        services.add("GetListOfHotPromotions", this::getListOfHotPromotions);
        services.add("getVideoPromoDetails", this::getVideoPromoDetails);
        services.add("addVideoPromoPurchase", this::addVideoPromoPurchase);
    }

    /**
     * The products of store_id (all of them for its owner, the shown ones for others, with the
     * user's cart in that store), or the shown products of city_id (national ones too), of
     * category_id, promoted only when isPromo is "1"; sorted by order_by, one page.
     */
    private ObjectNode getProducts(Req req) throws Fail {
        Integer storeId = req.id("store_id");
        Integer cityId = req.id("city_id");
        Integer categoryId = req.id("category_id");
        boolean promoOnly = "1".equals(req.str("isPromo"));
        Integer userId = req.id("user_id");
        ObjectNode store = storeId == null ? null : data.find("stores", storeId);
        if (storeId != null && store == null) {
            throw new Fail("Loja não encontrada.", "products");
        }
        boolean owner = store != null && userId != null && store.path("user_id").asInt() == userId;
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode p : data.table("products")) {
            if (store != null ? p.path("store_id").asInt() == storeId && (owner ? !deleted(p) : shown(p))
                    : shown(p) && (cityId == null || p.path("city_id").asInt() == cityId || p.path("is_national").asInt() == 1)
                    && (categoryId == null || p.path("category_id").asInt() == categoryId)
                    && (!promoOnly || p.path("is_promo").asInt() == 1)) {
                rows.add(p);
            }
        }
        ObjectNode answer = page(req, rows, userId);
        ObjectNode user = data.find("users", userId);
        answer.put("userStoreCount", user == null ? 0 : services.masters.ownedStores(user, null).size());
        Integer countStore = storeId != null ? storeId : req.id("my_store_id");
        int count = 0;
        for (ObjectNode p : data.table("products")) {
            count += countStore != null && p.path("store_id").asInt() == countStore && !deleted(p) ? 1 : 0;
        }
        answer.put("store_total_products", count);
        if (store != null) {
            ObjectNode cart = cart(userId, storeId, false);
            answer.set("orders", cart == null ? Data.array() : cartLines(cart));
            answer.put("user_points", points(user));
            answer.put("store_phone", store.path("phone_no").asText());
        }
        return answer;
    }

    /** Shown products of city_id (national ones too) whose title or description holds search_text. */
    private ObjectNode searchProducts(Req req) throws Fail {
        String words = fold(req.require("search_text", "o texto da busca", "products"));
        Integer cityId = req.id("city_id");
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode p : data.table("products")) {
            String text = fold(p.path("title").asText() + " " + p.path("description").asText());
            if (shown(p) && text.contains(words)
                    && (cityId == null || p.path("city_id").asInt() == cityId || p.path("is_national").asInt() == 1)) {
                rows.add(p);
            }
        }
        return page(req, rows, req.id("user_id"));
    }

    private ObjectNode getProductDetail(Req req) throws Fail {
        ObjectNode product = product(req);
        ObjectNode answer = Services.ok("Produto carregado com sucesso.");
        answer.set("product", productView(product, req.id("user_id")));
        answer.put("points", points(data.find("users", req.id("user_id"))));
        return answer;
    }

    /** The user's cart in store_id, with product_id put in it first (once) when sent. */
    private ObjectNode getStoreCartProducts(Req req) throws Fail {
        ObjectNode user = user(req);
        Integer storeId = req.id("store_id");
        if (data.find("stores", storeId) == null) {
            throw new Fail("Loja não encontrada.", "orders");
        }
        Integer productId = req.id("product_id");
        if (productId != null) {
            ObjectNode product = data.find("products", productId);
            if (product == null || !shown(product) || product.path("store_id").asInt() != storeId) {
                throw new Fail("Produto não encontrado nesta loja.", "orders");
            }
            ObjectNode cart = cart(user.path("id").asInt(), storeId, true);
            if (item(cart, productId) == null) {
                ObjectNode line = Data.JSON.createObjectNode();
                line.put("order_id", cart.path("id").asInt());
                line.put("product_id", productId);
                line.put("quantity", 1);
                data.insert("cartItems", line);
            }
        }
        ObjectNode cart = cart(user.path("id").asInt(), storeId, false);
        ObjectNode answer = Services.ok("Carrinho carregado com sucesso.");
        answer.set("orders", cart == null ? Data.array() : cartLines(cart));
        return answer;
    }

    private ObjectNode changeCartProductQuantity(Req req) throws Fail {
        ObjectNode cart = usersCart(req);
        ObjectNode line = line(cart, req);
        Integer quantity = req.id("quantity");
        if (quantity == null) {
            throw new Fail("Quantidade inválida.");
        }
        line.put("quantity", quantity);
        ObjectNode answer = Services.ok("Quantidade atualizada com sucesso.");
        answer.put("total_money", total(cart, "money"));
        answer.put("total_points", total(cart, "points"));
        return answer;
    }

    private ObjectNode removeCartProduct(Req req) throws Fail {
        ObjectNode cart = usersCart(req);
        data.table("cartItems").remove(line(cart, req));
        ObjectNode answer = Services.ok("Produto removido do carrinho.");
        answer.put("total_money", total(cart, "money"));
        answer.put("total_points", total(cart, "points"));
        return answer;
    }

    /** verified 1 when the cart has items and each of its products is still offered. */
    private ObjectNode verifyCart(Req req) throws Fail {
        ObjectNode cart = usersCart(req);
        Integer storeId = req.id("store_id");
        boolean ok = storeId != null && cart.path("store_id").asInt() == storeId && !items(cart).isEmpty();
        for (ObjectNode line : items(cart)) {
            ok &= shown(data.find("products", line.path("product_id").asInt()));
        }
        ObjectNode answer = Services.ok(ok ? "Carrinho verificado." : "Atualize o seu carrinho.");
        answer.put("verified", ok ? 1 : 0);
        return answer;
    }

    /**
     * Places the cart orderId (checkoutType "cart") or one of product_id. Paid with points unless
     * paymentMethod names another way (2-5): the user needs the order's points, which are taken.
     */
    private ObjectNode makeProductOrder(Req req) throws Fail {
        ObjectNode user = user(req);
        Integer method = req.id("paymentMethod");
        List<ObjectNode> lines = new ArrayList<>();
        ObjectNode cart = null;
        int storeId;
        if ("cart".equals(req.str("checkoutType"))) {
            cart = usersCart(req);
            lines.addAll(items(cart));
            if (lines.isEmpty()) {
                throw new Fail("O carrinho está vazio.");
            }
            storeId = cart.path("store_id").asInt();
        } else {
            ObjectNode product = product(req);
            ObjectNode line = Data.JSON.createObjectNode();
            line.put("product_id", product.path("id").asInt());
            line.put("quantity", 1);
            lines.add(line);
            storeId = product.path("store_id").asInt();
        }
        ObjectNode order = Data.JSON.createObjectNode();
        order.put("user_id", user.path("id").asInt());
        order.put("store_id", storeId);
        order.put("checkoutType", req.str("checkoutType"));
        order.put("paymentmethod", method == null ? "" : String.valueOf(method));
        order.put("name", req.str("name") == null ? (user.path("first_name").asText() + " " + user.path("last_name").asText()).trim() : req.str("name"));
        order.put("phone_number", req.str("phone_number") == null ? user.path("phone_no").asText() : req.str("phone_number"));
        for (String key : new String[]{"email_id", "street", "number", "zipcode", "observations"}) {
            order.put(key, req.str(key));
        }
        ObjectNode city = data.find("cities", req.id("city_id"));
        order.put("user_city", city == null ? "" : city.path("name").asText());
        ObjectNode view = place(user, order, lines, method == null || method == 1);
        if (cart != null) {
            data.table("cartItems").removeAll(lines);
            data.table("carts").remove(cart);
        }
        ObjectNode answer = Services.ok("Pedido realizado com sucesso.");
        answer.set("order", view);
        return answer;
    }

    /**
     * Writes order with its lines (product_id, quantity) into orders and orderItems, taking the
     * points when paid with points; refuses when the user has fewer. Returns the order as Order
     * reads it.
     */
    private ObjectNode place(ObjectNode user, ObjectNode order, List<ObjectNode> lines, boolean withPoints) throws Fail {
        double money = 0;
        int points = 0;
        for (ObjectNode line : lines) {
            ObjectNode product = data.find("products", line.path("product_id").asInt());
            money += price(product) * line.path("quantity").asInt();
            points += pointsPrice(product) * line.path("quantity").asInt();
        }
        if (withPoints && points > points(user)) {
            throw new Fail(NOT_ENOUGH_POINTS);
        }
        user.put("points", points(user) - (withPoints ? points : 0));
        order.put("status", "placed");
        order.put("money_spent", Math.round(money * 100) / 100.0);
        order.put("points_spent", withPoints ? points : 0);
        data.insert("orders", order);
        ObjectNode view = Data.pick(order, "id", "created_date", "name", "phone_number", "user_city", "paymentmethod", "money_spent", "points_spent");
        ArrayNode items = view.putArray("order_items");
        for (ObjectNode line : lines) {
            ObjectNode product = data.find("products", line.path("product_id").asInt());
            ObjectNode item = Data.JSON.createObjectNode();
            item.put("order_id", order.path("id").asInt());
            item.put("product_id", product.path("id").asInt());
            item.put("title", product.path("title").asText());
            item.put("money_price", price(product));
            item.put("quantity", line.path("quantity").asInt());
            item.put("need_address", product.path("need_address").asInt());
            data.insert("orderItems", item);
            items.add(Data.pick(item, "product_id", "title", "money_price", "quantity", "need_address"));
        }
        view.put("product_count", lines.size());
        return view;
    }

    private ObjectNode addProductReview(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode product = product(req);
        Integer rate = req.id("rate");
        if (rate == null || rate > 5) {
            throw new Fail("Dê uma nota de 1 a 5.");
        }
        for (ObjectNode review : reviews(product.path("id").asInt())) {
            if (review.path("user_id").asInt() == user.path("id").asInt()) {
                throw new Fail("Você já avaliou este produto.");
            }
        }
        ObjectNode review = Data.JSON.createObjectNode();
        review.put("product_id", product.path("id").asInt());
        review.put("user_id", user.path("id").asInt());
        review.put("rate", rate);
        review.put("review_text", req.str("review_text") == null ? "" : req.str("review_text"));
        data.insert("productReviews", review);
        return Services.ok("Obrigado! Sua avaliação foi publicada.");
    }

    private ObjectNode getAllReviews(Req req) throws Fail {
        return Services.list("reviews", reviewViews(product(req).path("id").asInt(), Integer.MAX_VALUE),
                "Avaliações carregadas com sucesso.", "Nenhuma avaliação ainda.");
    }

    /** The stores of city_id with a running approved promotion, newest first. */
    private ObjectNode getListOfHotPromotions(Req req) throws Fail {
        Integer cityId = req.id("city_id");
        String today = LocalDate.now().toString();
        List<ObjectNode> promotions = new ArrayList<>();
        for (ObjectNode promotion : data.table("promotions")) {
            ObjectNode store = data.find("stores", promotion.path("store_id").asInt());
            if ("1".equals(promotion.path("is_approved").asText()) && promotion.path("end_date").asText("9").compareTo(today) >= 0
                    && promotion.path("start_date").asText("").compareTo(today) <= 0 && store != null
                    && services.masters.listed("stores", cityId).contains(store)) {
                promotions.add(promotion);
            }
        }
        promotions.sort(Comparator.comparing((ObjectNode p) -> p.path("created_date").asText()).reversed());
        ArrayNode out = Data.array();
        for (ObjectNode promotion : promotions) {
            ObjectNode store = data.find("stores", promotion.path("store_id").asInt());
            ObjectNode view = Data.pick(store, "id", "name", "country_code", "phone_no");
            view.put("title", promotion.path("title").asText());
            ObjectNode category = data.find("categories", store.path("category_id").asInt());
            view.put("categories", category == null ? "" : category.path("name").asText());
            out.add(view);
        }
        return Services.list("PromotionStores", out, "Promoções carregadas com sucesso.", "Nenhuma promoção encontrada.");
    }

    /** The newest shown product with a video. */
    private ObjectNode getVideoPromoDetails(Req req) throws Fail {
        ObjectNode answer = Services.ok("Promoção carregada com sucesso.");
        answer.putObject("data").set("product", productView(videoPromo(), req.id("user_id")));
        return answer;
    }

    /** Buys the video promotion product_id with the user's points, counting the purchase. */
    private ObjectNode addVideoPromoPurchase(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode product = videoPromo();
        if (!Integer.valueOf(product.path("id").asInt()).equals(req.id("product_id"))) {
            throw new Fail("Esta promoção não está mais disponível.");
        }
        ObjectNode order = Data.JSON.createObjectNode();
        order.put("user_id", user.path("id").asInt());
        order.put("store_id", product.path("store_id").asInt());
        order.put("checkoutType", "video");
        order.put("name", (user.path("first_name").asText() + " " + user.path("last_name").asText()).trim());
        order.put("phone_number", user.path("phone_no").asText());
        ObjectNode line = Data.JSON.createObjectNode();
        line.put("product_id", product.path("id").asInt());
        line.put("quantity", 1);
        ObjectNode answer;
        try {
            place(user, order, List.of(line), true);
            product.put("purchase_count", product.path("purchase_count").asInt() + 1);
            answer = Services.ok("Compra realizada com sucesso.");
        } catch (Fail notEnough) {
            answer = Services.reply(Services.Status.FAILED, notEnough.getMessage());
        }
        answer.putObject("data").set("product", productView(product, user.path("id").asInt()));
        return answer;
    }

    // ---- helpers

    private ObjectNode videoPromo() throws Fail {
        ObjectNode newest = null;
        for (ObjectNode p : data.table("products")) {
            if (shown(p) && !p.path("video_url").asText().isEmpty()
                    && (newest == null || p.path("created_date").asText().compareTo(newest.path("created_date").asText()) > 0)) {
                newest = p;
            }
        }
        if (newest == null) {
            throw new Fail("Nenhuma promoção em vídeo no momento.");
        }
        return newest;
    }

    /** One page (page_number, from 1) of rows sorted by order_by, with the counts. */
    private ObjectNode page(Req req, List<ObjectNode> rows, Integer userId) throws Fail {
        String order = req.str("order_by") == null ? "recent" : req.str("order_by");
        Comparator<ObjectNode> newest = Comparator.comparing((ObjectNode p) -> p.path("created_date").asText()).reversed()
                .thenComparing(p -> -p.path("id").asInt());
        switch (order) {
            case "recent":
                rows.sort(newest);
                break;
            case "score_highest":
                rows.sort(Comparator.comparing((ObjectNode p) -> -average(p.path("id").asInt()))
                        .thenComparing(p -> -p.path("purchase_count").asInt()).thenComparing(newest));
                break;
            case "price_lowest":
                rows.sort(Comparator.comparing(this::price).thenComparing(newest));
                break;
            case "price_highest":
                rows.sort(Comparator.comparing((ObjectNode p) -> -price(p)).thenComparing(newest));
                break;
            default:
                throw new Fail("Ordenação inválida: " + order, "products");
        }
        Integer number = req.id("page_number");
        int first = ((number == null ? 1 : number) - 1) * PAGE_SIZE;
        ArrayNode products = Data.array();
        for (int i = first; i < Math.min(rows.size(), first + PAGE_SIZE); i++) {
            products.add(productView(rows.get(i), userId));
        }
        ObjectNode answer = Services.ok(rows.isEmpty() ? "Nenhum produto encontrado." : "Produtos carregados com sucesso.");
        answer.set("products", products);
        answer.put("total_pages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.put("total_products", rows.size());
        return answer;
    }

    /** A product as Products reads it: prices as numbers, its store, city, points price and reviews. */
    private ObjectNode productView(ObjectNode p, Integer userId) {
        ObjectNode view = p.deepCopy();
        int id = p.path("id").asInt();
        ObjectNode store = data.find("stores", p.path("store_id").asInt());
        ObjectNode city = data.find("cities", (store == null ? p : store).path("city_id").asInt());
        view.put("money_price", number(p, "money_price"));
        view.put("discounted_price", number(p, "discounted_price"));
        view.put("points_price", pointsPrice(p));
        view.put("status", p.path("status").asInt(1));
        view.put("active", p.path("active").asInt(1));
        view.put("is_edit_under_approval", p.path("is_edit_under_approval").asInt(0));
        view.put("slug", p.path("slug").asText(id + "-" + fold(p.path("title").asText()).replaceAll("[^a-z0-9]+", "-")));
        view.put("purchase_count", p.path("purchase_count").asText("0"));
        view.put("video_orientation", p.path("video_orientation").asText("0"));
        view.put("type", store == null ? "" : store.path("type").asText());
        view.put("store_name", store == null ? "" : store.path("name").asText());
        view.put("store_slug", store == null ? "" : store.path("slug").asText());
        view.put("phone_no", store == null ? "" : store.path("phone_no").asText());
        view.put("free_delivery", store == null ? "0" : store.path("free_delivery").asText("0"));
        view.put("city", city == null ? "" : city.path("name").asText());
        List<ObjectNode> reviews = reviews(id);
        int[] stars = new int[6];
        boolean reviewed = false;
        for (ObjectNode r : reviews) {
            stars[Math.max(1, Math.min(5, r.path("rate").asInt()))]++;
            reviewed |= userId != null && r.path("user_id").asInt() == userId;
        }
        for (int s = 1; s <= 5; s++) {
            view.put("average_rating_" + s, String.valueOf(stars[s]));
        }
        view.put("average_rating", String.valueOf(average(id)));
        view.put("total_rating", String.valueOf(reviews.size()));
        view.set("last_reviews", reviewViews(id, 3));
        view.put("is_reviewed", reviewed ? 1 : 0);
        return view;
    }

    private List<ObjectNode> reviews(int productId) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode r : data.table("productReviews")) {
            if (r.path("product_id").asInt() == productId) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((ObjectNode r) -> r.path("id").asInt()).reversed());
        return out;
    }

    private ArrayNode reviewViews(int productId, int max) {
        ArrayNode out = Data.array();
        for (ObjectNode r : reviews(productId)) {
            if (out.size() < max) {
                ObjectNode view = out.addObject();
                view.put("rate", r.path("rate").asText());
                view.put("review_text", r.path("review_text").asText());
                view.put("created", r.path("created_date").asText());
            }
        }
        return out;
    }

    private double average(int productId) {
        List<ObjectNode> reviews = reviews(productId);
        double sum = 0;
        for (ObjectNode r : reviews) {
            sum += r.path("rate").asInt();
        }
        return reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0;
    }

    /** The cart's lines as Order reads them: each with the cart's id and totals. */
    private ArrayNode cartLines(ObjectNode cart) {
        ArrayNode out = Data.array();
        for (ObjectNode line : items(cart)) {
            ObjectNode product = data.find("products", line.path("product_id").asInt());
            ObjectNode view = out.addObject();
            view.put("id", cart.path("id").asInt());
            view.put("order_item_id", line.path("id").asInt());
            view.put("product_id", product.path("id").asInt());
            view.put("title", product.path("title").asText());
            view.put("money_price", price(product));
            view.put("quantity", line.path("quantity").asInt());
            view.put("money_spent", total(cart, "money"));
            view.put("points_spent", (int) total(cart, "points"));
        }
        return out;
    }

    /** The open cart of the user in the store; created when create is set, else null when none. */
    private ObjectNode cart(Integer userId, int storeId, boolean create) {
        for (ObjectNode order : data.table("carts")) {
            if (order.path("user_id").asInt() == (userId == null ? 0 : userId) && order.path("store_id").asInt() == storeId) {
                return order;
            }
        }
        if (!create) {
            return null;
        }
        ObjectNode order = Data.JSON.createObjectNode();
        order.put("user_id", userId);
        order.put("store_id", storeId);
        return data.insert("carts", order);
    }

    /** The open cart orderId of the user sent. */
    private ObjectNode usersCart(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode cart = data.find("carts", req.id("orderId"));
        if (cart == null || cart.path("user_id").asInt() != user.path("id").asInt()) {
            throw new Fail("Carrinho não encontrado.");
        }
        return cart;
    }

    private ObjectNode line(ObjectNode cart, Req req) throws Fail {
        ObjectNode line = data.find("cartItems", req.id("order_item_id"));
        if (line == null || line.path("order_id").asInt() != cart.path("id").asInt()) {
            throw new Fail("Item não encontrado no carrinho.");
        }
        return line;
    }

    private List<ObjectNode> items(ObjectNode order) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode line : data.table("cartItems")) {
            if (line.path("order_id").asInt() == order.path("id").asInt()) {
                out.add(line);
            }
        }
        return out;
    }

    private ObjectNode item(ObjectNode order, int productId) {
        for (ObjectNode line : items(order)) {
            if (line.path("product_id").asInt() == productId) {
                return line;
            }
        }
        return null;
    }

    /** Sum over the order's lines of price ("money") or points price ("points") times quantity. */
    private double total(ObjectNode order, String what) {
        double sum = 0;
        for (ObjectNode line : items(order)) {
            ObjectNode product = data.find("products", line.path("product_id").asInt());
            sum += ("money".equals(what) ? price(product) : pointsPrice(product)) * line.path("quantity").asInt();
        }
        return Math.round(sum * 100) / 100.0;
    }

    private ObjectNode user(Req req) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user == null) {
            throw new Fail("Usuário não encontrado.");
        }
        return user;
    }

    private ObjectNode product(Req req) throws Fail {
        ObjectNode product = data.find("products", req.id("product_id"));
        if (product == null || deleted(product)) {
            throw new Fail("Produto não encontrado.");
        }
        return product;
    }

    private static int points(ObjectNode user) {
        return user == null ? 0 : user.path("points").asInt();
    }

    /** The price paid: the discounted price when there is one. */
    private double price(ObjectNode p) {
        double discounted = number(p, "discounted_price");
        return discounted > 0 ? discounted : number(p, "money_price");
    }

    private int pointsPrice(ObjectNode p) {
        return (int) Math.round(price(p) * POINTS_PER_REAL);
    }

    private static double number(ObjectNode row, String key) {
        String s = row.path(key).asText("").replace(',', '.');
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean deleted(ObjectNode p) {
        return "1".equals(p.path("is_delete").asText());
    }

    /** Approved, active, not deleted, of a store the public sees. */
    private boolean shown(ObjectNode p) {
        if (p == null || deleted(p) || !"1".equals(p.path("status").asText("1")) || p.path("active").asInt(1) != 1) {
            return false;
        }
        ObjectNode store = data.find("stores", p.path("store_id").asInt());
        return store != null && services.masters.listed("stores", null).contains(store);
    }

    /** Lower case without accents, for searching. */
    private static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
