// Stand-in for the Mobile Ads banner's ad manager client (ads.zo): I = pause, y = resume, J = destroy, E1 = isLoading.
package ads;

import android.os.RemoteException;

public class zo {
    boolean loading;
    boolean destroyed;

    // pause and resume: no ad is shown, so there is nothing to hold or restart.
    public void I() throws RemoteException {
    }

    public void y() throws RemoteException {
    }

    public void J() throws RemoteException {
        destroyed = true;
        loading = false;
    }

    public boolean E1() throws RemoteException {
        return loading;
    }
}
