// Stand-in for libGDX's Net (Gdx.net): a=cancelHttpRequest, b=openURI, c=sendHttpRequest; nested request, response, listener.
package n0;

import java.util.HashMap;
import java.util.Map;

public interface k_2 {
    void a(a_2 request);

    boolean b(String uri);

    void c(a_2 request, c_2 listener);

    /** HttpRequest: a=method, b=url, c=headers, d=timeout (ms), e=content. */
    class a_2 {
        public String a;
        public String b;
        public final Map<String, String> c = new HashMap<>();
        public int d;
        public String e;

        public a_2() {
        }

        public a_2(String method) {
            this.a = method;
        }
    }

    /** HttpResponse: a() is the body as text. */
    interface b_2 {
        String a();
    }

    /** HttpResponseListener: c=handleHttpResponse, a=failed, b=cancelled. */
    interface c_2 {
        void c(b_2 response);

        void a(Throwable t);

        void b();
    }
}
