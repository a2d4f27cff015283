/*
 * Stand-in for the fund manager's portal server (AssetConnectMobilePortal/UserService), which cannot
 * be had here. Test-scope code used by the tests and the start (README). An HTTP server on 127.0.0.1
 * that answers the app's JSON POSTs at <base URL><action> with the portal's envelope
 * {"action": ..., "meta": {"code": ..., "error": ...}, "response": ...}, doing the work of each
 * action against the in-memory state (PortalState) seeded from stubs/portal/portal-data.json.
 */
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PortalServer {

    /** Works one request: the posted JSON (empty when there is no body) in, the whole reply out. */
    public interface Action {
        JsonObject handle(String action, JsonObject request);
    }

    private final Map<String, Action> actions = new HashMap<>();
    private PortalState state;
    private HttpServer server;
    private ExecutorService executor;

    public PortalServer() throws IOException {
        reset();
    }

    /** Back to the data file's state (sent mail, sessions and PINs forgotten). */
    public void reset() throws IOException {
        state = PortalState.load();
        SignInActions.register(this, state);
        ReportActions.register(this, state);
        CalculatorActions.register(this, state);
        TransactionActions.register(this, state);
        TransferActions.register(this, state);
        RedemptionActions.register(this, state);
        NewsActions.register(this, state);
        SignUpActions.register(this, state);
    }

    public void on(String action, Action handler) {
        actions.put(action, handler);
    }

    /** Starts on an ephemeral port of 127.0.0.1. Requests are worked one at a time. */
    public PortalServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        executor = Executors.newSingleThreadExecutor();
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The base URL the app posts to (ends with "/"). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/portal/UserService/";
    }

    public PortalState state() {
        return state;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String action = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply;
        try (InputStream in = exchange.getRequestBody()) {
            String body = IOUtils.toString(in, StandardCharsets.UTF_8);
            JsonElement request = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body);
            Action handler = actions.get(action);
            if (handler == null || !"POST".equals(exchange.getRequestMethod())) {
                reply = error(action, "404", "Unknown action " + action);
            } else {
                synchronized (state) {
                    reply = handler.handle(action, request.getAsJsonObject());
                }
            }
        } catch (RuntimeException e) {
            reply = error(action, "500", "Bad request: " + e.getMessage());
        }
        // HTTP 200, unless a (test's) handler put another status in "httpStatus" of its reply.
        JsonElement status = reply.remove("httpStatus");
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status == null ? 200 : status.getAsInt(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JsonObject ok(String action, JsonElement response) {
        JsonObject reply = envelope(action, "200", "");
        if (response != null) {
            reply.add("response", response);
        }
        return reply;
    }

    /** An error reply; the text is in meta.error and, as the login screen reads it, in "error". */
    public static JsonObject error(String action, String code, String message) {
        JsonObject reply = envelope(action, code, message);
        reply.addProperty("error", message);
        return reply;
    }

    private static JsonObject envelope(String action, String code, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("error", message);
        JsonObject reply = new JsonObject();
        reply.addProperty("action", action);
        reply.add("meta", meta);
        return reply;
    }
}
