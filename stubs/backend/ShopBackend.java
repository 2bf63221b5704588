package backend;

import com.google.gson.Gson;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Locale;

/**
 * Stand-in for the shop backend that the app calls (no real one can be had here): a small JSON
 * server on 127.0.0.1 with the seven POST endpoints of apiCalling/APIs.java. It starts from the
 * seed in stubs/shop-data.json and keeps every change in memory. App errors are HTTP 200 with a
 * code other than 200, as the app expects; a path that is no endpoint gets HTTP 404.
 * Run by itself: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.ShopBackend -Dexec.args=8080
 */
public class ShopBackend {
    /** The seed, changed in place by the calls; tests read it to see what the server stored. */
    public final JsonObject data;
    private final HttpServer server;

    public ShopBackend(int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/shop-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // one context an endpoint, so that any other path gets the server's own HTTP 404
        for (String endpoint : new String[]{"login/login", "report/getzreport", "report/getorderdetail", "report/deletereportitem",
                "report/updatequantity", "products/getlessamountproducts", "products/updateorderwithid"}) {
            server.createContext("/" + endpoint, this::handle);
        }
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopBackend backend = new ShopBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        JsonObject reply;
        if (path.equals("login/login")) {
            reply = login(auth, body);
        } else {
            JsonObject user = userWithLicence(auth.replaceFirst("^Bearer ", ""));
            if (user == null) {
                reply = error(401, "Invalid licence key");
            } else if (path.equals("report/getzreport")) {
                reply = report(user, body);
            } else if (path.equals("products/getlessamountproducts")) {
                reply = reply("Products");
                reply.addProperty("desc", "Products");
                reply.add("detail", data.getAsJsonArray("products"));
            } else {
                reply = changeItem(user, path, body);
            }
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject login(String auth, JsonObject body) {
        String apiCredentials = data.get("apiUser").getAsString() + ":" + data.get("apiPassword").getAsString();
        if (!auth.equals("Basic " + Base64.getEncoder().encodeToString(apiCredentials.getBytes(StandardCharsets.UTF_8)))) {
            return error(401, "Unauthorized API user");
        }
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("email").getAsString().equals(string(body, "email")) && user.get("password").getAsString().equals(string(body, "password"))) {
                JsonObject reply = reply("Login successful");
                JsonObject detail = new JsonObject();
                for (String key : new String[]{"licKey", "shopName", "fname", "lname"}) {
                    detail.add(key, user.get(key));
                }
                reply.add("detail", detail);
                JsonArray devices = new JsonArray();
                for (JsonElement machineId : user.getAsJsonArray("machines")) {
                    JsonObject device = new JsonObject();
                    device.add("machineId", machineId);
                    devices.add(device);
                }
                reply.add("devices", devices);
                return reply;
            }
        }
        return error(401, "Invalid email or password");
    }

