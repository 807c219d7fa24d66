// Stand-in for the app's web service (API/ws/Webservice.php): its data, in memory, seeded from stubs/server/seed.json.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Collator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Tables of records (Jackson objects), one per array of the seed file, plus the uploaded files.
 * Seed strings starting with "/uploads/" become URLs of this server. Callers hold the lock of
 * this object while they read or write.
 */
final class Data {
    static final ObjectMapper JSON = new ObjectMapper();
    static final Comparator<String> BY_NAME;

    static {
        Collator collator = Collator.getInstance(new Locale("pt", "BR"));
        collator.setStrength(Collator.SECONDARY);
        BY_NAME = collator::compare;
    }

    /** A stored file: its bytes and content type. */
    static final class Upload {
        final byte[] bytes;
        final String type;

        Upload(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final Map<String, List<ObjectNode>> tables = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    final String baseUrl;

    Data(Path seed, String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        JsonNode root = JSON.readTree(Files.readAllBytes(seed));
        Iterator<Map.Entry<String, JsonNode>> it = root.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            List<ObjectNode> rows = table(e.getKey());
            for (JsonNode row : e.getValue()) {
                rows.add((ObjectNode) localiseUrls(row.deepCopy()));
            }
        }
        uploads.put("placeholder.png", new Upload(placeholderPng(), "image/png"));
    }

    /** The rows of a table, created empty when the seed has none. */
    synchronized List<ObjectNode> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The row whose "id" is id, or null. */
    ObjectNode find(String table, Integer id) {
        if (id == null) {
            return null;
        }
        for (ObjectNode row : table(table)) {
            if (row.path("id").asInt() == id) {
                return row;
            }
        }
        return null;
    }

    /** Adds row to the table under the next free id and returns it. */
    ObjectNode insert(String table, ObjectNode row) {
        int max = 0;
        for (ObjectNode r : table(table)) {
            max = Math.max(max, r.path("id").asInt());
        }
        row.put("id", max + 1);
        if (!row.has("created_date")) {
            row.put("created_date", now());
        }
        table(table).add(row);
        return row;
    }

    /** Value of an adminConfig entry, "" when absent. */
    String config(String name) {
        for (ObjectNode row : table("adminConfig")) {
            if (name.equals(row.path("name").asText())) {
                return row.path("value").asText("");
            }
        }
        return "";
    }

    synchronized String saveUpload(String fileName, String type, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 6) {
            ext = fileName.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        uploads.put(name, new Upload(bytes, type == null || type.isEmpty() ? "application/octet-stream" : type));
        return baseUrl + "uploads/" + name;
    }

    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** A new object holding only the named keys of row that it has. */
    static ObjectNode pick(ObjectNode row, String... keys) {
        ObjectNode out = JSON.createObjectNode();
        for (String k : keys) {
            if (row.has(k)) {
                out.set(k, row.get(k).deepCopy());
            }
        }
        return out;
    }

    static ArrayNode array() {
        return JSON.createArrayNode();
    }

    private JsonNode localiseUrls(JsonNode node) {
        if (node.isTextual() && node.asText().startsWith("/uploads/")) {
            StringBuilder urls = new StringBuilder();
            for (String url : node.asText().split(",")) {
                urls.append(urls.length() > 0 ? "," : "").append(url.startsWith("/uploads/") ? baseUrl + url.substring(1) : url);
            }
            return new TextNode(urls.toString());
        }
        if (node.isObject()) {
            ObjectNode o = (ObjectNode) node;
            List<String> names = new ArrayList<>();
            o.fieldNames().forEachRemaining(names::add);
            for (String n : names) {
                o.set(n, localiseUrls(o.get(n)));
            }
        } else if (node.isArray()) {
            ArrayNode a = (ArrayNode) node;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, localiseUrls(a.get(i)));
            }
        }
        return node;
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xBDBDBD));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
