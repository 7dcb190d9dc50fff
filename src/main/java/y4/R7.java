/*
 * Serves as both a datatransport Transformer and an encoder Configurator. apply returns its input
 * cast to byte[]. configure makes 200 registerEncoder calls, and each one pairs a class with the
 * singleton held in the static field a of an encoder class. Two shared instances exist: v is built
 * eagerly with variant 1, and u is built with variant 0 only when a() runs. The only state either
 * method reads is t, and configure does not read even that.
 */
package y4;

import com.google.android.datatransport.Transformer;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import y4.LogProtos.*;

/**
 * Implements both Configurator and Transformer; the int given at construction picks the variant, and every variant
 * shares the same behaviour.
 */
public final class R7 implements Configurator, Transformer {
    /**
     * Ready as soon as R7 is loaded. Because apply and configure give the same result for every t,
     * this instance can fill either role.
     */
    public static final R7 v = new R7(1);
    /**
     * Stays null until a() has run, so code that reads it must call a() first. It is public and
     * non-final, so code outside a() can also reassign it.
     */
    public static R7 u;
    /**
     * Fixed at construction. The only place it is read is the switch in apply, where 2 and every
     * other value produce the same result.
     */
    public final int t;

    /**
     * Any int is accepted with no range check, because the value only picks a branch in apply.
     */
    public R7(int i) {
        this.t = i;
    }

    /**
     * Creates u on the first call and does nothing on later calls. The static synchronized
     * modifier and the inner block both lock R7.class, and Java monitors are reentrant, so the
     * inner lock is taken without blocking. Callers that race through here create only one
     * instance.
     */
    public static synchronized void a() {
        synchronized (R7.class) {
            // The null check sits inside the lock, so a caller that was waiting sees the instance
            // the first caller stored and skips creating another.
            if (u == null) {
                u = new R7(0);
            }
        }
    }

    // Every variant passes the byte array through unchanged.
    @Override
    public Object apply(Object obj) {
        // With t = 2 the case 2 branch returns the array, and with t = 0 or 1 the default branch
        // returns the same array. The cast makes a non-byte[] input throw ClassCastException,
        // while a null input passes through and comes back as null.
        switch (this.t) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }

