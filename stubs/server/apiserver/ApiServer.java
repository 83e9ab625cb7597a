// Stand-in for the app's API server (an outside service not available here): a small HTTP server on
// 127.0.0.1 that answers from stubs/data/api.json. It checks each request's signature, decodes the
// Base64 values, routes on the parameter named "" and filters, sorts and pages the data itself.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

public class ApiServer {
    static final String KEY = "sg-api-key-2026";
    static final int BAD_SIGN = 40001, BAD_REQUEST = 40002, NO_ROUTE = 40004;

    private final HttpServer http;
    private final Clock clock;
    private final JsonObject data;

    public ApiServer(int port, Clock clock) throws IOException {
        this.clock = clock;
        try (InputStreamReader in = new InputStreamReader(
                ApiServer.class.getResourceAsStream("/api.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api", this::handle);
        http.start();
    }

    /** Starts a server on the port (0: any free one) with the system clock. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, Clock.systemDefaultZone());
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public JsonObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String type = "application/json";
        String body;
        try {
            Map<String, String> params = verify(query(exchange.getRequestURI().getRawQuery()));
            Object answer = route(params.getOrDefault("", ""), params);
            if (answer instanceof String) {
                type = "text/html";
                body = (String) answer;
            } else {
                JsonObject ok = new JsonObject();
                ok.addProperty("status", 0);
                ok.add("data", (JsonElement) answer);
                body = ok.toString();
            }
        } catch (ApiError e) {
            JsonObject error = new JsonObject();
            error.addProperty("status", e.status);
            error.addProperty("msg", e.getMessage());
            body = error.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new TreeMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** Checks the signature over every other parameter and the key, then decodes the values. */
    static Map<String, String> verify(Map<String, String> params) throws ApiError {
        String sign = params.remove("sign");
        StringBuilder text = new StringBuilder();
        params.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        text.append("key=").append(KEY);
        try {
            String expected = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest(text.toString().getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(sign)) {
                throw new ApiError(BAD_SIGN, "bad sign");
            }
            params.replaceAll((k, v) -> new String(Base64.getDecoder().decode(v), StandardCharsets.UTF_8));
            return params;
        } catch (IllegalArgumentException | java.security.NoSuchAlgorithmException e) {
            throw new ApiError(BAD_REQUEST, "bad parameter");
        }
    }

    private Object route(String route, Map<String, String> p) throws ApiError {
        switch (route) {
            case "home/agg-class":
                return data.get("categories");
            case "search/hot-words":
                return data.get("hot_words");
            case "search/related":
                return related(p.getOrDefault("keyword", ""));
            case "app/config":
                return data.get("config");
            case "goods/list":
                return goodsPage(p);
            case "home/pick":
                return pick();
            case "ddq/rounds":
                return rounds();
            case "ddq/goods":
                return roundGoods(p.getOrDefault("round", ""));
            case "rank/tabs":
                return data.get("rank_tabs");
            case "nine/tabs":
                JsonObject nine = new JsonObject();
                nine.add("tabs", data.get("nine_tabs"));
                nine.add("nav", data.get("nine_nav"));
                return nine;
            case "favorite/list":
                return favorites(p.getOrDefault("user_id", ""));
            case "favorite/delete":
                return deleteFavorites(p.getOrDefault("user_id", ""), p.getOrDefault("ids", ""));
            case "editor/page":
                return editorPage();
            default:
                throw new ApiError(NO_ROUTE, "no route " + route);
        }
    }

    private List<JsonObject> goods(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject().deepCopy();
            goods.addProperty("url", "https://item.example/" + goods.get("goods_id").getAsString());
            goods.addProperty("invalid", LocalDate.parse(goods.get("end").getAsString())
                    .isBefore(LocalDate.now(clock)) ? 1 : 0);
            if (filter.test(goods)) {
                list.add(goods);
            }
        }
        return list;
    }

    private static Predicate<JsonObject> matches(Map<String, String> p, String key) {
        String wanted = p.get(key);
        return g -> wanted == null || wanted.isEmpty() || g.get(key).getAsString().equals(wanted);
    }

    /** Goods by category, 9.9 tab, rank tab or title keyword; sort 1 sales, 2 price up, 3 price down. */
    private JsonObject goodsPage(Map<String, String> p) throws ApiError {
        String keyword = p.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> list = goods(matches(p, "cid").and(matches(p, "nine")).and(matches(p, "rank"))
                .and(g -> g.get("title").getAsString().toLowerCase(Locale.ROOT).contains(keyword)));
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
        switch (p.getOrDefault("sort", "0")) {
            case "1" -> list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
            case "2" -> list.sort(price);
            case "3" -> list.sort(price.reversed());
            default -> list.sort(Comparator.comparingInt(g -> g.get("id").getAsInt()));
        }
        int page, size;
        try {
            page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
            size = Math.max(1, Integer.parseInt(p.getOrDefault("size", "20")));
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "bad page");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", list.size());
        answer.add("list", array(list.subList(Math.min(list.size(), (page - 1) * size),
                Math.min(list.size(), page * size))));
        return answer;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** The picked goods and what their coupons have saved buyers in all. */
    private JsonObject pick() {
        List<JsonObject> picks = goods(g -> g.get("pick").getAsInt() == 1);
        long saving = 0;
        for (JsonObject g : picks) {
            saving += g.get("coupon_value").getAsLong() * g.get("sales").getAsLong();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("saving", saving);
        answer.add("list", array(picks));
        return answer;
    }

    /** The round on now is the last one that has started today; the ones before it have ended. */
    private String currentRound() {
        String current = "";
        for (JsonElement round : data.getAsJsonArray("rounds")) {
            if (!LocalTime.parse(round.getAsString()).isAfter(LocalTime.now(clock))) {
                current = round.getAsString();
            }
        }
        return current;
    }

    private JsonArray rounds() {
        String current = currentRound();
        JsonArray rounds = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("rounds")) {
            String round = element.getAsString();
            JsonObject bean = new JsonObject();
            bean.addProperty("round", round);
            bean.addProperty("round_show", round);
            bean.addProperty("status", Integer.signum(round.compareTo(current)) + 1);
            rounds.add(bean);
        }
        return rounds;
    }

    private JsonObject roundGoods(String round) {
        JsonArray list = new JsonArray();
        for (JsonObject g : goods(g -> g.get("round").getAsString().equals(round))) {
            g.addProperty("sell_num", g.get("sales").getAsString());
            list.add(g);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("current_round", currentRound());
        answer.addProperty("is_started", round.compareTo(currentRound()) <= 0 ? 1 : 0);
        answer.add("banner", new JsonArray());
        answer.add("list", list);
        return answer;
    }

    /** Hot words and goods titles that start with the typed text. */
    private JsonArray related(String keyword) {
        String prefix = keyword.trim().toLowerCase(Locale.ROOT);
        List<String> words = new ArrayList<>();
        for (JsonElement hot : data.getAsJsonArray("hot_words")) {
            words.add(hot.getAsJsonObject().get("name").getAsString());
        }
        goods(g -> true).forEach(g -> words.add(g.get("title").getAsString()));
        JsonArray answer = new JsonArray();
        words.stream().filter(w -> !prefix.isEmpty() && w.toLowerCase(Locale.ROOT).startsWith(prefix))
                .distinct().forEach(answer::add);
        return answer;
    }

    /** A user the data does not know yet starts with no favourites. */
    private JsonArray userFavorites(String user) throws ApiError {
        if (user.isEmpty()) {
            throw new ApiError(BAD_REQUEST, "no user");
        }
        JsonObject users = data.getAsJsonObject("users");
        if (!users.has(user)) {
            JsonObject record = new JsonObject();
            record.add("favorites", new JsonArray());
            users.add(user, record);
        }
        return users.getAsJsonObject(user).getAsJsonArray("favorites");
    }

    private synchronized JsonArray favorites(String user) throws ApiError {
        JsonArray ids = userFavorites(user);
        return array(goods(g -> ids.contains(g.get("goods_id"))));
    }

    private synchronized JsonArray deleteFavorites(String user, String ids) throws ApiError {
        JsonArray favorites = userFavorites(user);
        for (String id : ids.split(",")) {
            favorites.remove(new JsonPrimitive(id));
        }
        return favorites(user);
    }

    /** The editor's page: the picked goods as HTML. */
    private String editorPage() {
        StringBuilder html = new StringBuilder("<html><body><h1>Editor's picks</h1><ul>");
        for (JsonObject g : goods(g -> g.get("pick").getAsInt() == 1)) {
            html.append("<li><a href=\"").append(g.get("url").getAsString()).append("\">")
                    .append(g.get("title").getAsString()).append("</a> ¥")
                    .append(g.get("price").getAsString()).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    static class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