    /**
     * One page of a machine's orders, filtered by payment type and print status where given, with
     * the machine's payment totals, cash balance and coins.
     */
    private JsonObject report(JsonObject user, JsonObject body) {
        JsonObject machine = machine(user, string(body, "deviceId"));
        if (machine == null) {
            return error(404, "Unknown machine");
        }
        String paymentType = string(body, "paymentType");
        String printStatus = string(body, "printStatus");
        int pageSize = data.get("pageSize").getAsInt();
        int first = (Integer.parseInt(string(body, "page")) - 1) * pageSize;
        JsonArray page = new JsonArray();
        JsonObject totals = new JsonObject();
        int matching = 0;
        for (JsonElement element : machine.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            int quantity = 0;
            double amount = 0;
            for (JsonElement item : order.getAsJsonArray("items")) {
                quantity += item.getAsJsonObject().get("quantity").getAsInt();
                amount += item.getAsJsonObject().get("amount").getAsDouble();
            }
            String type = order.get("paymentType").getAsString();
            totals.addProperty(type, (totals.has(type) ? totals.get(type).getAsDouble() : 0) + amount);
            if ((paymentType.isEmpty() || paymentType.equals(type)) && (printStatus.isEmpty() || printStatus.equals(order.get("printStatus").getAsString()))) {
                if (matching >= first && matching < first + pageSize) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"orderId", "orderDate", "invoiceId", "printStatus", "paymentType"}) {
                        row.add(key, order.get(key));
                    }
                    row.addProperty("deviceId", string(body, "deviceId"));
                    row.addProperty("totalQuantity", String.valueOf(quantity));
                    row.addProperty("totalAmount", money(amount));
                    page.add(row);
                }
                matching++;
            }
        }
        if (page.size() == 0) {
            return error(404, "No more orders");
        }
        JsonObject reply = reply("Report");
        reply.add("detail", page);
        JsonObject reportDetail = new JsonObject();
        reportDetail.add("startDateAndTime", machine.get("startDateAndTime"));
        reportDetail.add("endDateAndTime", machine.get("endDateAndTime"));
        reply.add("reportDetail", reportDetail);
        JsonArray paymentDetail = new JsonArray();
        double total = 0;
        for (String type : totals.keySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("paymentType", type);
            row.addProperty("totalAmount", money(totals.get(type).getAsDouble()));
            paymentDetail.add(row);
            total += totals.get(type).getAsDouble();
        }
        JsonObject payments = new JsonObject();
        payments.addProperty("total", money(total));
        payments.add("detail", paymentDetail);
        reply.add("payments", payments);
        // The drawer should hold the open cash, the cash taken and the credits, less the debits;
        // the difference is what that leaves over the cash counted at close.
        JsonObject cash = machine.getAsJsonObject("cashbalance");
        double cashTaken = totals.has("cash") ? totals.get("cash").getAsDouble() : 0;
        double difference = cash.get("openCash").getAsDouble() + cashTaken + cash.get("creditCash").getAsDouble()
                - cash.get("debitCash").getAsDouble() - cash.get("closeCash").getAsDouble();
        JsonObject cashbalance = cash.deepCopy();
        cashbalance.addProperty("difference", money(difference));
        reply.add("cashbalance", cashbalance);
        reply.add("coinsDetail", machine.get("coinsDetail"));
        return reply;
    }

    /**
     * The order-detail call and the three calls that change an order item.
     */
    private JsonObject changeItem(JsonObject user, String path, JsonObject body) {
        // the swap call names the item refid, the others orderitemid
        String refid = string(body, body.has("refid") ? "refid" : "orderitemid");
        for (JsonElement machineId : user.getAsJsonArray("machines")) {
            for (JsonElement element : machine(user, machineId.getAsString()).getAsJsonArray("orders")) {
                JsonObject order = element.getAsJsonObject();
                JsonArray items = order.getAsJsonArray("items");
                if (path.equals("report/getorderdetail") && order.get("orderId").getAsString().equals(string(body, "orderid"))) {
                    JsonObject reply = reply("Order detail");
                    JsonArray detail = new JsonArray();
                    for (JsonElement item : items) {
                        JsonObject row = new JsonObject();
                        row.add("orderid", order.get("orderId"));
                        row.add("refid", item.getAsJsonObject().get("refid"));
                        row.add("category", item.getAsJsonObject().get("category"));
                        row.add("productname", item.getAsJsonObject().get("productName"));
                        row.addProperty("quantity", item.getAsJsonObject().get("quantity").getAsString());
                        row.add("product_amt", item.getAsJsonObject().get("amount"));
                        row.add("order_type", order.get("orderType"));
                        row.add("waiter_name", order.get("waiterName"));
                        row.add("paid_type", order.get("paidType"));
                        detail.add(row);
                    }
                    reply.add("detail", detail);
                    return reply;
                }
                for (int i = 0; i < items.size(); i++) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    if (!item.get("refid").getAsString().equals(refid)) {
                        continue;
                    }
                    if (path.equals("report/deletereportitem")) {
                        items.remove(i);
                        return reply("Item removed from the order");
                    }
                    if (path.equals("report/updatequantity")) {
                        item.addProperty("quantity", Integer.parseInt(string(body, "quantity")));
                        item.addProperty("amount", string(body, "amount"));
                        return reply("Quantity updated");
                    }
                    if (path.equals("products/updateorderwithid")) {
                        for (String key : new String[]{"productId", "categoryId", "productName", "amount"}) {
                            item.addProperty(key, string(body, key));
                        }
                        item.addProperty("quantity", Integer.parseInt(string(body, "quantity")));
                        return reply("Product changed");
                    }
                }
            }
        }
        return error(404, "Not found");
    }

    private JsonObject userWithLicence(String licence) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("licKey").getAsString().equals(licence)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject machine(JsonObject user, String machineId) {
        return user.getAsJsonArray("machines").contains(new JsonPrimitive(machineId))
                ? data.getAsJsonObject("machines").getAsJsonObject(machineId) : null;
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static JsonObject reply(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("desc", message);
        return reply;
    }
}
