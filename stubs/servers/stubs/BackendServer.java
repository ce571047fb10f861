/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on loopback that
 * answers every call of the generated clients authApi, analyticsApi and developerToolsApi under
 * /_ah/api/, in JSON as their model classes read and write it, keeping its data in memory.
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.BackendServer
 */
package stubs;

import com.google.api.client.util.DateTime;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {

    public static final int PORT = 8080;

    /** Users by userId, each as its UserDto. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Sessions in the order they came, each as its SessionDto. */
    public final List<JsonObject> sessions = new ArrayList<>();
    public final List<JsonObject> favouriteEvents = new ArrayList<>();
    private JsonObject mConfig;
    private long mNextSessionId = 1;
    private final HttpServer mServer;

    /** Thrown by a handler to answer with an error status. */
    private static class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/_ah/api/", this::handle);
    }

    public BackendServer start() {
        mServer.start();
        return this;
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(PORT).start();
        System.out.println("Backend server on http://127.0.0.1:" + PORT + "/_ah/api/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().substring("/_ah/api/".length()).split("/");
        String call = exchange.getRequestMethod() + " " + path[0] + "/" + path[1] + "/" + path[2];
        Map<String, String> query = TravelDataServer.query(exchange.getRequestURI().getRawQuery());
        JsonObject body = null;
        if (exchange.getRequestBody() != null) {
            JsonElement element = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = element.isJsonObject() ? element.getAsJsonObject() : null;
        }
        JsonElement answer;
        try {
            synchronized (this) {
                answer = answer(call, path, query, body);
            }
        } catch (Status status) {
            JsonObject error = new JsonObject();
            error.addProperty("code", status.code);
            error.addProperty("message", status.getMessage());
            JsonObject wrapper = new JsonObject();
            wrapper.add("error", error);
            send(exchange, status.code, wrapper);
            return;
        }
        send(exchange, answer == null ? 204 : 200, answer);
    }

    private JsonElement answer(String call, String[] path, Map<String, String> query, JsonObject body) {
        if (call.equals("GET analyticsApi/v1/sessiondtocollection") && path.length == 6) {
            return sessionsBetween(DateTime.parseRfc3339(decode(path[3])).getValue(),
                    DateTime.parseRfc3339(decode(path[4])).getValue(), Integer.parseInt(path[5]));
        }
        switch (call) {
            case "POST authApi/v1/createUser": {
                JsonObject user = body.deepCopy();
                user.add("favourites", new JsonArray());
                user.addProperty("favouriteAmount", 0);
                users.put(user.get("userId").getAsString(), user);
                return user;
            }
            case "POST authApi/v1/addFavourite": {
                JsonObject user = user(body.get("userId").getAsString());
                JsonObject stop = new JsonObject();
                stop.add("id", body.get("stopId"));
                stop.add("name", body.get("stopName"));
                stop.add("location", body.get("stopLocation"));
                user.getAsJsonArray("favourites").add(stop);
                user.addProperty("favouriteAmount", user.getAsJsonArray("favourites").size());
                return null;
            }
            case "POST authApi/v1/favourite": {
                JsonObject user = user(body.get("userId").getAsString());
                Iterator<JsonElement> stops = user.getAsJsonArray("favourites").iterator();
                while (stops.hasNext()) {
                    if (stops.next().getAsJsonObject().get("id").equals(body.get("stopId"))) {
                        stops.remove();
                    }
                }
                user.addProperty("favouriteAmount", user.getAsJsonArray("favourites").size());
                return null;
            }
            case "GET authApi/v1/config": {
                if (mConfig != null) {
                    return mConfig;
                }
                JsonObject config = new JsonObject();
                config.addProperty("hasUpdates", false);
                return config;
            }
            case "POST authApi/v1/setConfig":
                mConfig = body;
                return null;
            case "PUT authApi/v1/updateTokenId":
                user(query.get("userId")).addProperty("tokenId", query.get("tokenId"));
                return null;
            case "PUT authApi/v1/updateUserId": {
                JsonObject user = user(query.get("oldUserId"));
                users.remove(query.get("oldUserId"));
                user.addProperty("userId", query.get("newUserId"));
                users.put(query.get("newUserId"), user);
                return null;
            }
            case "POST analyticsApi/v1/addSession": {
                user(body.get("userId").getAsString());
                JsonObject session = body.deepCopy();
                session.addProperty("id", String.valueOf(mNextSessionId++));
                session.addProperty("timestamp", new DateTime(System.currentTimeMillis()).toStringRfc3339());
                sessions.add(session);
                return null;
            }
            case "GET analyticsApi/v1/sessiondtocollection":
                return collection(sessions);
            case "POST analyticsApi/v1/clearSessions":
                sessions.removeIf(session -> session.get("userId").getAsString().equals(decode(path[3])));
                return null;
            case "POST analyticsApi/v1/createFavouriteEvent":
                favouriteEvents.add(body);
                return null;
            case "GET analyticsApi/v1/void":
                System.out.println("Backend users: " + users.keySet());
                return null;
            case "POST developerToolsApi/v1/dbUp":
                return null;
            default:
                throw new Status(404, "No such call: " + call);
        }
    }

    /** Sessions with a timestamp from from to to, the oldest first, at most maxAmount of them. */
    private JsonObject sessionsBetween(long from, long to, int maxAmount) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject session : sessions) {
            long time = DateTime.parseRfc3339(session.get("timestamp").getAsString()).getValue();
            if (time >= from && time <= to && found.size() < maxAmount) {
                found.add(session);
            }
        }
        return collection(found);
    }

    private JsonObject user(String userId) {
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new Status(404, "No user " + userId);
        }
        return user;
    }

    private static JsonObject collection(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        JsonObject collection = new JsonObject();
        collection.add("items", array);
        return collection;
    }

    private static void send(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
