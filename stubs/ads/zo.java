// Stand-in for the Mobile Ads banner's ad manager client (ads.zo): I = pause, y = resume, J = destroy, E1 = isLoading.
package ads;

import android.os.RemoteException;

public class zo {
    boolean loading;
    boolean paused;
    boolean destroyed;

    public void I() throws RemoteException {
        paused = true;
    }

    public void y() throws RemoteException {
        paused = false;
    }

    public void J() throws RemoteException {
        destroyed = true;
        loading = false;
    }

    public boolean E1() throws RemoteException {
        return loading;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isLoading() {
        return loading;
    }
}
