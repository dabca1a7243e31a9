package app.parcelable;

import com.google.android.gms.tasks.Task;

/**
 * Single method handing out an AppSetResult wrapped in s3.h_2.
 */
public interface ResultSource {
	Task<AppSetResult> fetchResult();
}
