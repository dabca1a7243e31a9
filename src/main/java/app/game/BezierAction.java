package app.game;

import ads.bo0;

public class BezierAction extends r1.p_2 {

    public final l1.m_2 output = new l1.m_2();

    public bo0 curve;

    @Override
    public void f() {
    }

    @Override
    public void a() {
        super.a();
    }

    // evaluates the linear, quadratic or cubic curve at percent and moves the actor there
    @Override
    public void g(float percent) {
        l1.o_2 out = output;
        u1.a_2 points = (u1.a_2) curve.a;
        // Only 2, 3 or 4 points are handled. Any other count leaves output at its previous value,
        // and the actor is moved there again.
        int count = points.p;
        if (count == 2) {
            l1.o_2 start = (l1.o_2) points.get(0);
            l1.o_2 end = (l1.o_2) ((u1.a_2) curve.a).get(1);
            // curve.b is reused for every weighted term, so it is overwritten on each call.
            l1.o_2 tmp = (l1.o_2) curve.b;
            out.a(start);
            out.c(1.0f - percent);
            out.b(tmp.a(end).c(percent));
        } else if (count == 3) {
            l1.o_2 start = (l1.o_2) points.get(0);
            l1.o_2 control = (l1.o_2) ((u1.a_2) curve.a).get(1);
            l1.o_2 end = (l1.o_2) ((u1.a_2) curve.a).get(2);
            l1.o_2 tmp = (l1.o_2) curve.b;
            float inverse = 1.0f - percent;
            out.a(start);
            // The weights sum to 1. At percent 0.5 they are 0.25, 0.5 and 0.25.
            out.c(inverse * inverse);
            out.b(tmp.a(control).c(inverse * 2.0f * percent));
            out.b(tmp.a(end).c(percent * percent));
        } else if (count == 4) {
            l1.o_2 start = (l1.o_2) points.get(0);
            l1.o_2 firstControl = (l1.o_2) ((u1.a_2) curve.a).get(1);
            l1.o_2 secondControl = (l1.o_2) ((u1.a_2) curve.a).get(2);
            l1.o_2 end = (l1.o_2) ((u1.a_2) curve.a).get(3);
            l1.o_2 tmp = (l1.o_2) curve.b;
            float inverse = 1.0f - percent;
            float inverseSquared = inverse * inverse;
            float percentSquared = percent * percent;
            out.a(start);
            // At percent 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125.
            out.c(inverseSquared * inverse);
            out.b(tmp.a(firstControl).c(inverseSquared * 3.0f * percent));
            out.b(tmp.a(secondControl).c(inverse * 3.0f * percentSquared));
            out.b(tmp.a(end).c(percentSquared * percent));
        }
        a.h0(output.o, output.p);
    }
}
