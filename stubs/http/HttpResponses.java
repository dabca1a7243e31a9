// Stand-in for libGDX's NetJavaImpl under a readable name; Result is its HttpClientResponse (body() = getResultAsString).
package http;

import com.badlogic.gdx.net.NetJavaImpl;

public final class HttpResponses {
    private HttpResponses() {
    }

    public static class Result extends NetJavaImpl.HttpClientResponse implements net.HttpClient.Response {
        public Result(NetJavaImpl.HttpClientResponse response) {
            super(response);
        }

        public String body() {
            return getResultAsString();
        }
    }
}
