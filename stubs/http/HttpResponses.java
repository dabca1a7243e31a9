// Stand-in for libGDX's NetJavaImpl under a readable name; Result is its HttpClientResponse (body() = getResultAsString).
package http;

public final class HttpResponses {
    private HttpResponses() {
    }

    public static class Result extends n1.a_2.b_2 implements net.HttpClient.Response {
        public Result(n1.a_2.b_2 response) {
            super(response);
        }

        public String body() {
            return a();
        }
    }
}
