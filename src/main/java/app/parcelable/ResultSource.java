package app.parcelable;

import com.google.android.gms.tasks.Task;

/**
 * Single method handing out an AppSetResult wrapped in a Task.
 */
public interface ResultSource {
	Task<AppSetResult> fetchResult();
}
