// Stand-in for libGDX's AndroidNet under a readable name (AppHolder.network): send/cancel with net.HttpClient's types.
package backend;

import android.app.Activity;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import http.HttpResponses;
import n0.k_2;
import net.HttpClient;

public class NetImpl extends s0.p_2 {
    private final Map<HttpClient.Request, k_2.a_2> sent = Collections.synchronizedMap(new IdentityHashMap<>());

    public NetImpl(Activity activity) {
        super(activity);
    }

    public void send(final HttpClient.Request request, final HttpClient.Callback callback) {
        k_2.a_2 r = new k_2.a_2(request.method);
        r.b = request.url;
        r.c.putAll(request.headers);
        r.d = request.timeout;
        r.e = request.body;
        sent.put(request, r);
        c(r, new k_2.c_2() {
            @Override
            public void c(k_2.b_2 response) {
                sent.remove(request);
                callback.onResponse(new HttpResponses.Result((n1.a_2.b_2) response));
            }

            @Override
            public void a(Throwable t) {
                sent.remove(request);
                callback.onFailure(t);
            }

            @Override
            public void b() {
                sent.remove(request);
                callback.onCancelled();
            }
        });
    }

    public void cancel(HttpClient.Request request) {
        k_2.a_2 r = sent.remove(request);
        if (r != null) a(r);
    }
}
