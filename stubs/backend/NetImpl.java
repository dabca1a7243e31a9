// Stand-in for libGDX's AndroidNet under a readable name (AppHolder.network): send/cancel with net.HttpClient's types.
package backend;

import android.app.Activity;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

import http.HttpResponses;
import com.badlogic.gdx.Net;
import net.HttpClient;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.net.NetJavaImpl;

public class NetImpl extends AndroidNet {
    private final Map<HttpClient.Request, Net.HttpRequest> sent = Collections.synchronizedMap(new IdentityHashMap<>());

    public NetImpl(Activity activity) {
        super(activity);
    }

    public void send(final HttpClient.Request request, final HttpClient.Callback callback) {
        Net.HttpRequest r = new Net.HttpRequest(request.method);
        r.url = request.url;
        r.headers.putAll(request.headers);
        r.timeOut = request.timeout;
        r.content = request.body;
        sent.put(request, r);
        sendHttpRequest(r, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse response) {
                sent.remove(request);
                callback.onResponse(new HttpResponses.Result((NetJavaImpl.HttpClientResponse) response));
            }

            @Override
            public void failed(Throwable t) {
                sent.remove(request);
                callback.onFailure(t);
            }

            @Override
            public void cancelled() {
                sent.remove(request);
                callback.onCancelled();
            }
        });
    }

    public void cancel(HttpClient.Request request) {
        Net.HttpRequest r = sent.remove(request);
        if (r != null) cancelHttpRequest(r);
    }
}
