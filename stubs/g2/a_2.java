// Stand-in for Google Mobile Ads' InitializationStatus (g2.a_2): the status handed to the init listener.
package g2;

import java.util.Map;

public interface a_2 {
    /** Adapter class name to its state description. */
    Map<String, String> getAdapterStatusMap();
}
