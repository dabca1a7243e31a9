// Stand-in for libGDX's SequenceAction under a readable name: the same class as r1.o_2.
package action;

public class Sequence extends r1.o_2 {
}
