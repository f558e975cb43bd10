// Stand-in for the real-time bus HTTP API (Url.API_*): a local JDK HTTP server answering from rtbus/bus_api.json.
package rtbus.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves every path on 127.0.0.1, parameters from the query string:
 * {@code optype=city} gives the city list; {@code optype=luxian&cityid=..&keyword=..} the lines of
 * that city whose line_name contains the keyword. Anything else answers error_code "1".
 */
public final class BusApiServer {
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final List<Map<String, Object>> cities;
    private final Map<String, List<Map<String, Object>>> lines;

    private BusApiServer(HttpServer server, Map<String, Object> data) {
        this.server = server;
        this.cities = (List<Map<String, Object>>) data.get("cities");
        this.lines = (Map<String, List<Map<String, Object>>>) data.get("lines");
    }

    /** Starts serving on the port (0 = any free port). */
    public static BusApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BusApiServer api = new BusApiServer(http, (Map<String, Object>) JSON.fromJson(readData()));
            http.createContext("/", api::handle);
            http.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] out = JSON.toJson(answer(params)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> answer(Map<String, String> params) {
        String optype = params.get("optype");
        if ("city".equals(optype)) return ok(cities);
        if ("luxian".equals(optype)) {
            List<Map<String, Object>> cityLines = lines.get(params.get("cityid"));
            if (cityLines == null) return error("unknown cityid: " + params.get("cityid"));
            String keyword = params.get("keyword").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> line : cityLines) {
                if (((String) line.get("line_name")).contains(keyword)) found.add(line);
            }
            return ok(found);
        }
        return error("unknown optype: " + optype);
    }

    private static Map<String, Object> ok(List<Map<String, Object>> list) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error_code", "0");
        out.put("return_code", "ok");
        out.put("returl_list", list);
        return out;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("error_code", "1");
        out.put("return_code", message);
        return out;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String readData() throws IOException {
        try (InputStream in = BusApiServer.class.getClassLoader().getResourceAsStream("rtbus/bus_api.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
