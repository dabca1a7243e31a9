// Stand-in for libGDX's ScaleToAction under a readable name (util.Tweens.color builds it): the same class as r1.n_2.
package action;

public class Transform extends r1.n_2 {
}
