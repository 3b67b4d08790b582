package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the ad config server: answers POST .../api/queryConfigByKey with the entry of the
 * form field key in a JSON file (code, closeAd, vacation, obj), read again on each request, or
 * with code 404 for an unknown key. Listens on 127.0.0.1; the app reaches it at
 * http://127.0.0.1:PORT/m/ (system property rxhttp.baseUrl).
 * Run: ConfigServer PORT FILE
 */
public class ConfigServer {

    public static HttpServer start(int port, File file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())
                    || !exchange.getRequestURI().getPath().endsWith("/api/queryConfigByKey")) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such api\"}");
                return;
            }
            String key = null;
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && "key".equals(URLDecoder.decode(pair[0], StandardCharsets.UTF_8))) {
                    key = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                }
            }
            String configs = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            JsonElement entry = key == null ? null : JsonParser.parseString(configs).getAsJsonObject().get(key);
            send(exchange, 200, entry == null ? "{\"code\":404,\"msg\":\"unknown key\"}" : entry.toString());
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("config server: http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }
}
