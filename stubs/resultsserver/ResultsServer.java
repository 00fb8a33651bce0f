/*
 * Stand-in for the results server the app reads (api/WebService.java, base URL in
 * di/AppModule.java, set with the system property "results.server").
 *
 * GET /api/2/<name>.json serves the plain JSON file <name>.json of the data folder, read afresh
 * on every request and sent as the app decodes it (util/Functions.decodeResponse): gzip, then
 * standard Base64, as text/plain. Names served: seasons, config, events, races, athletes,
 * athletes_info, units, live_range, tables, analysis_<raceId>, table_<tableId>, and increments.
 * Any other name, or a name with no file, gets a 404.
 *
 * increments.json is not a file: it is built on each request from the data files, one item
 * {"name": <file name>, "value": <the file's cache_inc>} per file, with its own cache_inc the sum
 * of those values, so it changes whenever a file's cache_inc changes or a file comes or goes.
 *
 * Every data file must be {"cache_inc": N, "data": [...]} with N >= 1 (the app never loads a
 * name whose value is 0). To push a change, rewrite the file and raise its cache_inc: the app
 * reloads a file only when its cache_inc differs from the one it saved.
 *
 * POST /token_handler.php takes the app's form posts (FCMViewModel). A token registration
 * (push_token, density, lang) is answered JUST_ADDED; a registration of a token already known
 * gets the same answer, so a client that lost its confirmation settles. A config post
 * (action=saveConfig, config=Base64 JSON, push_token, density, lang) is answered SUCCESS when it
 * carries a token and a config, ERROR otherwise. Every post is kept, in order, and posts() gives
 * them back as form maps.
 *
 * Run: java resultsserver.ResultsServer [port (0 = any free port)] [data folder]
 * It prints the bound URL, e.g. http://127.0.0.1:8080/, and serves until stopped.
 */
package resultsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

public class ResultsServer {

    private static final Pattern API_PATH = Pattern.compile("^/api/2/([a-z0-9_]+)\\.json$");
    private static final Pattern DATA_NAME = Pattern.compile(
            "^(seasons|config|events|races|athletes|athletes_info|units|live_range|tables"
                    + "|analysis_[1-9][0-9]*|table_[1-9][0-9]*)$");
    private static final Pattern CACHE_INC = Pattern.compile("\"cache_inc\"\\s*:\\s*(\\d+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;
    private final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<>());

    private ResultsServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "results-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public static ResultsServer start(int port, Path dataDir) throws IOException {
        ResultsServer resultsServer = new ResultsServer(port, dataDir);
        resultsServer.server.start();
        return resultsServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL for the app, with the trailing slash Retrofit needs. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The token posts received so far, oldest first, each as its form fields. */
    public List<Map<String, String>> posts() {
        synchronized (posts) {
            return new ArrayList<>(posts);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(method) && "/token_handler.php".equals(path)) {
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(exchange, 200, tokenReply(parseForm(form)));
                return;
            }
            Matcher m = API_PATH.matcher(path);
            if ("GET".equals(method) && m.matches()) {
                String name = m.group(1);
                String json = "increments".equals(name) ? increments() : dataFile(name);
                if (json != null) {
                    send(exchange, 200, encode(json));
                    return;
                }
            }
            send(exchange, 404, "Not found");
        } finally {
            exchange.close();
        }
    }

    private String tokenReply(Map<String, String> form) {
        posts.add(form);
        String token = form.getOrDefault("push_token", "");
        if ("saveConfig".equals(form.get("action"))) {
            String config = form.getOrDefault("config", "");
            if (token.isEmpty() || config.isEmpty())
                return "ERROR";
            try {
                Base64.getMimeDecoder().decode(config);
            } catch (IllegalArgumentException e) {
                return "ERROR";
            }
            return "SUCCESS";
        }
        if (token.isEmpty())
            return "ERROR";
        return "JUST_ADDED";
    }

    private String dataFile(String name) throws IOException {
        if (!DATA_NAME.matcher(name).matches())
            return null;
        Path file = dataDir.resolve(name + ".json");
        if (!Files.isRegularFile(file))
            return null;
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    /** {"cache_inc": sum of the values, "data": [{"name":..., "value": the file's cache_inc}]} */
    private String increments() throws IOException {
        Map<String, Integer> values = new TreeMap<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                String fileName = file.getFileName().toString();
                String name = fileName.substring(0, fileName.length() - ".json".length());
                if (!DATA_NAME.matcher(name).matches())
                    continue;
                Matcher m = CACHE_INC.matcher(Files.readString(file, StandardCharsets.UTF_8));
                values.put(name, m.find() ? Integer.parseInt(m.group(1)) : 0);
            }
        }
        int sum = 0;
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String, Integer> e : values.entrySet()) {
            sum += e.getValue();
            if (data.length() > 0)
                data.append(",");
            data.append("{\"name\":\"").append(e.getKey()).append("\",\"value\":").append(e.getValue()).append("}");
        }
        return "{\"cache_inc\":" + sum + ",\"data\":[" + data + "]}";
    }

    /** gzip, then standard Base64 (the app decodes with android.util.Base64.DEFAULT). */
    public static String encode(String json) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/resultsserver/data");
        ResultsServer resultsServer = start(port, dataDir);
        System.out.println(resultsServer.url());
    }
}
