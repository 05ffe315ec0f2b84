// Stand-in for the app's content servers (content API, remote-config values, push, ads, paywall
// and storage endpoints): a localhost HTTP server answering from data files.
// A request for /a/b?k=v answers data/a/b/k=v.json (first query pair that has a file), else
// data/a/b.json, else the file data/a/b, else 404. A proxied request (absolute URI, for the hosts
// the code fixes, through http.proxyHost) is looked up under data/<host>/... . In text answers
// "{{base}}" becomes the server's base URL, and "{{impid}}" the first impression id of a bid
// request's body (so a bid answers the slot asked for). Every request is logged for tests.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContentServer {

    /** One request as the server saw it. */
    public static final class Request {
        public final String method, path, query, body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final Pattern IMP_ID = Pattern.compile("\"imp\"\\s*:\\s*\\[\\s*\\{\\s*\"id\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer server;
    private final Path dataDir;
    private final String baseUrl;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private ContentServer(HttpServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
        this.baseUrl = "http://localhost:" + server.getAddress().getPort();
    }

    /** Starts on a free port of localhost, serving the folder of "stub.data.dir". */
    public static ContentServer start() throws IOException {
        Path data = Paths.get(System.getProperty("stub.data.dir", "stubs/stubserver/data")).toAbsolutePath();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
        ContentServer content = new ContentServer(http, data);
        http.createContext("/", content::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return content;
    }

    /** Base URL without a trailing slash, e.g. http://localhost:40123 */
    public String baseUrl() {
        return baseUrl;
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            String host = uri.getHost();
            requests.add(new Request(exchange.getRequestMethod(), host == null ? path : "//" + host + path, uri.getRawQuery(), body));

            String relative = URLDecoder.decode(path, StandardCharsets.UTF_8.name()).replaceAll("^/+|/+$", "");
            if (host != null) relative = relative.isEmpty() ? host : host + "/" + relative;
            Path file = find(relative, uri.getRawQuery());
            if (file == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
                return;
            }
            byte[] bytes = Files.readAllBytes(file);
            String type = contentType(file.getFileName().toString(), bytes);
            if (!type.startsWith("image/") && !type.startsWith("video/") && !type.equals("application/zip")) {
                Matcher imp = IMP_ID.matcher(body);
                bytes = new String(bytes, StandardCharsets.UTF_8).replace("{{base}}", baseUrl)
                        .replace("{{impid}}", imp.find() ? imp.group(1) : "").getBytes(StandardCharsets.UTF_8);
            }
            send(exchange, 200, type, bytes, new Date(Files.getLastModifiedTime(file).toMillis()));
        } finally {
            exchange.close();
        }
    }

    private Path find(String relative, String rawQuery) throws IOException {
        if (relative.isEmpty()) relative = "index";
        if (relative.contains("..")) return null;
        Path base = dataDir.resolve(relative);
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                String name = URLDecoder.decode(pair, StandardCharsets.UTF_8.name());
                if (name.contains("..")) continue;
                Path candidate = base.resolve(name + ".json");
                if (Files.isRegularFile(candidate)) return candidate;
            }
        }
        Path json = dataDir.resolve(relative + ".json");
        if (Files.isRegularFile(json)) return json;
        return Files.isRegularFile(base) ? base : null;
    }

    private static String contentType(String name, byte[] bytes) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".zip")) return "application/zip";
        if (lower.endsWith(".xml")) return "text/xml; charset=utf-8";
        if (lower.endsWith(".html")) return "text/html; charset=utf-8";
        String start = new String(bytes, 0, Math.min(bytes.length, 64), StandardCharsets.UTF_8).trim();
        if (start.startsWith("{") || start.startsWith("[")) return "application/json; charset=utf-8";
        if (start.startsWith("<")) return "text/html; charset=utf-8";
        return "text/plain; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes, Date modified) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        if (modified != null) {
            SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            http.setTimeZone(TimeZone.getTimeZone("GMT"));
            exchange.getResponseHeaders().set("Last-Modified", http.format(modified));
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Points the app's stand-ins at this server: remote config, storage, paywall, and the plain-http hosts. */
    public ContentServer pointAppAtServer() {
        System.setProperty("remote.config.url", baseUrl + "/remote-config");
        System.setProperty("storage.base.url", baseUrl + "/storage/");
        System.setProperty("piano.stub.url", baseUrl + "/piano/");
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    /** Runs the server on its own, for trying the data with curl; prints the base URL. */
    public static void main(String[] args) throws Exception {
        ContentServer content = start();
        System.out.println(content.baseUrl());
        Thread.currentThread().join();
    }
}
