// Stand-in for libGDX's Net (Gdx.net): cancelHttpRequest, openURI, sendHttpRequest; nested request, response, listener.
package com.badlogic.gdx;

import java.util.HashMap;
import java.util.Map;

public interface Net {
    void cancelHttpRequest(HttpRequest request);

    boolean openURI(String uri);

    void sendHttpRequest(HttpRequest request, HttpResponseListener listener);

    /** HttpRequest: method, url, headers, timeout (ms), content. */
    class HttpRequest {
        public String httpMethod;
        public String url;
        public final Map<String, String> headers = new HashMap<>();
        public int timeOut;
        public String content;

        public HttpRequest() {
        }

        public HttpRequest(String method) {
            this.httpMethod = method;
        }
    }

    /** HttpResponse: getResultAsString() is the body as text. */
    interface HttpResponse {
        String getResultAsString();
    }

    /** HttpResponseListener: hears the response, the failure or the cancel. */
    interface HttpResponseListener {
        void handleHttpResponse(HttpResponse response);

        void failed(Throwable t);

        void cancelled();
    }
}
