// Stand-ins for ML Kit text-recognition's logging protos and their generated firebase-encoders
// encoders (y4 internals) that R7.configure registers: plain value types, and encoders that
// write nothing. Nested, so R7 reaches them through one import.
package y4;

public final class LogProtos {
    private LogProtos() {
    }

    /** An encoder stand-in: encodes no fields. */
    public static class Encoder implements com.google.firebase.encoders.ObjectEncoder {
        /**
         * Writes nothing here, while the library's generated encoders add each proto field to the
         * encoder context.
         */
        @Override
        public void encode(Object value, Object context) {
        }
    }

    /**
     * These value types hold no fields, unlike the library's log protos, so nothing built from
     * them carries data.
     */
    public static final class A4_2 {}
    public static final class A5_2 {}
    public static final class A6_2 {}
    public static final class A7 {}
    public static final class B4_2 {}
    public static final class B5_2 {}
    public static final class B6_2 {}
    public static final class B7 {}
    public static final class C4_2 {}
    public static final class C5_2 {}
    public static final class C6_2 {}
    public static final class C7 {}
    public static final class D4_2 {}
    public static final class D5_2 {}
    public static final class D6_2 {}
    public static final class D7 {}
    public static final class E4_2 {}
    public static final class E5_2 {}
    public static final class E6_2 {}
    public static final class E7 {}
    public static final class F5_2 {}
    public static final class F6_2 {}
    public static final class F7 {}
    public static final class G4_2 {}
    public static final class G5_2 {}
    public static final class G6_2 {}
    public static final class G_2 {}
    public static final class H4_2 {}
    public static final class H5_2 {}
    public static final class H6 {}
    public static final class H_2 {}
    public static final class I4_2 {}
    public static final class I5_2 {}
    public static final class I6_2 {}
    public static final class I_2 {}
    public static final class J4_2 {}
    public static final class J5_2 {}
    public static final class J6_2 {}
    public static final class J_2 {}
    public static final class K4_2 {}
    public static final class K5_2 {}
    public static final class K6_2 {}
    public static final class K_2 {}
    public static final class L4_2 {}
    public static final class L5_2 {}
    public static final class L6_2 {}
    public static final class L_2 {}
    public static final class M4_2 {}
    public static final class M5_2 {}
    public static final class M6_2 {}
    public static final class M_2 {}
    public static final class N4_2 {}
    public static final class N5_2 {}
    public static final class N6_2 {}
    public static final class N_2 {}
    public static final class O4_2 {}
    public static final class O5_2 {}
    public static final class O6_2 {}
    public static final class O_2 {}
    public static final class P4_2 {}
    public static final class P5_2 {}
    public static final class P6_2 {}
    public static final class P_2 {}
    public static final class Q4_2 {}
    public static final class Q5_2 {}
    public static final class Q6 {}
    public static final class Q_2 {}
    public static final class R4_2 {}
    public static final class R5_2 {}
    public static final class R6 {}
    public static final class S4_2 {}
    public static final class S5_2 {}
    public static final class S6_2 {}
    public static final class S_2 {}
    public static final class T4_2 {}
    public static final class T5_2 {}
    public static final class T6_2 {}
    public static final class T_2 {}
    public static final class U4_2 {}
    public static final class U5_2 {}
    public static final class U_2 {}
    public static final class V4_2 {}
    public static final class V5_2 {}
    public static final class V6 {}
    public static final class V_2 {}
    public static final class W4_2 {}
    public static final class W5_2 {}
    public static final class W_2 {}
    public static final class X4_2 {}
    public static final class X5_2 {}
    public static final class X6_2 {}
    public static final class X_2 {}
    public static final class Y {}
    public static final class Y4_2 {}
    public static final class Y5_2 {}
    public static final class Y6_2 {}
    public static final class Z4 {}
    public static final class Z5_2 {}
    public static final class Z6_2 {}
    public static final class Z_2 {}
    public static final class a0_2 {}
    public static final class a5_2 {}
    public static final class a6_2 {}
    public static final class a7_2 {}
    public static final class b0_2 {}
    public static final class b5_2 {}
    public static final class b6_2 {}
    public static final class b7_2 {}
    public static final class c0_2 {}
    public static final class c5_2 {}
    public static final class c6_2 {}
    public static final class c7_2 {}
    public static final class d0_2 {}
    public static final class d5_2 {}
    public static final class d6_2 {}
    public static final class d7_2 {}
    public static final class e0_2 {}
    public static final class e6_2 {}
    public static final class e7_2 {}
    public static final class f0_2 {}
    public static final class f5_2 {}
    public static final class f6_2 {}
    public static final class f7_2 {}
    public static final class g0_2 {}
    public static final class g5_2 {}
    public static final class g6_2 {}
    public static final class g7_2 {}
    public static final class h0_2 {}
    public static final class h5_2 {}
    public static final class h6_2 {}
    public static final class h7_2 {}
    public static final class i0_2 {}
    public static final class i5_2 {}
    public static final class i6_2 {}
    public static final class i7_2 {}
    public static final class j0_2 {}
    public static final class j5_2 {}
    public static final class j6_2 {}
    public static final class j7 {}
    public static final class k0_2 {}
    public static final class k5_2 {}
    public static final class k6 {}
    public static final class k7_2 {}
    public static final class l0 {}
    public static final class l5 {}
    public static final class l6_2 {}
    public static final class l7_2 {}
    public static final class m0_2 {}
    public static final class m5_2 {}
    public static final class m6_2 {}
    public static final class m7_2 {}
    public static final class n0_2 {}
    public static final class n5_2 {}
    public static final class n6_2 {}
    public static final class n7_2 {}
    public static final class o0_2 {}
    public static final class o5_2 {}
    public static final class o6_2 {}
    public static final class o7_2 {}
    public static final class p0_2 {}
    public static final class p5_2 {}
    public static final class p6_2 {}
    public static final class p7 {}
    public static final class q0_2 {}
    public static final class q5 {}
    public static final class q6 {}
    public static final class q7_2 {}
    public static final class r0_2 {}
    public static final class r5 {}
    public static final class r6_2 {}
    public static final class r7_2 {}
    public static final class s0_2 {}
    public static final class s5_2 {}
    public static final class s6_2 {}
    public static final class s7_2 {}
    public static final class t0_2 {}
    public static final class t6_2 {}
    public static final class t7 {}
    public static final class u0_2 {}
    public static final class u6_2 {}
    public static final class u7_2 {}
    public static final class v0_2 {}
    public static final class v6_2 {}
    public static final class v7 {}
    public static final class w0_2 {}
    public static final class w4_2 {}
    public static final class w5_2 {}
    public static final class w6_2 {}
    public static final class w7 {}
    public static final class x4_2 {}
    public static final class x5_2 {}
    public static final class x6_2 {}
    public static final class x7 {}
    public static final class y4_2 {}
    public static final class y6_2 {}
    public static final class y7 {}
    public static final class z4_2 {}
    public static final class z5_2 {}
    public static final class z7 {}

