// Stand-in for the Mobile Ads banner's ad manager client.
package ads;

import android.os.RemoteException;

public class AdManagerClient {
    boolean loading;
    boolean destroyed;

    // pause and resume: no ad is shown, so there is nothing to hold or restart.
    public void pause() throws RemoteException {
    }

    public void resume() throws RemoteException {
    }

    public void destroy() throws RemoteException {
        destroyed = true;
        loading = false;
    }

    public boolean isLoading() throws RemoteException {
        return loading;
    }
}
