// Stand-in for libGDX's AndroidApplicationConfiguration: the backend needs none of its options.
package s0;

public class c_2 {
}
