// Stand-in for libGDX's Timer: schedule(task, delaySeconds). Tasks run on the render thread when
// update() finds them due by the frame clock (android.os.SystemClock.uptimeMillis, which the Looper's frames
// advance); each frame calls update() before it renders.
package com.badlogic.gdx.utils;

import java.util.ArrayList;

/**
 * A static task list driven by update(); libGDX's Timer also has instances, start, stop, clear and
 * delay, and a thread of its own that drives it.
 */
public class Timer {
    private static final ArrayList<Task> tasks = new ArrayList<>();

    private static boolean noLooperClock;

    // The frame clock: the Looper's uptime (Robolectric advances it frame by frame); the JVM's clock without Android.
    public static long now() {
        if (!noLooperClock) {
            try {
                return android.os.SystemClock.uptimeMillis();
            } catch (Throwable e) {
                noLooperClock = true;
            }
        }
        return System.nanoTime() / 1000000;
    }

    public static Task schedule(Task task, float delaySeconds) { return schedule(task, delaySeconds, 0, 0); }

    // repeatCount: 0 runs once, -2 forever (FOREVER), n runs n + 1 times.
    public static Task schedule(Task task, float delaySeconds, float intervalSeconds, int repeatCount) {
        synchronized (tasks) {
            if (task.repeatCount != -1) throw new IllegalArgumentException("The same task may not be scheduled twice.");
            task.executeTimeMillis = now() + (long) (delaySeconds * 1000);
            task.intervalMillis = (long) (intervalSeconds * 1000);
            task.repeatCount = repeatCount;
            tasks.add(task);
        }
        return task;
    }

    // Runs the tasks that are due; called every frame on the render thread.
    public static void update() {
        long time = now();
        ArrayList<Task> due = new ArrayList<>();
        synchronized (tasks) {
            for (int i = 0; i < tasks.size(); i++) {
                Task task = tasks.get(i);
                if (task.executeTimeMillis > time) continue;
                if (task.repeatCount == 0) {
                    task.repeatCount = -1;
                    tasks.remove(i--);
                } else {
                    task.executeTimeMillis = time + task.intervalMillis;
                    if (task.repeatCount > 0) task.repeatCount--;
                }
                due.add(task);
            }
        }
        // Tasks run right here on the caller's thread; libGDX posts each due task through
        // Gdx.app.postRunnable.
        for (Task task : due) task.run();
    }

    // Timer.Task: run() is the work.
    public abstract static class Task implements Runnable {
        long executeTimeMillis, intervalMillis;
        int repeatCount = -1;

        @Override public abstract void run();

        public void cancel() {
            synchronized (tasks) {
                tasks.remove(this);
                repeatCount = -1;
                executeTimeMillis = 0;
            }
        }

        public boolean isScheduled() {
            synchronized (tasks) { return repeatCount != -1; }
        }
    }
}
