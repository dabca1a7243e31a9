// Stand-in for libGDX's NetJavaImpl: HttpURLConnection requests on worker threads.
package com.badlogic.gdx.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;

public class NetJavaImpl {
    /** The system property naming the score server stand-in, e.g. http://127.0.0.1:8080. */
    public static final String SCORE_SERVER = "score.server";
    /** The hosts the game's score and list URLs name; their requests go to SCORE_SERVER. */
    static final Set<String> SCORE_HOSTS = Set.of("www.score-server-one.example", "www.score-server-two.example",
            "www.scores.example", "www.games.example");

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "NetThread");
        t.setDaemon(true);
        return t;
    });
    private final Map<Net.HttpRequest, Net.HttpResponseListener> listeners = new ConcurrentHashMap<>();
    private final Map<Net.HttpRequest, HttpURLConnection> connections = new ConcurrentHashMap<>();

    /** sendHttpRequest; the listener is called on the render thread (next frame) once the answer is read. */
    public void sendHttpRequest(final Net.HttpRequest request, final Net.HttpResponseListener listener) {
        if (request.url == null) {
            // libGDX reports this with a GdxRuntimeException.
            listener.failed(new IllegalArgumentException("can't process a HTTP request without URL set"));
            return;
        }
        listeners.put(request, listener);
        pool.execute(() -> {
            HttpURLConnection connection = null;
            try {
                String method = request.httpMethod == null ? "GET" : request.httpMethod.toUpperCase(Locale.US);
                String url = request.url;
                boolean query = method.equals("GET") || method.equals("HEAD");
                if (query && request.content != null && !request.content.isEmpty()) {
                    // Joins with & when the URL already has a query; libGDX always appends ?.
                    url += (url.contains("?") ? "&" : "?") + request.content;
                }
                connection = (HttpURLConnection) route(url).openConnection();
                connections.put(request, connection);
                if (!listeners.containsKey(request)) {
                    return;
                }
                connection.setRequestMethod(method);
                // Always on here; libGDX follows the request's followRedirects setting.
                connection.setInstanceFollowRedirects(true);
                connection.setConnectTimeout(request.timeOut);
                connection.setReadTimeout(request.timeOut);
                for (Map.Entry<String, String> h : request.headers.entrySet()) {
                    connection.setRequestProperty(h.getKey(), h.getValue());
                }
                byte[] body = !query && request.content != null ? request.content.getBytes(StandardCharsets.UTF_8) : null;
                connection.setDoOutput(body != null);
                connection.connect();
                if (body != null) {
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                byte[] data = readAll(in);
                Map<String, List<String>> headers = new HashMap<>();
                for (Map.Entry<String, List<String>> h : connection.getHeaderFields().entrySet()) {
                    if (h.getKey() != null) headers.put(h.getKey(), h.getValue());
                }
                final HttpClientResponse response = new HttpClientResponse(status, data, headers);
                deliver(request, l -> l.handleHttpResponse(response));
            } catch (final Exception e) {
                deliver(request, l -> l.failed(e));
            } finally {
                connections.remove(request);
                if (connection != null) connection.disconnect();
            }
        });
    }

    /** cancelHttpRequest: the listener hears cancelled() at once and nothing else afterwards. */
    public void cancelHttpRequest(Net.HttpRequest request) {
        Net.HttpResponseListener listener = listeners.remove(request);
        HttpURLConnection connection = connections.remove(request);
        if (connection != null) connection.disconnect();
        if (listener != null) listener.cancelled();
    }

    private interface Call {
        void to(Net.HttpResponseListener listener);
    }

    private void deliver(final Net.HttpRequest request, final Call call) {
        Runnable r = () -> {
            Net.HttpResponseListener listener = listeners.remove(request);
            if (listener != null) call.to(listener);
        };
        // The render thread gets the call when an app exists, the worker thread otherwise; libGDX
        // calls listeners on the worker thread.
        if (Gdx.app != null) Gdx.app.postRunnable(r);
        else r.run();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) return new byte[0];
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** The URL to open: a score host's URL goes to the score.server address, same path and query. */
    public static URL route(String url) throws IOException {
        // Not in libGDX: only the path and query carry over onto the score.server base, whose
        // trailing slashes are trimmed, so path /top with query n=5 becomes the base plus
        // /top?n=5; the given port and fragment are dropped.
        URL given = new URL(url);
        String host = given.getHost();
        if (host == null || !SCORE_HOSTS.contains(host.toLowerCase(Locale.US))) {
            return given;
        }
        String base = System.getProperty(SCORE_SERVER);
        if (base == null || base.isEmpty()) {
            throw new IOException("no score server set (system property " + SCORE_SERVER + ") for " + host);
        }
        while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        String path = given.getPath();
        String query = given.getQuery() == null ? "" : "?" + given.getQuery();
        return new URL(base + path + query);
    }

    /** HttpClientResponse: status, body and headers as read. */
    public static class HttpClientResponse implements Net.HttpResponse {
        protected final int status;
        protected final byte[] result;
        protected final Map<String, List<String>> headers;

        public HttpClientResponse(int status, byte[] result, Map<String, List<String>> headers) {
            this.status = status;
            this.result = result;
            this.headers = Collections.unmodifiableMap(headers);
        }

        @Override
        public String getResultAsString() {
            return new String(result, StandardCharsets.UTF_8);
        }
    }
}
