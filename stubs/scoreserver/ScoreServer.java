// Stand-in for the game's score server: keeps posted scores, answers ranks and serves the list pages, on 127.0.0.1.
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Paths, by their last segment (any folder, so every edition's URL works):
 * set_score.php (POST a=score, b=md5(score+"et"), d=name, l=country, s=platform, v=version, p/pc/pv/pcv=ranks)
 * answers "ok", "noname" (no name) or "nok" (bad score or check sum);
 * score-get-position.php (POST a=score, l=country, v=version, d, ac) answers "global#country#globalInVersion#countryInVersion";
 * global.html and [country code].html list the kept scores, best first, one "rank. name (score)" a line;
 * check_code.php (c=promo code): no codes are issued here, so every code answers "invalid".
 */
public class ScoreServer {
    public static final String PROPERTY = "score.server";

    /** One kept score. */
    public static final class Entry {
        public final String name;
        public final int score;
        public final String country;
        public final String version;
        final long order;

        Entry(String name, int score, String country, String version, long order) {
            this.name = name;
            this.score = score;
            this.country = country;
            this.version = version;
            this.order = order;
        }
    }

    private final int port;
    private final List<Entry> entries = new ArrayList<>();
    private HttpServer server;
    private String previousProperty;

    public ScoreServer() {
        this(0);
    }

    public ScoreServer(int port) {
        this.port = port;
    }

    /** Starts the server, points the "score.server" property at it and returns its base URL. */
    public synchronized String start() throws IOException {
        if (server == null) {
            // answers go out at once, without a Nagle wait of about 40 ms per request
            System.setProperty("sun.net.httpserver.nodelay", "true");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "ScoreServer");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            previousProperty = System.getProperty(PROPERTY);
        }
        String base = baseUrl();
        System.setProperty(PROPERTY, base);
        return base;
    }

    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        if (baseUrl().equals(System.getProperty(PROPERTY))) {
            if (previousProperty == null) System.clearProperty(PROPERTY);
            else System.setProperty(PROPERTY, previousProperty);
        }
        server.stop(0);
        server = null;
    }

    /** The kept scores, best first. */
    public synchronized List<Entry> scores() {
        List<Entry> sorted = new ArrayList<>(entries);
        sorted.sort(BEST_FIRST);
        return sorted;
    }

    private static final Comparator<Entry> BEST_FIRST =
            Comparator.<Entry>comparingInt(e -> -e.score).thenComparingLong(e -> e.order);

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String page = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.US);
            Map<String, String> form = parseForm(exchange.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            String answer;
            if (page.equals("set_score.php")) {
                answer = setScore(form);
            } else if (page.equals("score-get-position.php")) {
                answer = position(form);
            } else if (page.equals("check_code.php")) {
                answer = "invalid";
            } else if (page.endsWith(".html") && page.length() > 5) {
                answer = list(page.substring(0, page.length() - 5));
            } else {
                send(exchange, 404, "not found");
                return;
            }
            send(exchange, 200, answer);
        } catch (RuntimeException e) {
            send(exchange, 500, "error");
        } finally {
            exchange.close();
        }
    }

    private synchronized String setScore(Map<String, String> form) {
        int score;
        try {
            score = Integer.parseInt(form.getOrDefault("a", ""));
        } catch (NumberFormatException e) {
            return "nok";
        }
        if (score < 0 || !md5(form.get("a") + "et").equalsIgnoreCase(form.getOrDefault("b", ""))) {
            return "nok";
        }
        String name = form.getOrDefault("d", "").trim();
        if (name.isEmpty() || name.equals("noname")) {
            return "noname";
        }
        entries.add(new Entry(name, score, form.getOrDefault("l", "").trim().toUpperCase(Locale.US),
                form.getOrDefault("v", ""), entries.size()));
        return "ok";
    }

    private synchronized String position(Map<String, String> form) {
        int score;
        try {
            score = Integer.parseInt(form.getOrDefault("a", ""));
        } catch (NumberFormatException e) {
            return "nok";
        }
        String country = form.getOrDefault("l", "").trim().toUpperCase(Locale.US);
        String version = form.getOrDefault("v", "");
        return rank(score, e -> true) + "#" + rank(score, e -> e.country.equals(country)) + "#"
                + rank(score, e -> e.version.equals(version)) + "#"
                + rank(score, e -> e.version.equals(version) && e.country.equals(country));
    }

    /** 1 + the number of kept scores in the set that are higher. */
    private int rank(int score, Predicate<Entry> in) {
        int higher = 0;
        for (Entry e : entries) if (in.test(e) && e.score > score) higher++;
        return higher + 1;
    }

    private synchronized String list(String scope) {
        String country = scope.toUpperCase(Locale.US);
        boolean global = scope.equals("global");
        StringBuilder out = new StringBuilder();
        int rank = 0;
        for (Entry e : scores()) {
            if (!global && !e.country.equals(country)) continue;
            out.append(++rank).append(". ").append(e.name).append(" (").append(e.score).append(")\n");
        }
        return out.toString();
    }

    private static Map<String, String> parseForm(String data) {
        Map<String, String> form = new HashMap<>();
        if (data == null || data.isEmpty()) return form;
        for (String pair : data.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                form.put(key, value);
            }
        }
        return form;
    }

    private static String md5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
