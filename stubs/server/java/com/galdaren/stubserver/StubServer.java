// Stand-in for the app's web service (https://<host>/API/ws/Webservice.php?Service=<Name>): a loopback HTTP server answering its services.
package com.galdaren.stubserver;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 only and answers for any host name: a call names its service with the
 * "Service" query parameter (or, without it, the last path segment), at any path. Files uploaded
 * in multipart calls, and the generated placeholder.png, are served back under /uploads/.
 *
 * <pre>java -cp &lt;classes&gt;:&lt;jackson jars&gt; com.galdaren.stubserver.StubServer PORT [seed.json]</pre>
 * PORT 0 takes a free port. The seed is stubs/server/seed.json unless named (or set with
 * -Dgaldaren.seed=...).
 */
public final class StubServer {
    private final HttpServer server;
    private final ExecutorService executor;
    private final Data data;
    private final Services services;

    private StubServer(int port, Path seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        data = new Data(seed, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        services = new Services(data);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server seeded from stubs/server/seed.json on port (0: a free port). */
    public static StubServer start(int port) throws IOException {
        return start(port, defaultSeed());
    }

    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, seed);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", to which the app's paths (API/ws/Webservice.php?...) are appended. */
    public String baseUrl() {
        return data.baseUrl;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = start(port, args.length > 1 ? Paths.get(args[1]) : defaultSeed());
        stub.services.verbose = true;
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("stub server listening on " + stub.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(ex, path.substring("/uploads/".length()));
                return;
            }
            ObjectNode answer;
            int code = 200;
            try {
                Req req = Req.read(ex, data);
                answer = services.answer(req);
                if (services.verbose) {
                    System.out.println(ex.getRequestMethod() + " " + req.service + " -> " + answer.path("status").asText()
                            + " " + answer.path("message").asText());
                }
            } catch (IOException bad) {
                code = 400;
                answer = Services.reply(Services.Status.FAILED, "Requisição inválida: " + bad.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                answer = Services.reply(Services.Status.FAILED, "Erro interno do servidor: " + e);
            }
            send(ex, code, "application/json; charset=utf-8", Data.JSON.writeValueAsBytes(answer));
        } finally {
            ex.close();
        }
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Data.Upload upload = name.contains("/") ? null : data.upload(name);
        if (upload == null) {
            send(ex, 404, "text/plain; charset=utf-8", "arquivo não encontrado".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, upload.type, upload.bytes);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** -Dgaldaren.seed, else stubs/server/seed.json below the working directory or above this class's location. */
    static Path defaultSeed() throws IOException {
        String property = System.getProperty("galdaren.seed");
        if (property != null) {
            return Paths.get(property);
        }
        Path relative = Paths.get("stubs", "server", "seed.json");
        if (Files.exists(relative)) {
            return relative;
        }
        try {
            Path dir = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; dir != null; dir = dir.getParent()) {
                if (Files.exists(dir.resolve(relative))) {
                    return dir.resolve(relative);
                }
            }
        } catch (URISyntaxException | SecurityException | NullPointerException ignored) {
            // no class location to search from
        }
        throw new IOException("seed.json não encontrado: informe o caminho ou -Dgaldaren.seed");
    }
}
