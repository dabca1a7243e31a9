// Stand-in for libGDX's Net (Gdx.net): a=cancelHttpRequest, b=openURI, c=sendHttpRequest; nested request, response, listener.
package com.badlogic.gdx;

import java.util.HashMap;
import java.util.Map;

public interface Net {
    void cancelHttpRequest(HttpRequest request);

    boolean openURI(String uri);

    void sendHttpRequest(HttpRequest request, HttpResponseListener listener);

    /** HttpRequest: a=method, b=url, c=headers, d=timeout (ms), e=content. */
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

    /** HttpResponse: a() is the body as text. */
    interface HttpResponse {
        String getResultAsString();
    }

    /** HttpResponseListener: c=handleHttpResponse, a=failed, b=cancelled. */
    interface HttpResponseListener {
        void handleHttpResponse(HttpResponse response);

        void failed(Throwable t);

        void cancelled();
    }
}
