package app.parcelable;

public final class AppSetConstants {
	/**
	 * FEATURES lists only this key.
	 */
	public static final u2.d_2 APP_SET_ID_KEY = new u2.d_2("app_set_id", 1L);
	public static final u2.d_2[] FEATURES = { APP_SET_ID_KEY };
}
