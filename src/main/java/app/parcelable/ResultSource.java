package app.parcelable;

import s3.h_2;

/**
 * Single method handing out an AppSetResult wrapped in s3.h_2.
 */
public interface ResultSource {
	h_2<AppSetResult> fetchResult();
}
