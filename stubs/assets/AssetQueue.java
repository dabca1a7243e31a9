// Stand-in for libGDX's AssetManager under a readable name (assets.AssetQueue): the loading counters o0.c_2 keeps.
package assets;

import java.util.ArrayList;

public class AssetQueue {
    /** Assets asked for since the queue was last empty, and how many of them are done. */
    public int toLoad;
    public int loaded;
    /** Most tasks on the stack (an asset and its dependencies) while the current asset loads. */
    public int peakTasks;
    public final Tasks tasks = new Tasks();

    /** The stack of running load tasks. */
    public static final class Tasks {
        public int size;
        final ArrayList<Object> items = new ArrayList<>();

        public void push(Object task) {
            items.add(task);
            size = items.size();
        }

        public Object peek() {
            return items.get(items.size() - 1);
        }

        public Object pop() {
            Object task = items.remove(items.size() - 1);
            size = items.size();
            return task;
        }

        public void clear() {
            items.clear();
            size = 0;
        }
    }
}
