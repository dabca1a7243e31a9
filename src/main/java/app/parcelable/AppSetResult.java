// Stand-in for Play services' AppSetIdInfo (app.parcelable.AppSetResult): the app-set id a ResultSource answers.
package app.parcelable;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public final class AppSetResult {
}
