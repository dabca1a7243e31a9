// Stand-in for Play services' Task (s3.h_2): the pending result of an asynchronous call.
package s3;

public abstract class h_2<T> {
}
