// Stand-in for Play services' Feature (u2.d_2): a named API feature and its version.
package u2;

public final class d_2 {
	public final String name;
	public final long version;

	public d_2(String name, long version) {
		this.name = name;
		this.version = version;
	}
}