    /**
     * Each call binds one class to one encoder's a field. Reading an a field initializes that
     * encoder class on first use, so the first call to configure also runs the static blocks of
     * encoders not yet loaded, such as those in S0_2 and T1_2.
     */
    @Override
    public void configure(EncoderConfig config) {
        config.registerEncoder(w5_2.class, r2_2.a);
        config.registerEncoder(l7_2.class, m4_2.a);
        config.registerEncoder(x5_2.class, s2_2.a);
        config.registerEncoder(B5_2.class, u2_2.a);
        config.registerEncoder(z5_2.class, t2_2.a);
        config.registerEncoder(A5_2.class, v2.a);
        config.registerEncoder(Q4_2.class, K1_2.a);
        config.registerEncoder(P4_2.class, J1_2.a);
        config.registerEncoder(j5_2.class, g2_2.a);
        config.registerEncoder(Z6_2.class, W3_2.a);
        config.registerEncoder(O4_2.class, I1_2.a);
        config.registerEncoder(N4_2.class, H1_2.a);
        config.registerEncoder(h6_2.class, f3_2.a);
        config.registerEncoder(F7.class, Y1_2.a);
        config.registerEncoder(f5_2.class, b2_2.a);
        config.registerEncoder(c5_2.class, X1_2.a);
        config.registerEncoder(i6_2.class, g3_2.a);
        config.registerEncoder(V6.class, T3_2.a);
        config.registerEncoder(X6_2.class, U3_2.a);
        // U6_2 goes to S3_2.a, whose encode casts the value to U6_2 and writes its field a under
        // the descriptor named errorCode.
        config.registerEncoder(U6_2.class, S3_2.a);
        config.registerEncoder(F5_2.class, B2_2.a);
        config.registerEncoder(E7.class, q1_2.a);
        config.registerEncoder(G5_2.class, C2_2.a);
        config.registerEncoder(q6.class, o3_2.a);
        config.registerEncoder(t6_2.class, r3_2.a);
        config.registerEncoder(s6_2.class, q3_2.a);
        config.registerEncoder(r6_2.class, p3_2.a);
        config.registerEncoder(D6_2.class, A3_2.a);
        config.registerEncoder(E6_2.class, B3_2.a);
        config.registerEncoder(G6_2.class, D3_2.a);
        config.registerEncoder(F6_2.class, C3_2.a);
        config.registerEncoder(E5_2.class, A2_2.a);
        config.registerEncoder(H6.class, E3_2.a);
        config.registerEncoder(I6_2.class, G3_2.a);
        config.registerEncoder(J6_2.class, H3.a);
        config.registerEncoder(K6_2.class, I3_2.a);
        config.registerEncoder(O6_2.class, L3_2.a);
        config.registerEncoder(N6_2.class, M3_2.a);
        config.registerEncoder(C6_2.class, w3_2.a);
        config.registerEncoder(n5_2.class, l2_2.a);
        config.registerEncoder(A6_2.class, y3.a);
        config.registerEncoder(y6_2.class, x3_2.a);
        config.registerEncoder(B6_2.class, z3_2.a);
        config.registerEncoder(Y6_2.class, V3_2.a);
        config.registerEncoder(r7_2.class, s4_2.a);
        config.registerEncoder(B4_2.class, v1_2.a);
        config.registerEncoder(z4_2.class, t1_2.a);
        config.registerEncoder(y4_2.class, s1_2.a);
        config.registerEncoder(A4_2.class, u1_2.a);
        config.registerEncoder(D4_2.class, x1_2.a);
        config.registerEncoder(C4_2.class, w1_2.a);
        config.registerEncoder(E4_2.class, y1_2.a);
        config.registerEncoder(G4_2.class, z1_2.a);
        config.registerEncoder(H4_2.class, A1_2.a);
        config.registerEncoder(I4_2.class, C1_2.a);
        config.registerEncoder(J4_2.class, D1_2.a);
        config.registerEncoder(u0_2.class, m1_2.a);
        config.registerEncoder(w0_2.class, o1_2.a);
        config.registerEncoder(v0_2.class, n1.a);
        config.registerEncoder(l5.class, j2_2.a);
        config.registerEncoder(R4_2.class, L1_2.a);
        config.registerEncoder(I_2.class, y0_2.a);
        config.registerEncoder(H_2.class, A0_2.a);
        config.registerEncoder(a5_2.class, V1_2.a);
        config.registerEncoder(K_2.class, B0_2.a);
        config.registerEncoder(J_2.class, C0_2.a);
        config.registerEncoder(X_2.class, N0_2.a);
        config.registerEncoder(W_2.class, O0_2.a);
        config.registerEncoder(M_2.class, D0_2.a);
        config.registerEncoder(L_2.class, E0_2.a);
        // d0_2 goes to T0_2.a, whose encode throws on every call rather than writing any field.
        config.registerEncoder(d0_2.class, T0_2.a);
        config.registerEncoder(c0_2.class, U0_2.a);
        config.registerEncoder(h0_2.class, X0.a);
        config.registerEncoder(g0_2.class, Y0_2.a);
        config.registerEncoder(t0_2.class, k1_2.a);
        config.registerEncoder(s0_2.class, l1_2.a);
        config.registerEncoder(j0_2.class, Z0_2.a);
        config.registerEncoder(i0_2.class, b1.a);
        config.registerEncoder(l0.class, c1_2.a);
        config.registerEncoder(k0_2.class, d1_2.a);
        config.registerEncoder(z7.class, Z3_2.a);
        config.registerEncoder(s7_2.class, M1_2.a);
        config.registerEncoder(w7.class, z2_2.a);
        config.registerEncoder(v7.class, y2_2.a);
        config.registerEncoder(t7.class, Z1_2.a);
        config.registerEncoder(y7.class, Y3_2.a);
        config.registerEncoder(x7.class, X3_2.a);
        config.registerEncoder(A7.class, a4.a);
        config.registerEncoder(u7_2.class, h2_2.a);
        config.registerEncoder(D7.class, u4_2.a);
        config.registerEncoder(C7.class, v4_2.a);
        config.registerEncoder(B7.class, t4_2.a);
        config.registerEncoder(b7_2.class, c4_2.a);
        config.registerEncoder(k5_2.class, i2_2.a);
        config.registerEncoder(o5_2.class, m2_2.a);
        config.registerEncoder(x4_2.class, r1_2.a);
        config.registerEncoder(g5_2.class, d2_2.a);
        config.registerEncoder(m5_2.class, k2_2.a);
        config.registerEncoder(b5_2.class, W1_2.a);
        config.registerEncoder(T4_2.class, O1_2.a);
        config.registerEncoder(U4_2.class, P1_2.a);
        config.registerEncoder(S4_2.class, N1_2.a);
        config.registerEncoder(V4_2.class, Q1_2.a);
        config.registerEncoder(D5_2.class, x2_2.a);
        config.registerEncoder(C5_2.class, w2_2.a);
        config.registerEncoder(G_2.class, x0_2.a);
        config.registerEncoder(o7_2.class, p4_2.a);
        config.registerEncoder(q7_2.class, r4_2.a);
        config.registerEncoder(p7.class, q4_2.a);
        config.registerEncoder(w4_2.class, p1_2.a);
        config.registerEncoder(M4_2.class, G1_2.a);
        config.registerEncoder(L4_2.class, F1_2.a);
        config.registerEncoder(K4_2.class, E1_2.a);
        config.registerEncoder(e6_2.class, b3_2.a);
        config.registerEncoder(g6_2.class, d3_2.a);
        config.registerEncoder(f6_2.class, c3.a);
        config.registerEncoder(V_2.class, L0_2.a);
        config.registerEncoder(U_2.class, M0_2.a);
        config.registerEncoder(j6_2.class, h3_2.a);
        config.registerEncoder(m6_2.class, k3_2.a);
        config.registerEncoder(k6.class, i3.a);
        config.registerEncoder(l6_2.class, j3_2.a);
        config.registerEncoder(Z_2.class, P0_2.a);
        config.registerEncoder(Y.class, Q0_2.a);
        config.registerEncoder(g7_2.class, h4_2.a);
        config.registerEncoder(f7_2.class, g4_2.a);
        config.registerEncoder(m7_2.class, n4_2.a);
        config.registerEncoder(n7_2.class, o4_2.a);
        config.registerEncoder(u6_2.class, s3_2.a);
        config.registerEncoder(x6_2.class, v3_2.a);
        config.registerEncoder(v6_2.class, t3.a);
        config.registerEncoder(w6_2.class, u3_2.a);
        config.registerEncoder(i5_2.class, f2_2.a);
        config.registerEncoder(f0_2.class, V0_2.a);
        config.registerEncoder(e0_2.class, W0_2.a);
        config.registerEncoder(h5_2.class, e2_2.a);
        config.registerEncoder(d5_2.class, a2_2.a);
        config.registerEncoder(n6_2.class, l3_2.a);
        config.registerEncoder(p6_2.class, n3_2.a);
        config.registerEncoder(o6_2.class, m3_2.a);
        config.registerEncoder(b0_2.class, R0_2.a);
        // a0_2 goes to S0_2.a, whose encode throws ClassCastException for any non-null value.
        config.registerEncoder(a0_2.class, S0_2.a);
        config.registerEncoder(U5_2.class, R2_2.a);
        // V5_2 and W5_2 are bound to S2_2.a and T2_2.a. The encode methods of both throw for every
        // input instead of adding fields to the context.
        config.registerEncoder(V5_2.class, S2_2.a);
        config.registerEncoder(W5_2.class, T2_2.a);
        config.registerEncoder(Q_2.class, H0_2.a);
        config.registerEncoder(P_2.class, I0_2.a);
        config.registerEncoder(R5_2.class, O2_2.a);
        config.registerEncoder(S5_2.class, P2_2.a);
        config.registerEncoder(T5_2.class, Q2_2.a);
        config.registerEncoder(O_2.class, F0_2.a);
        config.registerEncoder(N_2.class, G0_2.a);
        config.registerEncoder(X5_2.class, U2.a);
        config.registerEncoder(Y5_2.class, V2_2.a);
        config.registerEncoder(Z5_2.class, W2_2.a);
        config.registerEncoder(a6_2.class, X2_2.a);
        config.registerEncoder(T_2.class, J0_2.a);
        config.registerEncoder(S_2.class, K0_2.a);
        config.registerEncoder(d7_2.class, d4_2.a);
        config.registerEncoder(c7_2.class, e4_2.a);
        config.registerEncoder(p5_2.class, n2_2.a);
        config.registerEncoder(r5.class, p2_2.a);
        config.registerEncoder(q5.class, o2_2.a);
        config.registerEncoder(s5_2.class, q2_2.a);
        config.registerEncoder(P6_2.class, N3_2.a);
        config.registerEncoder(Q6.class, O3_2.a);
        config.registerEncoder(p0_2.class, g1_2.a);
        config.registerEncoder(o0_2.class, h1_2.a);
        config.registerEncoder(h7_2.class, i4_2.a);
        config.registerEncoder(L6_2.class, J3_2.a);
        config.registerEncoder(M6_2.class, K3_2.a);
        config.registerEncoder(n0_2.class, e1_2.a);
        config.registerEncoder(m0_2.class, f1_2.a);
        config.registerEncoder(e7_2.class, f4_2.a);
        config.registerEncoder(Q5_2.class, F2_2.a);
        config.registerEncoder(P5_2.class, N2_2.a);
        config.registerEncoder(M5_2.class, K2_2.a);
        config.registerEncoder(L5_2.class, J2_2.a);
        config.registerEncoder(N5_2.class, L2_2.a);
        config.registerEncoder(O5_2.class, M2_2.a);
        config.registerEncoder(K5_2.class, I2_2.a);
        config.registerEncoder(H5_2.class, E2_2.a);
        config.registerEncoder(J5_2.class, H2_2.a);
        config.registerEncoder(I5_2.class, G2_2.a);
        config.registerEncoder(c6_2.class, Z2_2.a);
        // Y4_2 goes to T1_2.a. Reading that field runs T1_2's fifteen-step static block the first
        // time.
        config.registerEncoder(Y4_2.class, T1_2.a);
        config.registerEncoder(b6_2.class, Y2_2.a);
        config.registerEncoder(d6_2.class, a3_2.a);
        // X4_2 goes to S1_2.a, another encoder whose encode throws for every value.
        config.registerEncoder(X4_2.class, S1_2.a);
        config.registerEncoder(Z4.class, U1_2.a);
        config.registerEncoder(a7_2.class, b4_2.a);
        config.registerEncoder(R6.class, P3_2.a);
        config.registerEncoder(k7_2.class, l4_2.a);
        config.registerEncoder(T6_2.class, R3_2.a);
        config.registerEncoder(S6_2.class, Q3_2.a);
        config.registerEncoder(i7_2.class, j4_2.a);
        config.registerEncoder(r0_2.class, i1_2.a);
        config.registerEncoder(q0_2.class, j1_2.a);
        config.registerEncoder(j7.class, k4_2.a);
        // This is the 200th binding. Once configure returns, every class listed above has had an
        // encoder registered with config.
        config.registerEncoder(W4_2.class, R1_2.a);
    }
}
