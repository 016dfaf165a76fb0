/*
 * Stand-in for the restaurant's API server (Constants.base_url), which can't be had here.
 * A loopback HTTP server (JDK httpserver + Gson) serving RestHandler.RestInterface's paths under
 * /api/, its state in memory, seeded from stubs/server/restaurant.json (read from the working
 * directory). Errors are 403 with {"status":"403","message":...}; unknown paths 404.
 */
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

public class ApiServer {
    private final HttpServer http;
    private JsonObject seed, branch;
    private final Map<Integer, JsonObject> dishes = new LinkedHashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> reservations = new ArrayList<>();
    private final Map<Integer, String[]> riders = new HashMap<>();
    // "userId:dishId" -> {rating, date}
    private final Map<String, Object[]> ratings = new LinkedHashMap<>();

    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }

    /** Starts on a free loopback port, seeded from stubs/server/restaurant.json. */
    public static ApiServer start() {
        try {
            return new ApiServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ApiServer() throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/api/", this::exchange);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Where Constants.base_url points: "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** Back to the seed data: no users, orders, ratings or reservations. */
    public synchronized void reset() {
        try {
            seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/restaurant.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        branch = seed.getAsJsonObject("branch");
        dishes.clear();
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            for (JsonElement dish : category.getAsJsonObject().getAsJsonArray("dishes")) {
                dishes.put(dish.getAsJsonObject().get("id").getAsInt(), dish.getAsJsonObject());
            }
        }
        users.clear();
        orders.clear();
        reservations.clear();
        riders.clear();
        ratings.clear();
    }

    /** Creates an e-mail user (login type "5") and returns the log-in reply's JSON, as MobileUserLogin gives it. */
    public synchronized JsonObject addUser(String firstName, String lastName, String email, String cellNum, String password) {
        if (userByEmail(email) != null) {
            throw new IllegalStateException("E-mail already taken: " + email);
        }
        return loginReply(newUser(firstName, lastName, email, cellNum, password, "5", null));
    }

    /** The restaurant's side: moves an order to a status and sets the rider's position. */
    public synchronized void setOrderStatus(int orderId, int statusId, String status, String riderLatitude, String riderLongitude) {
        JsonObject order = order(orderId);
        if (order == null) {
            throw new IllegalArgumentException("No order " + orderId);
        }
        order.addProperty("statusId", statusId);
        order.addProperty("status", status);
        riders.put(orderId, new String[]{riderLatitude, riderLongitude});
    }

    /** The stored orders, oldest first, each as the MobilePlaceOrder body plus its id, dailyOrderId, status, statusId and orderDate. */
    public synchronized List<JsonObject> orders() {
        return copies(orders);
    }

    /** The stored reservations, each as its MobileReserveTables body. */
    public synchronized List<JsonObject> reservations() {
        return copies(reservations);
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject o : list) {
            copy.add(o.deepCopy());
        }
        return copy;
    }

    /** This user's stored rating of that dish, or null. */
    public synchronized Integer rating(int userId, int dishId) {
        Object[] rating = ratings.get(userId + ":" + dishId);
        return rating == null ? null : (Integer) rating[0];
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int code = 200;
        JsonObject reply;
        try {
            synchronized (this) {
                reply = answer(ex.getRequestMethod(), path, query, body);
            }
            if (reply == null) {
                code = 404;
                reply = error("404", "No such path: " + path);
            }
        } catch (Refused e) {
            code = 403;
            reply = error("403", e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = error("500", String.valueOf(e));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String method, String path, Map<String, String> query, String body) {
        boolean post = method.equals("POST");
        JsonObject json = post && body.trim().startsWith("{") ? new JsonParser().parse(body).getAsJsonObject() : new JsonObject();
        switch (method + " " + path) {
            case "POST MobileAppMainData": return mainData(json);
            case "POST GetCategoriesByBranchId": return categories(json);
            case "POST getMenuVariationAndChoicesByMenuId": return choices(query.get("menu_id"));
            case "POST MobileUserSignUp": return signUp(form(body));
            case "POST MobileUserLogin": return logIn(json);
            case "POST MobileSaveFBIdDeviceId": return socialLogIn(json);
            case "GET GetTownsByCityId": return towns(query.get("cityid"));
            case "GET GetTownBlocksByTownId": return blocks(query.get("townId"));
            case "POST MobilePlaceOrder": return placeOrder(json);
            case "POST MobileOrderHistory": return orderHistory(json);
            case "POST MobileRateDish": return rateDish(json);
            case "POST MobileReserveTables": return reserve(json);
            case "GET MobileGetOrderTracking": return tracking(query.get("order_id"));
            default: return null;
        }
    }

    private JsonObject mainData(JsonObject req) {
        checkBranch(req.get("branch_id"));
        JsonObject data = new JsonObject();
        for (String key : new String[]{"name", "contactNumber", "townId", "latitude", "longitude", "taxInclude",
                "taxPercent", "serviceFee", "openTime", "closeTime"}) {
            data.add(key, branch.get(key));
        }
        data.addProperty("restaurantOpen", isOpen(str(branch, "openTime"), str(branch, "closeTime")));
        JsonArray top = new JsonArray();
        for (JsonElement id : branch.getAsJsonArray("topDishes")) {
            top.add(dishSummary(dishes.get(id.getAsInt())));
        }
        data.add("topDishList", top);
        return ok(null, data);
    }

    private JsonObject categories(JsonObject req) {
        checkBranch(req.get("branchId"));
        JsonArray data = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            JsonArray menu = new JsonArray();
            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("dishes")) {
                JsonObject dish = dishSummary(d.getAsJsonObject());
                JsonObject rating = new JsonObject();
                double[] avg = average(dish.get("id").getAsInt());
                rating.addProperty("rating", String.format(Locale.US, "%.1f", avg[0]));
                dish.add("rating", rating);
                menu.add(dish);
            }
            JsonObject category = new JsonObject();
            category.add("name", c.getAsJsonObject().get("name"));
            category.add("menu", menu);
            data.add(category);
        }
        return ok(null, data);
    }

    private JsonObject choices(String menuId) {
        JsonObject dish = dish(menuId);
        JsonArray variations = new JsonArray();
        if (dish.has("variations")) {
            for (JsonElement v : dish.getAsJsonArray("variations")) {
                JsonObject variation = v.getAsJsonObject().deepCopy();
                JsonArray groups = new JsonArray();
                for (JsonElement g : variation.getAsJsonArray("choiceGroups")) {
                    groups.add(group(g.getAsJsonObject()));
                }
                variation.add("choiceGroups", groups);
                variations.add(variation);
            }
        }
        JsonArray menuGroups = new JsonArray();
        if (dish.has("menuChoiceGroups")) {
            for (JsonElement g : dish.getAsJsonArray("menuChoiceGroups")) {
                JsonObject wrapper = new JsonObject();
                wrapper.add("choiceGroup", group(g.getAsJsonObject()));
                menuGroups.add(wrapper);
            }
        }
        JsonObject data = new JsonObject();
        data.add("variations", variations);
        data.add("menuChoiceGroups", menuGroups);
        return ok(null, data);
    }

    private JsonObject signUp(Map<String, String> form) {
        String email = form.get("email"), password = form.get("password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            throw new Refused("E-mail and password are required.");
        }
        if (userByEmail(email) != null) {
            throw new Refused("This e-mail is already registered.");
        }
        newUser(form.get("first_name"), form.get("last_name"), email, form.get("cell_num"), password, "5", null);
        return ok("Signed up successfully.", null);
    }

    private JsonObject logIn(JsonObject req) {
        JsonObject user = userByEmail(str(req, "email"));
        if (user == null || !str(user, "password").equals(str(req, "password"))) {
            throw new Refused("Invalid e-mail or password.");
        }
        return loginReply(user);
    }

    private JsonObject socialLogIn(JsonObject req) {
        String socialId = str(req, "socialAppId"), type = str(req, "loginTypeId");
        if (socialId == null || socialId.isEmpty() || !("1".equals(type) || "2".equals(type))) {
            throw new Refused("A social id and login type 1 or 2 are required.");
        }
        JsonObject user = null;
        for (JsonObject u : users) {
            if (socialId.equals(str(u, "socialAppId")) && type.equals(str(u, "loginTypeId"))) {
                user = u;
            }
        }
        if (user == null) {
            user = newUser(str(req, "firstName"), str(req, "lastName"), str(req, "email"), null, null, type, socialId);
        }
        user.addProperty("deviceId", str(req, "deviceId"));
        return loginReply(user);
    }

    private JsonObject towns(String cityId) {
        JsonArray data = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("towns")) {
            if (t.getAsJsonObject().get("cityId").getAsString().equals(cityId)) {
                JsonObject town = new JsonObject();
                town.add("id", t.getAsJsonObject().get("id"));
                town.add("townName", t.getAsJsonObject().get("townName"));
                data.add(town);
            }
        }
        return ok(null, data);
    }

    private JsonObject blocks(String townId) {
        JsonArray data = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("towns")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(townId)) {
                data = t.getAsJsonObject().getAsJsonArray("blocks");
            }
        }
        return ok(null, data);
    }

    private JsonObject placeOrder(JsonObject req) {
        checkBranch(req.get("branch_id"));
        JsonObject user = user(str(req, "user_id"));
        if (!req.has("order_detail") || !req.get("order_detail").isJsonArray() || req.getAsJsonArray("order_detail").size() == 0) {
            throw new Refused("Your cart is empty.");
        }
        for (JsonElement line : req.getAsJsonArray("order_detail")) {
            dish(str(line.getAsJsonObject(), "id"));
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = iso.format(new Date());
        int daily = 1;
        for (JsonObject o : orders) {
            if (str(o, "orderDate").startsWith(date.substring(0, 10))) {
                daily++;
            }
        }
        JsonObject order = req.deepCopy();
        int id = 1001 + orders.size();
        order.addProperty("id", id);
        order.addProperty("dailyOrderId", daily);
        order.addProperty("status", "Pending");
        order.addProperty("statusId", 1);
        order.addProperty("orderDate", date);
        order.addProperty("user_id", user.get("id").getAsString());
        orders.add(order);
        riders.put(id, new String[]{str(branch, "latitude"), str(branch, "longitude")});
        JsonObject reply = ok("Your order has been placed.", null);
        reply.addProperty("orderId", id);
        return reply;
    }

    private JsonObject orderHistory(JsonObject req) {
        String userId = user(str(req, "userId")).get("id").getAsString();
        JsonArray data = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (!userId.equals(str(o, "user_id"))) {
                continue;
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", o.get("id").getAsInt());
            d.addProperty("dailyOrderId", o.get("dailyOrderId").getAsInt());
            d.addProperty("branchId", o.get("branch_id").getAsInt());
            d.addProperty("userId", Integer.parseInt(userId));
            d.addProperty("orderTypeId", o.has("order_type_id") ? o.get("order_type_id").getAsInt() : 3);
            d.add("orderDate", o.get("orderDate"));
            d.add("status", o.get("status"));
            d.add("statusId", o.get("statusId"));
            d.add("subTotal", o.get("sub_total"));
            d.add("total", o.get("total"));
            d.add("taxAmount", o.get("tax_amount"));
            d.add("taxPercent", o.get("tax_percent"));
            d.add("taxInclude", o.get("tax_include"));
            d.add("deliveryFee", o.get("delivery_fee"));
            d.add("serviceFee", o.get("service_fee"));
            d.addProperty("discountAmount", 0);
            d.addProperty("discountPer", 0);
            d.addProperty("amountPaid", 0);
            d.addProperty("amountReturn", 0);
            JsonObject delivery = o.has("delivery_details") ? o.getAsJsonObject("delivery_details").deepCopy() : new JsonObject();
            for (String key : new String[]{"latitude", "longitude"}) {
                if (delivery.has(key) && !delivery.get(key).isJsonNull()) {
                    delivery.addProperty(key, delivery.get(key).getAsString());
                }
            }
            d.add("delivery_details", delivery);
            JsonArray lines = new JsonArray();
            for (JsonElement l : o.getAsJsonArray("order_detail")) {
                JsonObject line = l.getAsJsonObject();
                int dishId = Integer.parseInt(str(line, "id"));
                JsonObject out = new JsonObject();
                out.addProperty("id", dishId);
                out.add("menuName", line.get("menu_name"));
                out.addProperty("price", Double.parseDouble(str(line, "price")));
                out.addProperty("quantity", Integer.parseInt(str(line, "quantity")));
                out.add("variationName", line.get("variation_name"));
                out.add("choices", line.get("choices"));
                double[] avg = average(dishId);
                Object[] mine = ratings.get(userId + ":" + dishId);
                JsonObject rating = new JsonObject();
                rating.addProperty("rating", Math.round(avg[0]));
                rating.addProperty("ratedby", (int) avg[1]);
                rating.addProperty("user_rating", mine == null ? 0 : (Integer) mine[0]);
                rating.addProperty("date_created", mine == null ? null : (String) mine[1]);
                out.add("rating", rating);
                lines.add(out);
            }
            d.add("orderDetail", lines);
            data.add(d);
        }
        return ok(null, data);
    }

    private JsonObject rateDish(JsonObject req) {
        String userId = user(str(req, "userId")).get("id").getAsString();
        int dishId = dish(str(req, "dishId")).get("id").getAsInt();
        int stars = req.has("rating") ? req.get("rating").getAsInt() : 0;
        if (stars < 1 || stars > 5) {
            throw new Refused("A rating is 1 to 5 stars.");
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        ratings.put(userId + ":" + dishId, new Object[]{stars, day.format(new Date())});
        return ok("Thank you for rating.", null);
    }

    private JsonObject reserve(JsonObject req) {
        checkBranch(req.get("branchId"));
        if (!req.has("numberOfSeats") || req.get("numberOfSeats").getAsInt() < 1) {
            throw new Refused("Please enter the number of seats.");
        }
        String date = str(req, "reservationDate");
        if (date == null || date.trim().isEmpty()) {
            throw new Refused("Please select a date.");
        }
        reservations.add(req.deepCopy());
        return ok("Your table has been reserved.", null);
    }

    private JsonObject tracking(String orderId) {
        JsonObject order = orderId != null && orderId.matches("\\d+") ? order(Integer.parseInt(orderId)) : null;
        if (order == null) {
            throw new Refused("No such order.");
        }
        String[] rider = riders.get(order.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.add("status", order.get("status"));
        data.add("statusId", order.get("statusId"));
        data.addProperty("latitude", rider[0]);
        data.addProperty("longitude", rider[1]);
        return ok(null, data);
    }

    private void checkBranch(JsonElement id) {
        if (id == null || id.isJsonNull() || !id.getAsString().equals(branch.get("id").getAsString())) {
            throw new Refused("Unknown branch.");
        }
    }

    private JsonObject dish(String id) {
        JsonObject dish = id != null && id.matches("\\d+") ? dishes.get(Integer.parseInt(id)) : null;
        if (dish == null) {
            throw new Refused("No such dish.");
        }
        return dish;
    }

    private JsonObject user(String id) {
        for (JsonObject u : users) {
            if (u.get("id").getAsString().equals(id)) {
                return u;
            }
        }
        throw new Refused("Please log in again.");
    }

    private JsonObject order(int id) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : users) {
            if ("5".equals(str(u, "loginTypeId")) && str(u, "email").equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    private JsonObject newUser(String first, String last, String email, String cell, String password, String type, String socialId) {
        JsonObject u = new JsonObject();
        u.addProperty("id", users.size() + 1);
        u.addProperty("firstName", first);
        u.addProperty("lastName", last);
        u.addProperty("email", email);
        u.addProperty("cellNum", cell);
        u.addProperty("password", password);
        u.addProperty("loginTypeId", type);
        u.addProperty("socialAppId", socialId);
        users.add(u);
        return u;
    }

    private static JsonObject loginReply(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("deviceId");
        return ok("Logged in successfully.", data);
    }

    /** {average, count} of the stored ratings of a dish. */
    private double[] average(int dishId) {
        double sum = 0, count = 0;
        for (Map.Entry<String, Object[]> r : ratings.entrySet()) {
            if (r.getKey().endsWith(":" + dishId)) {
                sum += (Integer) r.getValue()[0];
                count++;
            }
        }
        return new double[]{count == 0 ? 0 : sum / count, count};
    }

    private static JsonObject dishSummary(JsonObject dish) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "price", "image"}) {
            out.add(key, dish.get(key));
        }
        return out;
    }

    private static JsonObject group(JsonObject g) {
        JsonObject out = g.deepCopy();
        for (JsonElement c : out.getAsJsonArray("choices")) {
            c.getAsJsonObject().add("choiceGroupId", g.get("id"));
        }
        return out;
    }

    private static boolean isOpen(String open, String close) {
        SimpleDateFormat hm = new SimpleDateFormat("h:mm a", Locale.US);
        hm.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long day = 24 * 3600_000L, now = System.currentTimeMillis() % day;
            long from = hm.parse(open).getTime() % day, to = hm.parse(close).getTime() % day;
            return from <= to ? now >= from && now < to : now >= from || now < to;
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        if (message != null) {
            reply.addProperty("message", message);
        }
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject error(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return fields;
    }
}
