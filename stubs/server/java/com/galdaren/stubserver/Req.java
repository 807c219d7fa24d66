// Stand-in for the app's web service (API/ws/Webservice.php): one request's fields, from its query, JSON, form or multipart body.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All parameters of a call in one map: query parameters first, then the body's (JSON object,
 * form-urlencoded or multipart/form-data text parts). A file part is stored as an upload and its
 * field holds the upload's URL (an array when the name repeats); files lists them per field.
 */
final class Req {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    String service;
    final ObjectNode fields = JsonNodeFactory.instance.objectNode();
    final Map<String, List<String>> files = new LinkedHashMap<>();

    static Req read(HttpExchange ex, Data data) throws IOException {
        Req r = new Req();
        r.addUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (type.startsWith("multipart/")) {
                r.addMultipart(body, boundary(ex.getRequestHeaders().getFirst("Content-Type")), data);
            } else if (type.contains("json") || startsWithBrace(body)) {
                r.addJson(body);
            } else {
                r.addUrlEncoded(new String(body, StandardCharsets.UTF_8));
            }
        }
        r.service = r.str("Service");
        if (r.service == null) {
            String path = ex.getRequestURI().getPath();
            String last = path.substring(path.lastIndexOf('/') + 1);
            if (!last.isEmpty() && !last.endsWith(".php")) {
                r.service = last;
            }
        }
        return r;
    }

    /** The field as trimmed text; null when absent, JSON null, empty or the text "null". */
    String str(String name) {
        JsonNode n = fields.get(name);
        if (n == null || n.isNull()) {
            return null;
        }
        String s = (n.isValueNode() ? n.asText() : n.toString()).trim();
        return s.isEmpty() || "null".equalsIgnoreCase(s) ? null : s;
    }

    /** A positive id; null when the field is absent or 0. Text that is no number is refused. */
    Integer id(String name) throws Fail {
        String s = str(name);
        if (s == null) {
            return null;
        }
        try {
            int v = (int) Double.parseDouble(s);
            return v > 0 ? v : null;
        } catch (NumberFormatException e) {
            throw new Fail("Valor inválido para " + name + ": " + s);
        }
    }

    /** The text of a field the service cannot do without; what names it in the message. */
    String require(String name, String what, String... emptyLists) throws Fail {
        String s = str(name);
        if (s == null) {
            throw new Fail("Informe " + what + ".", emptyLists);
        }
        return s;
    }

    private void addUrlEncoded(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            fields.set(key, new TextNode(value));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void addJson(byte[] body) throws IOException {
        JsonNode root;
        try {
            root = JSON.readTree(body);
        } catch (IOException e) {
            throw new IOException("Corpo JSON inválido: " + e.getMessage(), e);
        }
        if (root != null && root.isObject()) {
            Iterator<Map.Entry<String, JsonNode>> it = root.fields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                if (!e.getValue().isNull()) {
                    fields.set(e.getKey(), e.getValue());
                }
            }
        }
    }

    private static boolean startsWithBrace(byte[] body) {
        for (byte b : body) {
            if (!Character.isWhitespace(b)) {
                return b == '{';
            }
        }
        return false;
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    private void addMultipart(byte[] body, String boundary, Data data) throws IOException {
        if (boundary == null) {
            throw new IOException("multipart sem boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            } else if (end >= 1 && body[end - 1] == '\n') {
                end -= 1;
            }
            addPart(body, start, end, data);
            pos = next;
        }
    }

    private void addPart(byte[] body, int start, int end, Data data) {
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int contentStart = headerEnd + 4;
        if (headerEnd < 0 || headerEnd > end) {
            headerEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
            contentStart = headerEnd + 2;
            if (headerEnd < 0 || headerEnd > end) {
                return;
            }
        }
        String disposition = null;
        String partType = null;
        for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            if (header.equals("content-disposition")) {
                disposition = line.substring(colon + 1).trim();
            } else if (header.equals("content-type")) {
                partType = line.substring(colon + 1).trim();
            }
        }
        if (disposition == null) {
            return;
        }
        Matcher name = NAME.matcher(disposition);
        if (!name.find()) {
            return;
        }
        String field = name.group(1);
        byte[] content = Arrays.copyOfRange(body, Math.min(contentStart, end), end);
        Matcher fileName = FILENAME.matcher(disposition);
        if (fileName.find()) {
            if (content.length == 0) {
                return;
            }
            String url = data.saveUpload(fileName.group(1), partType, content);
            files.computeIfAbsent(field, k -> new ArrayList<>()).add(url);
            JsonNode old = fields.get(field);
            if (old == null) {
                fields.put(field, url);
            } else {
                ArrayNode urls = old.isArray() ? (ArrayNode) old : fields.arrayNode().add(old);
                urls.add(url);
                fields.set(field, urls);
            }
        } else {
            fields.put(field, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static int skipLineEnd(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') {
            i++;
        }
        if (i < b.length && b[i] == '\n') {
            i++;
        }
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
