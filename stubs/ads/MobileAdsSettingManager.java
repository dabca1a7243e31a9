// Stand-in for the Mobile Ads settings manager: the one instance, its lock, request config, init state, listeners, settings service.
package ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import status.InitStatus;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class MobileAdsSettingManager {
    public static final String VERSION = "23.6.0";
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public RequestConfiguration requestConfig = new RequestConfiguration(-1, -1, null, new ArrayList<>());
    public Service service;
    public boolean initializing;
    public boolean initialized;
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public InitializationStatus initializationStatus;
    final Map<String, String> adapterStatuses = new LinkedHashMap<>();

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void ensureService(Context context) {
        synchronized (lock) {
            if (service == null) {
                service = new Service(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
        }
    }

    public InitializationStatus getInitializationStatus() {
        synchronized (lock) {
            if (service == null) {
                throw new IllegalStateException("MobileAds.initialize() must be called prior to getting initialization status.");
            }
            if (initializationStatus == null) {
                initializationStatus = new InitStatus(this, InitStatus.FROM_ADAPTERS);
            }
            return initializationStatus;
        }
    }

    public String getVersionString() {
        return VERSION;
    }

    /** The adapters' states as the service reported them. */
    public Map<String, String> getAdapterStatuses() {
        synchronized (lock) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(adapterStatuses));
        }
    }

    /** The service finished: the state turns initialized and every waiting listener is told once, on the UI thread. */
    void onInitialized(Map<String, String> statuses) {
        List<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            adapterStatuses.clear();
            adapterStatuses.putAll(statuses);
            initializing = false;
            initialized = true;
            initializationStatus = new InitStatus(this, InitStatus.FROM_ADAPTERS);
            waiting = new ArrayList<>(listeners);
        }
        for (OnInitializationCompleteListener listener : waiting) {
            AdsUiThread.handler.post(new InitializationNotifier(this, listener, 0));
        }
    }

    /** The settings service: initialises the adapters and keeps the app volume. */
    public static final class Service {
        public final Context context;
        private InitializationCallback callback;
        private AdapterCreator adapterCreator;
        private final Map<String, ObjectWrapper<?>> wrappers = new LinkedHashMap<>();
        private float appVolume = 1.0f;
        private boolean started;

        Service(Context context) {
            this.context = context;
        }

        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
            this.callback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            this.adapterCreator = creator;
        }

        /** Starts the adapters; the callback hears their states on the UI thread. */
        public void initialize() throws RemoteException {
            if (started) {
                return;
            }
            started = true;
            InitializationCallback cb = callback;
            AdsUiThread.handler.post(() -> {
                Map<String, String> statuses = new LinkedHashMap<>();
                // Every adapter is reported READY at once from a fixed list here, unlike the
                // Mobile Ads SDK, which starts the mediation adapters the app contains and reports
                // each one's own state.
                statuses.put("com.google.android.gms.ads.MobileAds", "READY");
                statuses.put("com.google.ads.mediation.admob.AdMobAdapter", "READY");
                if (cb != null) {
                    cb.onInitializationComplete(statuses);
                }
            });
        }

        public void registerWrapper(String key, ObjectWrapper<?> wrapper) throws RemoteException {
            wrappers.put(key, wrapper);
        }

        /** setAppVolume. */
        public void setAppVolume(float volume) throws RemoteException {
            appVolume = volume;
        }

    }
}
