// Stand-in for libGDX's Net types under readable names: Request (HttpRequest), Response, Callback (HttpResponseListener).
package net;

import java.util.HashMap;
import java.util.Map;

public final class HttpClient {
    private HttpClient() {
    }

    public static class Request {
        public final String method;
        public String url;
        public String body;
        public final Map<String, String> headers = new HashMap<>();
        public int timeout;

        public Request(String method) {
            this.method = method;
        }
    }

    public interface Response {
    }

    public interface Callback {
        void onResponse(Response response);

        void onFailure(Throwable cause);

        void onCancelled();
    }
}
