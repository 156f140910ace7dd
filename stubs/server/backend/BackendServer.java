// Stand-in for the app's back end (not served here): a small HTTP server on 127.0.0.1 answering
// POST /api/queryConfigByKey (form field "key") with the reply stored under that key in
// config.json; an unknown key gets code 404. POST /api/translatePicture (form fields "image" in Base64,
// "from", "to") stands in for the picture translation: it hands the posted picture back as the translation.
// For tests only, not part of the app.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {

    public static final String CONFIG_PATH = "/api/queryConfigByKey";
    public static final String TRANSLATE_PATH = "/api/translatePicture";
    /** Where the replies are read from (again on every request). */
    private static final File CONFIG = new File("stubs/server/config.json");

    private static final Gson GSON = new Gson();

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1:port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(CONFIG_PATH, exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        server.createContext(TRANSLATE_PATH, exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                Map<String, String> form = new HashMap<>();
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
                String image = form.get("image");
                JsonObject o = new JsonObject();
                if (image == null || image.isEmpty()) {
                    o.addProperty("error_code", 1);
                    o.addProperty("error_msg", "没有收到图片");
                } else {
                    JsonObject data = new JsonObject();
                    data.addProperty("pasteImg", image);
                    o.addProperty("error_code", 0);
                    o.add("data", data);
                }
                reply(exchange, 200, GSON.toJson(o));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), form);
        }
        String key = form.get("key");
        JsonObject replies = readConfig();
        JsonElement answer = key == null ? null : replies.get(key);
        if (answer == null) {
            reply(exchange, 200, error(404, "unknown key: " + key));
        } else {
            reply(exchange, 200, GSON.toJson(answer));
        }
    }

    private static JsonObject readConfig() throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(CONFIG.toPath()), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("obj", null);
        o.addProperty("closeAd", 0);
        o.addProperty("vacation", 0);
        return GSON.toJson(o);
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port);
        System.out.println("back end listening on http://127.0.0.1:" + server.getAddress().getPort() + CONFIG_PATH);
    }
}
