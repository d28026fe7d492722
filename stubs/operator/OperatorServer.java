/*
 * Stand-in for the operator's servers, which can't be had here: the data, location and stream
 * (photo) services and the documents page over HTTP at 127.0.0.1:8077, and the terminal
 * management service only over HTTPS at 127.0.0.1:8443, with the self-signed certificate for
 * terminal-service.example in stubs/terminal-service.p12. Its data (terminals, drivers with their
 * profile and vehicle, bookings waiting for a driver, completed trips) comes from a JSON file given
 * when it starts; stubs/operator-data.json is a sample. Requests and answers are the JSON the app
 * writes and reads; dates travel as "/Date(epoch millis)/". It keeps what happens in memory:
 * sessions, online status, positions, bookings moving through their steps, completed trips,
 * ratings, e-mails, push tokens and uploads.
 *
 *     mvn -B -q compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.mainClass=operator.OperatorServer -Dexec.args=stubs/operator-data.json
 */
package operator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class OperatorServer {

    public static final int PORT = 8077, TLS_PORT = 8443;
    private static final String TERMINAL_SERVICE = "/eMercTerminalManagementDataService/";
    private static final char[] KEYSTORE_PASSWORD = "operator-stub".toCharArray();
    private static final String BASE = "http://127.0.0.1:" + PORT + "/";
    private static final int SUCCESS = 100, REFUSED = 104, NOTHING = 101;
    private static final Pattern DATE = Pattern.compile("/Date\\((-?\\d+)[^)]*\\)/");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");

    /** The steps of a booking, in order; each step is taken only from the one before. */
    enum Step { WAITING, ACCEPTED, APPROACHING_PICKUP, AT_PICKUP, ON_BOARD, TRIP_ENDED, INVOICED, COMPLETED }

    private final File dataDir;
    private final JsonObject operator;
    private final Map<String, JsonObject> terminals = new HashMap<>();
    private final Map<Integer, JsonObject> drivers = new HashMap<>();
    private final Map<String, Double> tariffs = new HashMap<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    private final List<JsonObject> trips = new ArrayList<>();
    private final Map<Integer, String> sessions = new HashMap<>();
    private final Map<Integer, Integer> onlineStatus = new HashMap<>();
    private final Map<Integer, JsonObject> positions = new HashMap<>();
    private final Map<Integer, Step> steps = new HashMap<>();
    private final Map<Integer, Integer> assignedDriver = new HashMap<>();
    private final Map<Integer, Set<Integer>> declinedBy = new HashMap<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> invoiceEmails = new ArrayList<>();
    private final List<JsonObject> pushRegistrations = new ArrayList<>();
    private final Map<String, List<String>> uploads = new HashMap<>();
    private HttpServer server;
    private HttpsServer tlsServer;

    public OperatorServer(File dataFile) throws IOException {
        dataDir = dataFile.getAbsoluteFile().getParentFile();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        operator = data.getAsJsonObject("operator");
        for (JsonElement terminal : data.getAsJsonArray("terminals")) {
            terminals.put(terminal.getAsJsonObject().get("IMEI").getAsString(), terminal.getAsJsonObject());
        }
        for (JsonElement driver : data.getAsJsonArray("drivers")) {
            drivers.put(driver.getAsJsonObject().get("DriverID").getAsInt(), driver.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> tariff : data.getAsJsonObject("tariffs").entrySet()) {
            tariffs.put(tariff.getKey(), tariff.getValue().getAsDouble());
        }
        long now = System.currentTimeMillis();
        for (JsonElement booking : data.getAsJsonArray("bookings")) {
            JsonObject b = booking.getAsJsonObject();
            b.addProperty("DueDateTime", date(now + b.get("DueInMinutes").getAsLong() * 60000L));
            bookings.add(b);
            steps.put(b.get("BookingEntryNo").getAsInt(), Step.WAITING);
        }
        for (JsonElement trip : data.getAsJsonArray("trips")) {
            JsonObject t = trip.getAsJsonObject();
            t.addProperty("DueDateTime", date(now - t.get("DaysAgo").getAsLong() * 86400000L));
            trips.add(t);
        }
    }

    public static void main(String[] args) throws IOException {
        new OperatorServer(new File(args.length > 0 ? args[0] : "stubs/operator-data.json")).start();
        System.out.println("Operator server listening on " + BASE + " and, for the terminal service, https://127.0.0.1:" + TLS_PORT + TERMINAL_SERVICE);
    }

    public OperatorServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", this::handle);
        server.createContext(TERMINAL_SERVICE, exchange -> send(exchange, 403, "text/plain",
                "HTTPS only".getBytes(StandardCharsets.UTF_8)));
        server.start();
        tlsServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", TLS_PORT), 0);
        tlsServer.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        tlsServer.createContext(TERMINAL_SERVICE, this::handle);
        tlsServer.start();
        return this;
    }

    private SSLContext tlsContext() throws IOException {
        try (FileInputStream in = new FileInputStream(new File(dataDir, "terminal-service.p12"))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, KEYSTORE_PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, KEYSTORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        tlsServer.stop(0);
    }

    public synchronized List<JsonObject> getRatings() {
        return new ArrayList<>(ratings);
    }

    public synchronized List<JsonObject> getInvoiceEmails() {
        return new ArrayList<>(invoiceEmails);
    }

    public synchronized List<JsonObject> getPushRegistrations() {
        return new ArrayList<>(pushRegistrations);
    }

    public synchronized JsonObject getPosition(int driverId) {
        return positions.get(driverId);
    }

    public synchronized List<String> getUploads(String imei) {
        return uploads.getOrDefault(imei, new ArrayList<String>());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (path.startsWith("/Documents/")) {
                documents(exchange, name);
            } else if ("GET".equals(exchange.getRequestMethod())) {
                photo(exchange, name, query(exchange.getRequestURI().getRawQuery()));
            } else {
                JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8)).getAsJsonObject();
                JsonElement answer = answer(name, request);
                if (answer == null) {
                    send(exchange, 404, "text/plain", ("No service " + name).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(String service, JsonObject request) {
        JsonObject device = request.has("driverDeviceData") ? request.getAsJsonObject("driverDeviceData")
                : request.getAsJsonObject("deviceInfoData");
        JsonObject terminal = terminals.get(string(device, "DeviceID"));
        if (service.equals("TerminalOperatorInfo")) {
            return terminalOperatorInfo(terminal);
        }
        if (terminal == null) {
            return refused("Unknown terminal");
        }
        JsonObject driver = drivers.get(terminal.get("DriverID").getAsInt());
        int driverId = driver.get("DriverID").getAsInt();
        // Only DriverInfo is asked before the app knows its driver.
        if (!service.equals("DriverInfo") && (!device.has("DriverID") || device.get("DriverID").getAsInt() != driverId)) {
            return refused("The driver is not assigned to this terminal");
        }
        switch (service) {
            case "DriverInfo":
                return withCode(driver.getAsJsonObject("Driver"));
            case "DriverProfile":
                return withCode(driver.getAsJsonObject("Profile"));
            case "VehicleProfile":
                return withCode(driver.getAsJsonObject("Vehicle"));
            case "GCMRegistration":
                JsonObject registration = request.getAsJsonObject("gCMRegistrationData").deepCopy();
                registration.addProperty("DriverID", driverId);
                pushRegistrations.add(registration);
                return code(SUCCESS, "REGISTERED");
            case "DriverLogin":
                return login(driver, request.getAsJsonObject("driverPasswordData"));
            default:
                break;
        }
        if (!string(device, "AppSessionToken").equals(sessions.get(driverId))) {
            return service.equals("DriverTripListByDateRange") ? new JsonArray() : refused("The driver is not logged in");
        }
        JsonObject trip = request.getAsJsonObject("tripStatusData");
        switch (service) {
            case "DriverLogOff":
                sessions.remove(driverId);
                onlineStatus.remove(driverId);
                return code(SUCCESS, "LOGOFF_SUCCESS");
            case "DriverStatusUpdate":
                return statusUpdate(driverId, request.getAsJsonObject("driverStatusData").get("OnLineStatus").getAsInt());
            case "UpdateLocation":
                positions.put(driverId, request.getAsJsonObject("driverLocationData"));
                return code(SUCCESS, "LOCATION_UPDATED");
            case "SyncDriverStatus":
                return syncStatus(driverId);
            case "GetBookingOffer":
                return bookingOffer(driverId);
            case "BookingAccepted":
                return step(driverId, trip, Step.WAITING, Step.ACCEPTED, "PickupAddressNo", "PickupAddress",
                        "PickupPostCode", "VehicleType", "NoOfPassengers", "NoOFSmallBags", "NoOFLargeBags",
                        "PassengerName", "CallBackTelNo");
            case "BookingRejected":
                return reject(driverId, trip);
            case "BookingDriverApproachingPickUp":
                return step(driverId, trip, Step.ACCEPTED, Step.APPROACHING_PICKUP, "PassengerName", "CallBackTelNo");
            case "BookingDriverAtPickUp":
                return step(driverId, trip, Step.APPROACHING_PICKUP, Step.AT_PICKUP, DESTINATION);
            case "BookingPassengerOnBoard":
                return step(driverId, trip, Step.AT_PICKUP, Step.ON_BOARD, DESTINATION);
            case "BookingTripEnd":
                return tripEnd(driverId, trip);
            case "BookingInvoiceData":
                return invoice(driverId, trip, request.getAsJsonObject("tripInvoiceData"));
            case "BookingTripComplete":
                return complete(driverId, trip);
            case "TripCustomerRatings":
                return rate(driverId, trip, request.getAsJsonObject("tripServiceRatingData"));
            case "BookingInvoiceEmail":
                return invoiceEmail(driverId, trip, request.getAsJsonObject("tripEmailInvoiceData"));
            case "DriverTripListByDateRange":
                return tripList(driverId, request.getAsJsonObject("dateRangeData"));
            case "DriverTripDetails":
                return tripDetails(driverId, trip.get("ActiveBookingEntryNo").getAsInt());
            default:
                return null;
        }
    }

    private static final String[] DESTINATION = {"DestinationAddressNo", "DestinationAddress", "DestinationPostCode",
            "PaymentOption", "ChargeMeter", "FixedCost", "TripMileage", "EstimatedTripTime", "DestinationLat",
            "DestinationLong"};

    private JsonObject terminalOperatorInfo(JsonObject terminal) {
        if (terminal == null) {
            return refused("Unknown terminal");
        }
        JsonObject answer = withCode(operator);
        answer.add("TerminalID", terminal.get("TerminalID"));
        answer.add("TerminalSerialNo", terminal.get("TerminalSerialNo"));
        answer.addProperty("DataServiceURL", BASE + "DriverDataService.svc/");
        answer.addProperty("LocationServiceURL", BASE + "LocationService.svc/");
        answer.addProperty("StreamServiceURL", BASE + "StreamService.svc/");
        answer.addProperty("WebDocURL", BASE + "Documents/" + terminal.get("IMEI").getAsString());
        return answer;
    }

    private JsonObject login(JsonObject driver, JsonObject password) {
        if (!driver.get("Password").getAsString().equals(string(password, "LogInPassword"))) {
            return refused("The password is not correct");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(driver.get("DriverID").getAsInt(), token);
        JsonObject answer = code(SUCCESS, "LOGIN_SUCCESS");
        answer.addProperty("SessionToken", token);
        return answer;
    }

    private JsonObject statusUpdate(int driverId, int online) {
        onlineStatus.put(driverId, online);
        JsonObject answer = code(SUCCESS, online == 1 ? "ONLINE_SUCCESS" : "OFFLINE_SUCCESS");
        answer.addProperty("SessionToken", sessions.get(driverId));
        return answer;
    }

    private JsonObject syncStatus(int driverId) {
        JsonObject answer = code(SUCCESS, null);
        JsonObject active = activeBooking(driverId);
        answer.addProperty("LoginStatus", true);
        answer.addProperty("OnLineStatus", onlineStatus.getOrDefault(driverId, 0));
        answer.addProperty("DriverOnTripStatus", active != null);
        if (active != null) {
            int entry = active.get("BookingEntryNo").getAsInt();
            answer.addProperty("ActiveBookingEntryNo", entry);
            answer.add("ActiveBookingNo", active.get("BookingNo"));
            // The app's driver status numbers: accepted 3 up to trip end 7, invoice 8.
            answer.addProperty("ActiveBookingDriverStatus", steps.get(entry).ordinal() + 2);
        }
        return answer;
    }

    private JsonObject bookingOffer(int driverId) {
        if (onlineStatus.getOrDefault(driverId, 0) != 1) {
            return refused("The driver is offline");
        }
        if (activeBooking(driverId) == null) {
            for (JsonObject booking : bookings) {
                int entry = booking.get("BookingEntryNo").getAsInt();
                if (steps.get(entry) == Step.WAITING && !declinedBy.getOrDefault(entry, new HashSet<Integer>()).contains(driverId)) {
                    return copy(booking, "BookingEntryNo", "BookingNo", "DueDateTime", "FromLat", "FromLon", "VehicleType", "Tariff");
                }
            }
        }
        return code(NOTHING, "No booking is waiting");
    }

    private JsonObject reject(int driverId, JsonObject trip) {
        JsonObject booking = booking(trip);
        if (booking == null || steps.get(entry(trip)) != Step.WAITING) {
            return refused("The booking is not on offer");
        }
        declinedBy.computeIfAbsent(entry(trip), k -> new HashSet<>()).add(driverId);
        return copy(booking);
    }

    /**
     * Moves the driver's booking from one step to the next and answers its fields for that step.
     */
    private JsonObject step(int driverId, JsonObject trip, Step from, Step to, String... fields) {
        JsonObject booking = booking(trip);
        int entry = entry(trip);
        if (booking == null || steps.get(entry) != from
                || (from != Step.WAITING && assignedDriver.get(entry) != driverId)
                || (from == Step.WAITING && declinedBy.getOrDefault(entry, new HashSet<Integer>()).contains(driverId))) {
            return refused("The booking can't be moved to " + to);
        }
        steps.put(entry, to);
        assignedDriver.put(entry, driverId);
        return copy(booking, fields);
    }

    private JsonObject tripEnd(int driverId, JsonObject trip) {
        JsonObject answer = step(driverId, trip, Step.ON_BOARD, Step.TRIP_ENDED);
        if (answer.get("AppResponseCode").getAsInt() == SUCCESS) {
            JsonObject booking = booking(trip);
            answer.add("ReCalculatePrice", booking.get("ChargeMeter"));
            answer.addProperty("PaymentCollectionRequired", collectsPayment(booking));
        }
        return answer;
    }

    private JsonObject invoice(int driverId, JsonObject trip, JsonObject tripInvoice) {
        JsonObject answer = step(driverId, trip, Step.TRIP_ENDED, Step.INVOICED, "PaymentOption");
        if (answer.get("AppResponseCode").getAsInt() == SUCCESS) {
            JsonObject booking = booking(trip);
            double mileage = tripInvoice.get("DriverMileage").getAsDouble();
            double total = booking.get("ChargeMeter").getAsBoolean()
                    ? Math.round(tariffs.get(booking.get("Tariff").getAsString()) * mileage * 100) / 100.0
                    : booking.get("FixedPrice").getAsDouble();
            booking.addProperty("TotalTripCost", total);
            booking.addProperty("DriverMileage", mileage);
            booking.addProperty("DriverTripTime", tripInvoice.get("DriverTripTime").getAsInt());
            answer.addProperty("TotalTripCost", total);
            answer.addProperty("PaymentCollectionRequired", collectsPayment(booking));
        }
        return answer;
    }

    private JsonObject complete(int driverId, JsonObject trip) {
        JsonObject answer = step(driverId, trip, Step.INVOICED, Step.COMPLETED, "CustomerRatingRequired");
        if (answer.get("AppResponseCode").getAsInt() == SUCCESS) {
            JsonObject booking = booking(trip);
            JsonObject done = copy(booking, "BookingEntryNo", "BookingNo", "PaymentOption", "Tariff", "TotalTripCost",
                    "VehicleType", "PickupAddress", "DestinationAddress", "DriverMileage", "DriverTripTime");
            double total = booking.get("TotalTripCost").getAsDouble();
            double cash = collectsPayment(booking) ? total : 0;
            done.remove("AppResponseCode");
            done.remove("AppResponseMessage");
            done.addProperty("DriverID", driverId);
            done.addProperty("DueDateTime", date(System.currentTimeMillis()));
            done.addProperty("CashCollectedByDriver", cash);
            done.addProperty("TotalDriverInvoiceAmount", total);
            done.addProperty("TotalSurcharge", 0);
            done.addProperty("NetDriverPay", total - cash);
            done.addProperty("DriverInvoiceStatus", "Pending");
            trips.add(done);
        }
        return answer;
    }

    private JsonObject rate(int driverId, JsonObject trip, JsonObject rating) {
        if (booking(trip) == null || steps.get(entry(trip)) != Step.COMPLETED || assignedDriver.get(entry(trip)) != driverId) {
            return refused("Only a completed trip of this driver can be rated");
        }
        JsonObject recorded = rating.deepCopy();
        recorded.addProperty("BookingEntryNo", entry(trip));
        ratings.add(recorded);
        return copy(booking(trip));
    }

    private JsonObject invoiceEmail(int driverId, JsonObject trip, JsonObject email) {
        String address = string(email, "CustomerEmailAddress");
        Step step = booking(trip) == null ? null : steps.get(entry(trip));
        if (step == null || step.compareTo(Step.TRIP_ENDED) < 0 || assignedDriver.get(entry(trip)) != driverId) {
            return refused("There is no invoice of this driver for the booking");
        }
        if (!EMAIL.matcher(address).matches()) {
            return refused("The e-mail address is not valid");
        }
        JsonObject recorded = copy(booking(trip));
        recorded.addProperty("CustomerEmailAddress", address);
        recorded.addProperty("MessageDetails", "The invoice was sent to " + address);
        invoiceEmails.add(recorded);
        return recorded;
    }

    private JsonArray tripList(int driverId, JsonObject range) {
        long start = range.get("StartDateTime").getAsLong(), end = range.get("EndDateTime").getAsLong();
        JsonArray list = new JsonArray();
        for (JsonObject trip : trips) {
            long time = millis(trip.get("DueDateTime").getAsString());
            if (trip.get("DriverID").getAsInt() == driverId && time >= start && time <= end) {
                list.add(withCode(trip));
            }
        }
        return list;
    }

    private JsonObject tripDetails(int driverId, int bookingEntryNumber) {
        for (JsonObject trip : trips) {
            if (trip.get("DriverID").getAsInt() == driverId && trip.get("BookingEntryNo").getAsInt() == bookingEntryNumber) {
                return withCode(trip);
            }
        }
        return code(NOTHING, "There is no such trip");
    }

    private void photo(HttpExchange exchange, String name, Map<String, String> query) throws IOException {
        JsonObject terminal = terminals.get(query.get("key"));
        JsonObject driver = terminal == null ? null : drivers.get(terminal.get("DriverID").getAsInt());
        String file = null;
        if (driver != null && name.equals("GetDriverPhoto") && driver.get("DriverID").getAsString().equals(query.get("driverID"))) {
            file = driver.get("Photo").getAsString();
        } else if (driver != null && name.equals("GetVehiclePhoto")
                && driver.getAsJsonObject("Vehicle").get("VehicleID").getAsString().equals(query.get("VehicleId"))) {
            file = driver.get("VehiclePhoto").getAsString();
        }
        if (file == null) {
            send(exchange, 404, "text/plain", "No such photo".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(new File(dataDir, file).toPath()));
        }
    }

    /**
     * The driver's documents page: a form to upload a document, and the documents uploaded so far.
     */
    private void documents(HttpExchange exchange, String imei) throws IOException {
        if (!terminals.containsKey(imei)) {
            send(exchange, 404, "text/plain", "Unknown terminal".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(body);
            if (fileName.find() && !fileName.group(1).isEmpty()) {
                uploads.computeIfAbsent(imei, k -> new ArrayList<>()).add(fileName.group(1));
            }
        }
        StringBuilder page = new StringBuilder("<html><body><h1>Documents</h1><ul>");
        for (String upload : getUploads(imei)) {
            page.append("<li>").append(upload.replace("<", "&lt;")).append("</li>");
        }
        page.append("</ul><form method=\"post\" enctype=\"multipart/form-data\">")
                .append("<input type=\"file\" name=\"document\"><input type=\"submit\" value=\"Upload\"></form></body></html>");
        send(exchange, 200, "text/html", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject activeBooking(int driverId) {
        for (JsonObject booking : bookings) {
            int entry = booking.get("BookingEntryNo").getAsInt();
            Step step = steps.get(entry);
            if (step != Step.WAITING && step != Step.COMPLETED && assignedDriver.get(entry) == driverId) {
                return booking;
            }
        }
        return null;
    }

    private JsonObject booking(JsonObject trip) {
        for (JsonObject booking : bookings) {
            if (booking.get("BookingEntryNo").getAsInt() == entry(trip)) {
                return booking;
            }
        }
        return null;
    }

    private static int entry(JsonObject trip) {
        return trip.get("ActiveBookingEntryNo").getAsInt();
    }

    private static boolean collectsPayment(JsonObject booking) {
        return "Cash".equalsIgnoreCase(booking.get("PaymentOption").getAsString());
    }

    /** A success answer with the booking's number and the given fields of it. */
    private static JsonObject copy(JsonObject booking, String... fields) {
        JsonObject answer = code(SUCCESS, null);
        answer.add("BookingEntryNo", booking.get("BookingEntryNo"));
        answer.add("BookingNo", booking.get("BookingNo"));
        for (String field : fields) {
            if (booking.has(field)) {
                answer.add(field, booking.get(field));
            }
        }
        return answer;
    }

    private static JsonObject withCode(JsonObject record) {
        JsonObject answer = record.deepCopy();
        answer.addProperty("AppResponseCode", SUCCESS);
        return answer;
    }

    private static JsonObject refused(String message) {
        return code(REFUSED, message);
    }

    private static JsonObject code(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("AppResponseCode", code);
        if (message != null) {
            answer.addProperty("AppResponseMessage", message);
        }
        return answer;
    }

    private static String string(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    private static String date(long millis) {
        return "/Date(" + millis + ")/";
    }

    private static long millis(String date) {
        Matcher matcher = DATE.matcher(date);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a service date: " + date);
        }
        return Long.parseLong(matcher.group(1));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
