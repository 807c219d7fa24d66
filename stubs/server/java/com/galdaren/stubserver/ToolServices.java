// Stand-in for the app's web service (API/ws/Webservice.php): the merchant tools' services (bookings, discount links, Instagram import).
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GetStoreBookingList, GetStoreBookingDetail, GetDiscountProducts, SaveProductDiscount,
 * getInstagramPosts and saveInstagramPosts. Keys follow ResponseHandler, Discount,
 * model.BookingData/BookingDetails and model.Post. The tools' AddInternalClicks,
 * SaveStoreChecklist and GetProducts are CatalogServices' and ProductServices'.
 */
final class ToolServices {
    /** Discount links per page of GetDiscountProducts. */
    static final int PAGE_SIZE = 10;

    private final Data data;

    ToolServices(Services services) {
        this.data = services.data;
        services.add("GetStoreBookingList", this::getStoreBookingList);
        services.add("GetStoreBookingDetail", this::getStoreBookingDetail);
        services.add("GetDiscountProducts", this::getDiscountProducts);
        services.add("SaveProductDiscount", this::saveProductDiscount);
        services.add("getInstagramPosts", this::getInstagramPosts);
        services.add("saveInstagramPosts", this::saveInstagramPosts);
    }

    /** The bookings of the user's store, grouped by date, by date and time; status "1" even when there are none. */
    private ObjectNode getStoreBookingList(Req req) throws Fail {
        ObjectNode store = ownStore(req, "bookings");
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode booking : data.table("bookings")) {
            if (booking.path("store_id").asInt() == store.path("id").asInt()) {
                rows.add(booking);
            }
        }
        rows.sort(Comparator.comparing((ObjectNode b) -> b.path("booking_date").asText())
                .thenComparing(b -> b.path("booking_time").asText()));
        Map<String, ArrayNode> byDate = new LinkedHashMap<>();
        for (ObjectNode booking : rows) {
            byDate.computeIfAbsent(booking.path("booking_date").asText(), d -> Data.array())
                    .add(Data.pick(booking, "id", "booking_time", "fullname"));
        }
        ArrayNode days = Data.array();
        for (Map.Entry<String, ArrayNode> day : byDate.entrySet()) {
            ObjectNode group = days.addObject();
            group.put("booking_date", shownDate(day.getKey()));
            group.set("booking", day.getValue());
        }
        ObjectNode answer = Services.ok(rows.isEmpty() ? "Nenhum agendamento encontrado." : "Agendamentos carregados com sucesso.");
        answer.set("bookings", days);
        return answer;
    }

    /** One booking (booking_id) of the user's store. */
    private ObjectNode getStoreBookingDetail(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        ObjectNode booking = data.find("bookings", req.id("booking_id"));
        if (booking == null || booking.path("store_id").asInt() != store.path("id").asInt()) {
            throw new Fail("Agendamento não encontrado.");
        }
        ObjectNode view = Data.pick(booking, "id", "booking_time", "phone_no", "fullname", "observations");
        view.put("booking_date", shownDate(booking.path("booking_date").asText()));
        ObjectNode answer = Services.ok("Agendamento carregado com sucesso.");
        answer.set("bookings", view);
        return answer;
    }

    /** The discount links of the user's store, newest first, PAGE_SIZE a page (page_number from 1), with total_pages. */
    private ObjectNode getDiscountProducts(Req req) throws Fail {
        ObjectNode store = ownStore(req, "discounts");
        Integer page = req.id("page_number");
        int number = page == null ? 1 : page;
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode discount : data.table("discounts")) {
            if (discount.path("store_id").asInt() == store.path("id").asInt()) {
                rows.add(discount);
            }
        }
        rows.sort(Comparator.comparing((ObjectNode d) -> d.path("id").asInt()).reversed());
        ArrayNode discounts = Data.array();
        for (int i = (number - 1) * PAGE_SIZE; i < Math.min(rows.size(), number * PAGE_SIZE); i++) {
            discounts.add(discountView(rows.get(i)));
        }
        ObjectNode answer = Services.list("discounts", discounts, "Links de desconto carregados com sucesso.", "Nenhum link de desconto encontrado.");
        answer.put("total_pages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return answer;
    }

    /**
     * A discount link for one priced product of the user's stores: type 1 a percentage (up to 100),
     * type 2 an amount below the price; optional limit of users and expiration_date (d/M/yyyy, not
     * before today).
     */
    private ObjectNode saveProductDiscount(Req req) throws Fail {
        ObjectNode user = user(req);
        ObjectNode product = data.find("products", req.id("product_id"));
        ObjectNode store = product == null ? null : data.find("stores", product.path("store_id").asInt());
        if (store == null || store.path("user_id").asInt() != user.path("id").asInt()) {
            throw new Fail("Produto não encontrado.");
        }
        double price = number(product.path("money_price").asText());
        if (!(price > 0)) {
            throw new Fail("O produto não tem preço.");
        }
        String type = req.require("type", "o tipo de desconto");
        double value = number(req.require("value", "o valor do desconto"));
        if (!(value > 0)) {
            throw new Fail("Valor do desconto inválido.");
        }
        if ("1".equals(type)) {
            if (value > 100) {
                throw new Fail("O desconto deve ser de no máximo 100%.");
            }
        } else if ("2".equals(type)) {
            if (value >= price) {
                throw new Fail("O desconto deve ser menor que o preço do produto.");
            }
        } else {
            throw new Fail("Tipo de desconto inválido.");
        }
        ObjectNode discount = Data.JSON.createObjectNode();
        discount.put("store_id", store.path("id").asInt());
        discount.put("product_id", product.path("id").asInt());
        discount.put("type", Integer.parseInt(type));
        discount.put("value", value);
        if (req.str("limit") != null) {
            Integer limit = req.id("limit");
            if (limit == null) {
                throw new Fail("Limite de usuários inválido.");
            }
            discount.put("limit", limit);
        }
        if (req.str("expiration_date") != null) {
            discount.put("expiration_date", expirationDate(req.str("expiration_date")));
        }
        discount.put("used_limit", 0);
        discount.put("clicks", 0);
        discount.put("orders", 0);
        discount.put("active", 1);
        data.insert("discounts", discount);
        discount.put("discount_link", "/" + store.path("slug").asText() + "/desconto/" + discount.path("id").asInt());
        ObjectNode answer = Services.ok("Link de desconto criado com sucesso.");
        answer.set("Discount", discountView(discount));
        answer.put("discount_link", discount.path("discount_link").asText());
        return answer;
    }

    /** The posts of the Instagram account of the user's store, newest first, under "products". */
    private ObjectNode getInstagramPosts(Req req) throws Fail {
        ObjectNode store = ownStore(req, "products");
        String account = store.path("instagram_link").asText("").replace("@", "").trim();
        if (account.isEmpty()) {
            throw new Fail("A loja não tem Instagram cadastrado.", "products");
        }
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode post : data.table("instagramPosts")) {
            if (account.equalsIgnoreCase(post.path("account").asText())) {
                rows.add(post);
            }
        }
        rows.sort(Comparator.comparing((ObjectNode p) -> p.path("id").asInt()).reversed());
        ArrayNode posts = Data.array();
        for (ObjectNode post : rows) {
            posts.add(Data.pick(post, "caption", "media_url", "children"));
        }
        return Services.list("products", posts, "Publicações carregadas com sucesso.", "Nenhuma publicação encontrada.");
    }

    /** Each ticked post (caption and price) becomes a product of the user's store, with the post's media. */
    private ObjectNode saveInstagramPosts(Req req) throws Fail {
        ObjectNode store = ownStore(req);
        JsonNode posts = req.fields.path("products");
        if (!posts.isArray() || posts.size() == 0) {
            throw new Fail("Selecione pelo menos uma publicação.");
        }
        List<ObjectNode> products = new ArrayList<>();
        for (JsonNode post : posts) {
            String caption = post.path("caption").asText("").trim();
            double price = number(post.path("price").asText("").replace("R$", ""));
            if (caption.isEmpty()) {
                throw new Fail("Informe a legenda de cada publicação.");
            }
            if (!(price > 0)) {
                throw new Fail("Informe o preço de cada publicação.");
            }
            List<String> media = new ArrayList<>();
            for (JsonNode child : post.path("children").path("data")) {
                media.add(child.path("media_url").asText());
            }
            if (media.isEmpty()) {
                media.add(post.path("media_url").asText());
            }
            ObjectNode product = Data.JSON.createObjectNode();
            product.put("store_id", store.path("id").asInt());
            product.put("category_id", store.path("category_id").asInt());
            product.put("city_id", store.path("city_id").asInt());
            product.put("product_type", 1);
            product.put("title", caption.split("\n")[0]);
            product.put("description", caption);
            product.put("money_price", String.format(Locale.ROOT, "%.2f", price));
            product.put("discounted_price", "");
            product.put("gift", "");
            product.put("is_promo", 0);
            product.put("need_address", 1);
            product.put("is_national", 0);
            product.put("product_images", String.join(",", media));
            product.put("video_url", "");
            product.put("purchase_count", 0);
            product.put("status", "1");
            products.add(product);
        }
        for (ObjectNode product : products) {
            data.insert("products", product);
        }
        return Services.ok(products.size() == 1 ? "1 produto importado do Instagram."
                : products.size() + " produtos importados do Instagram.");
    }

    private ObjectNode discountView(ObjectNode discount) {
        ObjectNode view = Data.pick(discount, "id", "store_id", "product_id", "type", "value", "limit", "used_limit",
                "expiration_date", "clicks", "orders", "active", "discount_link", "created_date");
        ObjectNode product = data.find("products", discount.path("product_id").asInt());
        view.put("title", product == null ? "" : product.path("title").asText());
        return view;
    }

    /** The user of user_id. */
    private ObjectNode user(Req req) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        if (user == null) {
            throw new Fail("Usuário não encontrado.");
        }
        return user;
    }

    /** The store of store_id, when the user of user_id owns it. */
    private ObjectNode ownStore(Req req, String... emptyLists) throws Fail {
        ObjectNode user = data.find("users", req.id("user_id"));
        ObjectNode store = data.find("stores", req.id("store_id"));
        if (user == null || store == null || store.path("user_id").asInt() != user.path("id").asInt()
                || "1".equals(store.path("is_delete").asText())) {
            throw new Fail("Loja não encontrada.", emptyLists);
        }
        return store;
    }

    /** A decimal typed the Brazilian way ("12,5") or not ("12.5"); NaN when it is none. */
    static double number(String text) {
        try {
            return Double.parseDouble(text.trim().replace(",", "."));
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }

    /** "2030-06-10" as the app shows it, "10/06/2030". */
    private static String shownDate(String isoDate) {
        String[] parts = isoDate.split("-");
        return parts.length == 3 ? parts[2] + "/" + parts[1] + "/" + parts[0] : isoDate;
    }

    /** The picked d/M/yyyy date as dd/MM/yyyy, refused when it is no date or before today. */
    private static String expirationDate(String text) throws Fail {
        SimpleDateFormat picked = new SimpleDateFormat("d/M/yyyy", Locale.ROOT);
        picked.setLenient(false);
        Date date;
        try {
            date = picked.parse(text);
        } catch (ParseException e) {
            throw new Fail("Data de validade inválida.");
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (date.before(today.getTime())) {
            throw new Fail("A data de validade não pode ser anterior a hoje.");
        }
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(date);
    }
}
