// Stand-in for the Mobile Ads signal built from a non-empty entry list (ads.ListSignalTask).
package ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSignalTask {
    public final SignalRequest request;
    public final List<String> entries;

    public ListSignalTask(SignalRequest request, ArrayList<String> entries) {
        this.request = request;
        this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    }
}