    public static final class A0_2 extends Encoder { public static final A0_2 a = new A0_2(); }
    public static final class A1_2 extends Encoder { public static final A1_2 a = new A1_2(); }
    public static final class A2_2 extends Encoder { public static final A2_2 a = new A2_2(); }
    public static final class A3_2 extends Encoder { public static final A3_2 a = new A3_2(); }
    public static final class B0_2 extends Encoder { public static final B0_2 a = new B0_2(); }
    public static final class B2_2 extends Encoder { public static final B2_2 a = new B2_2(); }
    public static final class B3_2 extends Encoder { public static final B3_2 a = new B3_2(); }
    public static final class C0_2 extends Encoder { public static final C0_2 a = new C0_2(); }
    public static final class C1_2 extends Encoder { public static final C1_2 a = new C1_2(); }
    public static final class C2_2 extends Encoder { public static final C2_2 a = new C2_2(); }
    public static final class C3_2 extends Encoder { public static final C3_2 a = new C3_2(); }
    public static final class D0_2 extends Encoder { public static final D0_2 a = new D0_2(); }
    public static final class D1_2 extends Encoder { public static final D1_2 a = new D1_2(); }
    public static final class D3_2 extends Encoder { public static final D3_2 a = new D3_2(); }
    public static final class E0_2 extends Encoder { public static final E0_2 a = new E0_2(); }
    public static final class E1_2 extends Encoder { public static final E1_2 a = new E1_2(); }
    public static final class E2_2 extends Encoder { public static final E2_2 a = new E2_2(); }
    public static final class E3_2 extends Encoder { public static final E3_2 a = new E3_2(); }
    public static final class F0_2 extends Encoder { public static final F0_2 a = new F0_2(); }
    public static final class F1_2 extends Encoder { public static final F1_2 a = new F1_2(); }
    public static final class F2_2 extends Encoder { public static final F2_2 a = new F2_2(); }
    public static final class G0_2 extends Encoder { public static final G0_2 a = new G0_2(); }
    public static final class G1_2 extends Encoder { public static final G1_2 a = new G1_2(); }
    public static final class G2_2 extends Encoder { public static final G2_2 a = new G2_2(); }
    public static final class G3_2 extends Encoder { public static final G3_2 a = new G3_2(); }
    public static final class H0_2 extends Encoder { public static final H0_2 a = new H0_2(); }
    public static final class H1_2 extends Encoder { public static final H1_2 a = new H1_2(); }
    public static final class H2_2 extends Encoder { public static final H2_2 a = new H2_2(); }
    public static final class H3 extends Encoder { public static final H3 a = new H3(); }
    public static final class I0_2 extends Encoder { public static final I0_2 a = new I0_2(); }
    public static final class I1_2 extends Encoder { public static final I1_2 a = new I1_2(); }
    public static final class I2_2 extends Encoder { public static final I2_2 a = new I2_2(); }
    public static final class I3_2 extends Encoder { public static final I3_2 a = new I3_2(); }
    public static final class J0_2 extends Encoder { public static final J0_2 a = new J0_2(); }
    public static final class J1_2 extends Encoder { public static final J1_2 a = new J1_2(); }
    public static final class J2_2 extends Encoder { public static final J2_2 a = new J2_2(); }
    public static final class J3_2 extends Encoder { public static final J3_2 a = new J3_2(); }
    public static final class K0_2 extends Encoder { public static final K0_2 a = new K0_2(); }
    public static final class K1_2 extends Encoder { public static final K1_2 a = new K1_2(); }
    public static final class K2_2 extends Encoder { public static final K2_2 a = new K2_2(); }
    public static final class K3_2 extends Encoder { public static final K3_2 a = new K3_2(); }
    public static final class L0_2 extends Encoder { public static final L0_2 a = new L0_2(); }
    public static final class L1_2 extends Encoder { public static final L1_2 a = new L1_2(); }
    public static final class L2_2 extends Encoder { public static final L2_2 a = new L2_2(); }
    public static final class L3_2 extends Encoder { public static final L3_2 a = new L3_2(); }
    public static final class M0_2 extends Encoder { public static final M0_2 a = new M0_2(); }
    public static final class M1_2 extends Encoder { public static final M1_2 a = new M1_2(); }
    public static final class M2_2 extends Encoder { public static final M2_2 a = new M2_2(); }
    public static final class M3_2 extends Encoder { public static final M3_2 a = new M3_2(); }
    public static final class N0_2 extends Encoder { public static final N0_2 a = new N0_2(); }
    public static final class N1_2 extends Encoder { public static final N1_2 a = new N1_2(); }
    public static final class N2_2 extends Encoder { public static final N2_2 a = new N2_2(); }
    public static final class N3_2 extends Encoder { public static final N3_2 a = new N3_2(); }
    public static final class O0_2 extends Encoder { public static final O0_2 a = new O0_2(); }
    public static final class O1_2 extends Encoder { public static final O1_2 a = new O1_2(); }
    public static final class O2_2 extends Encoder { public static final O2_2 a = new O2_2(); }
    public static final class O3_2 extends Encoder { public static final O3_2 a = new O3_2(); }
    public static final class P0_2 extends Encoder { public static final P0_2 a = new P0_2(); }
    public static final class P1_2 extends Encoder { public static final P1_2 a = new P1_2(); }
    public static final class P2_2 extends Encoder { public static final P2_2 a = new P2_2(); }
    public static final class P3_2 extends Encoder { public static final P3_2 a = new P3_2(); }
    public static final class Q0_2 extends Encoder { public static final Q0_2 a = new Q0_2(); }
    public static final class Q1_2 extends Encoder { public static final Q1_2 a = new Q1_2(); }
    public static final class Q2_2 extends Encoder { public static final Q2_2 a = new Q2_2(); }
    public static final class Q3_2 extends Encoder { public static final Q3_2 a = new Q3_2(); }
    public static final class R0_2 extends Encoder { public static final R0_2 a = new R0_2(); }
    public static final class R1_2 extends Encoder { public static final R1_2 a = new R1_2(); }
    public static final class R2_2 extends Encoder { public static final R2_2 a = new R2_2(); }
    public static final class R3_2 extends Encoder { public static final R3_2 a = new R3_2(); }
    public static final class T3_2 extends Encoder { public static final T3_2 a = new T3_2(); }
    public static final class U0_2 extends Encoder { public static final U0_2 a = new U0_2(); }
    public static final class U1_2 extends Encoder { public static final U1_2 a = new U1_2(); }
    public static final class U2 extends Encoder { public static final U2 a = new U2(); }
    public static final class U3_2 extends Encoder { public static final U3_2 a = new U3_2(); }
    public static final class V0_2 extends Encoder { public static final V0_2 a = new V0_2(); }
    public static final class V1_2 extends Encoder { public static final V1_2 a = new V1_2(); }
    public static final class V2_2 extends Encoder { public static final V2_2 a = new V2_2(); }
    public static final class V3_2 extends Encoder { public static final V3_2 a = new V3_2(); }
    public static final class W0_2 extends Encoder { public static final W0_2 a = new W0_2(); }
    public static final class W1_2 extends Encoder { public static final W1_2 a = new W1_2(); }
    public static final class W2_2 extends Encoder { public static final W2_2 a = new W2_2(); }
    public static final class W3_2 extends Encoder { public static final W3_2 a = new W3_2(); }
    public static final class X0 extends Encoder { public static final X0 a = new X0(); }
    public static final class X1_2 extends Encoder { public static final X1_2 a = new X1_2(); }
    public static final class X2_2 extends Encoder { public static final X2_2 a = new X2_2(); }
    public static final class X3_2 extends Encoder { public static final X3_2 a = new X3_2(); }
    public static final class Y0_2 extends Encoder { public static final Y0_2 a = new Y0_2(); }
    public static final class Y1_2 extends Encoder { public static final Y1_2 a = new Y1_2(); }
    public static final class Y2_2 extends Encoder { public static final Y2_2 a = new Y2_2(); }
    public static final class Y3_2 extends Encoder { public static final Y3_2 a = new Y3_2(); }
    public static final class Z0_2 extends Encoder { public static final Z0_2 a = new Z0_2(); }
    public static final class Z1_2 extends Encoder { public static final Z1_2 a = new Z1_2(); }
    public static final class Z2_2 extends Encoder { public static final Z2_2 a = new Z2_2(); }
    public static final class Z3_2 extends Encoder { public static final Z3_2 a = new Z3_2(); }
    public static final class a2_2 extends Encoder { public static final a2_2 a = new a2_2(); }
    public static final class a3_2 extends Encoder { public static final a3_2 a = new a3_2(); }
    public static final class a4 extends Encoder { public static final a4 a = new a4(); }
    public static final class b1 extends Encoder { public static final b1 a = new b1(); }
    public static final class b2_2 extends Encoder { public static final b2_2 a = new b2_2(); }
    public static final class b3_2 extends Encoder { public static final b3_2 a = new b3_2(); }
    public static final class b4_2 extends Encoder { public static final b4_2 a = new b4_2(); }
    public static final class c1_2 extends Encoder { public static final c1_2 a = new c1_2(); }
    public static final class c3 extends Encoder { public static final c3 a = new c3(); }
    public static final class c4_2 extends Encoder { public static final c4_2 a = new c4_2(); }
    public static final class d1_2 extends Encoder { public static final d1_2 a = new d1_2(); }
    public static final class d2_2 extends Encoder { public static final d2_2 a = new d2_2(); }
    public static final class d3_2 extends Encoder { public static final d3_2 a = new d3_2(); }
    public static final class d4_2 extends Encoder { public static final d4_2 a = new d4_2(); }
    public static final class e1_2 extends Encoder { public static final e1_2 a = new e1_2(); }
    public static final class e2_2 extends Encoder { public static final e2_2 a = new e2_2(); }
    public static final class e4_2 extends Encoder { public static final e4_2 a = new e4_2(); }
    public static final class f1_2 extends Encoder { public static final f1_2 a = new f1_2(); }
    public static final class f2_2 extends Encoder { public static final f2_2 a = new f2_2(); }
    public static final class f3_2 extends Encoder { public static final f3_2 a = new f3_2(); }
    public static final class f4_2 extends Encoder { public static final f4_2 a = new f4_2(); }
    public static final class g1_2 extends Encoder { public static final g1_2 a = new g1_2(); }
    public static final class g2_2 extends Encoder { public static final g2_2 a = new g2_2(); }
    public static final class g3_2 extends Encoder { public static final g3_2 a = new g3_2(); }
    public static final class g4_2 extends Encoder { public static final g4_2 a = new g4_2(); }
    public static final class h1_2 extends Encoder { public static final h1_2 a = new h1_2(); }
    public static final class h2_2 extends Encoder { public static final h2_2 a = new h2_2(); }
    public static final class h3_2 extends Encoder { public static final h3_2 a = new h3_2(); }
    public static final class h4_2 extends Encoder { public static final h4_2 a = new h4_2(); }
    public static final class i1_2 extends Encoder { public static final i1_2 a = new i1_2(); }
    public static final class i2_2 extends Encoder { public static final i2_2 a = new i2_2(); }
    public static final class i3 extends Encoder { public static final i3 a = new i3(); }
    public static final class i4_2 extends Encoder { public static final i4_2 a = new i4_2(); }
    public static final class j1_2 extends Encoder { public static final j1_2 a = new j1_2(); }
    public static final class j2_2 extends Encoder { public static final j2_2 a = new j2_2(); }
    public static final class j3_2 extends Encoder { public static final j3_2 a = new j3_2(); }
    public static final class j4_2 extends Encoder { public static final j4_2 a = new j4_2(); }
    public static final class k1_2 extends Encoder { public static final k1_2 a = new k1_2(); }
    public static final class k2_2 extends Encoder { public static final k2_2 a = new k2_2(); }
    public static final class k3_2 extends Encoder { public static final k3_2 a = new k3_2(); }
    public static final class k4_2 extends Encoder { public static final k4_2 a = new k4_2(); }
    public static final class l1_2 extends Encoder { public static final l1_2 a = new l1_2(); }
    public static final class l2_2 extends Encoder { public static final l2_2 a = new l2_2(); }
    public static final class l3_2 extends Encoder { public static final l3_2 a = new l3_2(); }
    public static final class l4_2 extends Encoder { public static final l4_2 a = new l4_2(); }
    public static final class m1_2 extends Encoder { public static final m1_2 a = new m1_2(); }
    public static final class m2_2 extends Encoder { public static final m2_2 a = new m2_2(); }
    public static final class m3_2 extends Encoder { public static final m3_2 a = new m3_2(); }
    public static final class m4_2 extends Encoder { public static final m4_2 a = new m4_2(); }
    public static final class n1 extends Encoder { public static final n1 a = new n1(); }
    public static final class n2_2 extends Encoder { public static final n2_2 a = new n2_2(); }
    public static final class n3_2 extends Encoder { public static final n3_2 a = new n3_2(); }
    public static final class n4_2 extends Encoder { public static final n4_2 a = new n4_2(); }
    public static final class o1_2 extends Encoder { public static final o1_2 a = new o1_2(); }
    public static final class o2_2 extends Encoder { public static final o2_2 a = new o2_2(); }
    public static final class o3_2 extends Encoder { public static final o3_2 a = new o3_2(); }
    public static final class o4_2 extends Encoder { public static final o4_2 a = new o4_2(); }
    public static final class p1_2 extends Encoder { public static final p1_2 a = new p1_2(); }
    public static final class p2_2 extends Encoder { public static final p2_2 a = new p2_2(); }
    public static final class p3_2 extends Encoder { public static final p3_2 a = new p3_2(); }
    public static final class p4_2 extends Encoder { public static final p4_2 a = new p4_2(); }
    public static final class q1_2 extends Encoder { public static final q1_2 a = new q1_2(); }
    public static final class q2_2 extends Encoder { public static final q2_2 a = new q2_2(); }
    public static final class q3_2 extends Encoder { public static final q3_2 a = new q3_2(); }
    public static final class q4_2 extends Encoder { public static final q4_2 a = new q4_2(); }
    public static final class r1_2 extends Encoder { public static final r1_2 a = new r1_2(); }
    public static final class r2_2 extends Encoder { public static final r2_2 a = new r2_2(); }
    public static final class r3_2 extends Encoder { public static final r3_2 a = new r3_2(); }
    public static final class r4_2 extends Encoder { public static final r4_2 a = new r4_2(); }
    public static final class s1_2 extends Encoder { public static final s1_2 a = new s1_2(); }
    public static final class s2_2 extends Encoder { public static final s2_2 a = new s2_2(); }
    public static final class s3_2 extends Encoder { public static final s3_2 a = new s3_2(); }
    public static final class s4_2 extends Encoder { public static final s4_2 a = new s4_2(); }
    public static final class t1_2 extends Encoder { public static final t1_2 a = new t1_2(); }
    public static final class t2_2 extends Encoder { public static final t2_2 a = new t2_2(); }
    public static final class t3 extends Encoder { public static final t3 a = new t3(); }
    public static final class t4_2 extends Encoder { public static final t4_2 a = new t4_2(); }
    public static final class u1_2 extends Encoder { public static final u1_2 a = new u1_2(); }
    public static final class u2_2 extends Encoder { public static final u2_2 a = new u2_2(); }
    public static final class u3_2 extends Encoder { public static final u3_2 a = new u3_2(); }
    public static final class u4_2 extends Encoder { public static final u4_2 a = new u4_2(); }
    public static final class v1_2 extends Encoder { public static final v1_2 a = new v1_2(); }
    public static final class v2 extends Encoder { public static final v2 a = new v2(); }
    public static final class v3_2 extends Encoder { public static final v3_2 a = new v3_2(); }
    public static final class v4_2 extends Encoder { public static final v4_2 a = new v4_2(); }
    public static final class w1_2 extends Encoder { public static final w1_2 a = new w1_2(); }
    public static final class w2_2 extends Encoder { public static final w2_2 a = new w2_2(); }
    public static final class w3_2 extends Encoder { public static final w3_2 a = new w3_2(); }
    public static final class x0_2 extends Encoder { public static final x0_2 a = new x0_2(); }
    public static final class x1_2 extends Encoder { public static final x1_2 a = new x1_2(); }
    public static final class x2_2 extends Encoder { public static final x2_2 a = new x2_2(); }
    public static final class x3_2 extends Encoder { public static final x3_2 a = new x3_2(); }
    public static final class y0_2 extends Encoder { public static final y0_2 a = new y0_2(); }
    public static final class y1_2 extends Encoder { public static final y1_2 a = new y1_2(); }
    public static final class y2_2 extends Encoder { public static final y2_2 a = new y2_2(); }
    public static final class y3 extends Encoder { public static final y3 a = new y3(); }
    public static final class z1_2 extends Encoder { public static final z1_2 a = new z1_2(); }
    public static final class z2_2 extends Encoder { public static final z2_2 a = new z2_2(); }
    public static final class z3_2 extends Encoder { public static final z3_2 a = new z3_2(); }
}
