/*
 * Holds two kinds of public constants and no behaviour: int positions and int arrays of resource
 * numbers. Each ID_ value is a zero-based position that has meaning only beside the array it
 * counts into, yet nothing here records which array that is, and the same number recurs under many
 * names. The int fields are compile-time constants, so javac copies their values into each class
 * that reads them, and a changed value reaches those classes only when they are recompiled. The
 * arrays are built once when the class is initialised, and every reader shares those same
 * instances, so a write to an element is seen by all of them.
 */
package app.res.ids;

// Index constants and attribute id arrays for styled views.
// The numeric values must match the compiled resources.

public final class ResourceIds {
    /**
     * A position works only against an array long enough to hold it. 24 needs at least 25 entries,
     * so read against ARRAY_A, which has 21 entries at positions 0 to 20, it would throw
     * ArrayIndexOutOfBoundsException. Each constant must be paired with the array it was generated
     * for, not with one whose name looks alike.
     */
    public static final int ID_A0 = 24;
    public static final int ID_A1 = 0;
    public static final int ID_A2 = 7;
    public static final int ID_A3 = 18;
    public static final int ID_A4 = 6;
    public static final int ID_A5 = 16;
    public static final int ID_B0 = 25;
    public static final int ID_B1 = 1;
    public static final int ID_B2 = 8;
    public static final int ID_B3 = 19;
    public static final int ID_B4 = 7;
    public static final int ID_B5 = 17;
    public static final int ID_C0 = 26;
    public static final int ID_C3 = 20;
    public static final int ID_C4 = 8;
    public static final int ID_C5 = 18;
    /**
     * The bare single-letter names form runs that restart: ID_D to ID_J count 0 to 6, ID_N to ID_Y
     * count 0 to 11, ID_l to ID_s count 0 to 7, and ID_v and ID_w are 0 and 1. Equal values can't
     * be told apart once compiled, so ID_D and ID_N cannot both be case labels in one switch,
     * because javac rejects the duplicate label.
     */
    public static final int ID_D = 0;
    public static final int ID_D0 = 27;
    public static final int ID_D2 = 0;
    public static final int ID_D4 = 9;
    public static final int ID_D5 = 19;
    public static final int ID_E = 1;
    public static final int ID_E0 = 28;
    public static final int ID_E1 = 0;
    public static final int ID_E2 = 1;
    public static final int ID_E4 = 10;
    public static final int ID_E5 = 20;
    public static final int ID_F = 2;
    public static final int ID_F0 = 29;
    public static final int ID_F2 = 2;
    public static final int ID_F4 = 11;
    public static final int ID_F5 = 21;
    public static final int ID_G = 3;
    public static final int ID_G0 = 30;
    public static final int ID_G1 = 0;
    public static final int ID_G2 = 3;
    public static final int ID_G4 = 12;
    public static final int ID_G5 = 22;
    public static final int ID_H = 4;
    public static final int ID_H0 = 31;
    public static final int ID_H1 = 1;
    public static final int ID_H2 = 4;
    public static final int ID_H4 = 13;
    public static final int ID_H5 = 23;
    public static final int ID_I = 5;
    public static final int ID_I0 = 32;
    public static final int ID_I2 = 5;
    public static final int ID_I4 = 14;
    public static final int ID_I5 = 24;
    public static final int ID_J = 6;
    public static final int ID_J0 = 33;
    public static final int ID_J2 = 6;
    /**
     * ID_J3, ID_L3 and ID_O3 all hold 0. ID_P3 to ID_X3 continue from 1 to 9, ID_i3 to ID_z3 count
     * 0 to 17, and the values 18 to 20 are held by ID_A3 to ID_C3. Comparing two of these names
     * with == only compares their numbers, so ID_J3 == ID_O3 is true.
     */
    public static final int ID_J3 = 0;
    public static final int ID_J4 = 15;
    public static final int ID_J5 = 25;
    public static final int ID_K0 = 34;
    public static final int ID_K2 = 7;
    public static final int ID_K4 = 16;
    public static final int ID_K5 = 26;
    public static final int ID_L0 = 35;
    public static final int ID_L1 = 0;
    public static final int ID_L2 = 8;
    public static final int ID_L3 = 0;
    public static final int ID_L4 = 17;
    public static final int ID_L5 = 27;
    public static final int ID_M0 = 36;
    public static final int ID_M1 = 1;
    public static final int ID_M2 = 9;
    public static final int ID_M4 = 18;
    public static final int ID_M5 = 28;
    public static final int ID_N = 0;
    public static final int ID_N0 = 38;
    public static final int ID_N1 = 2;
    public static final int ID_N4 = 19;
    public static final int ID_N5 = 29;
    public static final int ID_O = 1;
    public static final int ID_O0 = 39;
    public static final int ID_O3 = 0;
    public static final int ID_O4 = 20;
    public static final int ID_O5 = 30;
    public static final int ID_P = 2;
    public static final int ID_P0 = 40;
    public static final int ID_P2 = 0;
    public static final int ID_P3 = 1;
    public static final int ID_P4 = 21;
    public static final int ID_P5 = 31;
    public static final int ID_Q = 3;
    public static final int ID_Q2 = 1;
    public static final int ID_Q3 = 2;
    public static final int ID_Q4 = 22;
    public static final int ID_Q5 = 32;
    public static final int ID_R = 4;
    /**
     * Names ending in 0 hold more than one count. ID_R0 to ID_X0 run 0 to 6, while ID_c0 to ID_z0
     * run 0 to 23, and the values 24 to 40 appear under ID_A0 to ID_P0, with no name ending in 0
     * holding 37. ID_R0, ID_Z0 and ID_c0 therefore all equal 0.
     */
    public static final int ID_R0 = 0;
    public static final int ID_R3 = 3;
    public static final int ID_R4 = 23;
    public static final int ID_R5 = 33;
    public static final int ID_S = 5;
    public static final int ID_S0 = 1;
    public static final int ID_S2 = 0;
    public static final int ID_S3 = 4;
    public static final int ID_S4 = 24;
    public static final int ID_S5 = 34;
    public static final int ID_T = 6;
    public static final int ID_T0 = 2;
    public static final int ID_T2 = 1;
    public static final int ID_T3 = 5;
    public static final int ID_T5 = 35;
    public static final int ID_U = 7;
    public static final int ID_U0 = 3;
    public static final int ID_U3 = 6;
    /**
     * The names ending in 4 restart several times: ID_U4 to ID_Z4 count 0 to 5, ID_c4 to ID_j4
     * count 0 to 7, ID_q4 to ID_s4 count 0 to 2, and ID_u4 to ID_z4 count 0 to 5, while ID_A4 to
     * ID_S4 run 6 to 24. A value such as 6 is shared by ID_A4 and ID_i4.
     */
    public static final int ID_U4 = 0;
    public static final int ID_U5 = 36;
    public static final int ID_V = 8;
    public static final int ID_V0 = 4;
    public static final int ID_V2 = 0;
    public static final int ID_V3 = 7;
    public static final int ID_V4 = 1;
    public static final int ID_V5 = 37;
    public static final int ID_W = 9;
    public static final int ID_W0 = 5;
    public static final int ID_W2 = 1;
    public static final int ID_W3 = 8;
    public static final int ID_W4 = 2;
    public static final int ID_W5 = 38;
    public static final int ID_X = 10;
    public static final int ID_X0 = 6;
    public static final int ID_X1 = 0;
    public static final int ID_X3 = 9;
    public static final int ID_X4 = 3;
    public static final int ID_X5 = 39;
    public static final int ID_Y = 11;
    public static final int ID_Y2 = 0;
    public static final int ID_Y4 = 4;
    public static final int ID_Y5 = 40;
    public static final int ID_Z0 = 0;
    /**
     * ID_Z1 at 0 and ID_a1 to ID_p1 at 1 to 16 form one unbroken count. ID_A1, ID_E1, ID_G1,
     * ID_L1, ID_X1 and ID_r1 each hold 0 on their own.
     */
    public static final int ID_Z1 = 0;
    public static final int ID_Z2 = 1;
    public static final int ID_Z4 = 5;
    /**
     * ID_k5 to ID_z5 count 0 to 15 and ID_A5 to ID_Z5 take 16 to 41, so an array read with ID_Z5
     * needs at least 42 entries. ID_a5 to ID_g5 are a separate run starting at 6 in which 11 and
     * 13 have no name ending in 5, and ID_i5 holds 0 as well.
     */
    public static final int ID_Z5 = 41;
    public static final int ID_a1 = 1;
    public static final int ID_a2 = 1;
    public static final int ID_a5 = 6;
    /**
     * ID_a6 to ID_r6 run from 42 to 61, with 52 and 53 left unnamed between ID_j6 at 51 and ID_k6
     * at 54. The highest, 61, needs an array of at least 62 entries.
     */
    public static final int ID_a6 = 42;
    public static final int ID_b1 = 2;
    public static final int ID_b2 = 2;
    public static final int ID_b3 = 0;
    public static final int ID_b5 = 7;
    public static final int ID_b6 = 43;
    public static final int ID_c0 = 0;
    public static final int ID_c1 = 3;
    public static final int ID_c2 = 3;
    public static final int ID_c3 = 1;
    public static final int ID_c4 = 0;
    public static final int ID_c5 = 8;
    public static final int ID_c6 = 44;
    public static final int ID_d0 = 1;
    public static final int ID_d1 = 4;
    public static final int ID_d2 = 4;
    public static final int ID_d3 = 2;
    public static final int ID_d4 = 1;
    public static final int ID_d5 = 9;
    public static final int ID_d6 = 45;
    public static final int ID_e0 = 2;
    public static final int ID_e1 = 5;
    public static final int ID_e2 = 5;
    public static final int ID_e4 = 2;
    public static final int ID_e5 = 10;
    public static final int ID_e6 = 46;
    public static final int ID_f0 = 3;
    public static final int ID_f1 = 6;
    public static final int ID_f2 = 6;
    public static final int ID_f4 = 3;
    public static final int ID_f5 = 12;
    public static final int ID_f6 = 47;
    public static final int ID_g0 = 4;
    public static final int ID_g1 = 7;
    public static final int ID_g2 = 7;
    public static final int ID_g4 = 4;
    public static final int ID_g5 = 14;
    public static final int ID_g6 = 48;
    public static final int ID_h0 = 5;
    public static final int ID_h1 = 8;
    public static final int ID_h2 = 8;
    public static final int ID_h4 = 5;
    public static final int ID_h6 = 49;
    public static final int ID_i0 = 6;
    public static final int ID_i1 = 9;
    public static final int ID_i2 = 9;
    public static final int ID_i3 = 0;
    public static final int ID_i4 = 6;
    public static final int ID_i5 = 0;
    public static final int ID_i6 = 50;
    public static final int ID_j0 = 7;
    public static final int ID_j1 = 10;
    public static final int ID_j2 = 10;
    public static final int ID_j3 = 1;
    public static final int ID_j4 = 7;
    public static final int ID_j6 = 51;
    public static final int ID_k0 = 8;
    public static final int ID_k1 = 11;
    public static final int ID_k2 = 11;
    public static final int ID_k3 = 2;
    public static final int ID_k5 = 0;
    public static final int ID_k6 = 54;
    public static final int ID_l = 0;
    public static final int ID_l0 = 9;
    public static final int ID_l1 = 12;
    public static final int ID_l2 = 12;
    public static final int ID_l3 = 3;
    public static final int ID_l5 = 1;
    public static final int ID_l6 = 55;
    public static final int ID_m = 1;
    public static final int ID_m0 = 10;
    public static final int ID_m1 = 13;
    public static final int ID_m2 = 13;
    public static final int ID_m3 = 4;
    public static final int ID_m5 = 2;
    public static final int ID_m6 = 56;
    public static final int ID_n = 2;
    public static final int ID_n0 = 11;
    public static final int ID_n1 = 14;
    public static final int ID_n2 = 14;
    public static final int ID_n3 = 5;
    public static final int ID_n5 = 3;
    public static final int ID_n6 = 57;
    public static final int ID_o = 3;
    public static final int ID_o0 = 12;
    public static final int ID_o1 = 15;
    public static final int ID_o2 = 15;
    public static final int ID_o3 = 6;
    public static final int ID_o5 = 4;
    public static final int ID_o6 = 58;
    public static final int ID_p = 4;
    public static final int ID_p0 = 13;
    public static final int ID_p1 = 16;
    public static final int ID_p2 = 16;
    public static final int ID_p3 = 7;
    public static final int ID_p5 = 5;
    public static final int ID_p6 = 59;
    public static final int ID_q = 5;
    public static final int ID_q0 = 14;
    public static final int ID_q2 = 19;
    public static final int ID_q3 = 8;
    public static final int ID_q4 = 0;
    public static final int ID_q5 = 6;
    public static final int ID_q6 = 60;
    public static final int ID_r = 6;
    public static final int ID_r0 = 15;
    public static final int ID_r1 = 0;
    public static final int ID_r2 = 20;
    public static final int ID_r3 = 9;
    public static final int ID_r4 = 1;
    public static final int ID_r5 = 7;
    public static final int ID_r6 = 61;
    public static final int ID_s = 7;
    public static final int ID_s0 = 16;
    public static final int ID_s1 = 1;
    public static final int ID_s3 = 10;
    public static final int ID_s4 = 2;
    public static final int ID_s5 = 8;
    public static final int ID_t0 = 17;
    public static final int ID_t3 = 11;
    public static final int ID_t5 = 9;
    /**
     * ID_t6, ID_u6 and ID_v6 hold 0, 1 and 2, well below the 42 to 61 carried by the other names
     * ending in 6, so a name's suffix alone does not bound its value.
     */
    public static final int ID_t6 = 0;
    public static final int ID_u0 = 18;
    public static final int ID_u2 = 1;
    public static final int ID_u3 = 12;
    public static final int ID_u4 = 0;
    public static final int ID_u5 = 10;
    public static final int ID_u6 = 1;
    public static final int ID_v = 0;
    public static final int ID_v0 = 19;
    public static final int ID_v2 = 2;
    public static final int ID_v3 = 13;
    public static final int ID_v4 = 1;
    public static final int ID_v5 = 11;
    public static final int ID_v6 = 2;
    public static final int ID_w = 1;
    public static final int ID_w0 = 20;
    public static final int ID_w2 = 3;
    public static final int ID_w3 = 14;
    public static final int ID_w4 = 2;
    public static final int ID_w5 = 12;
    public static final int ID_x0 = 21;
    public static final int ID_x2 = 4;
    public static final int ID_x3 = 15;
    public static final int ID_x4 = 3;
    public static final int ID_x5 = 13;
    public static final int ID_y0 = 22;
    public static final int ID_y2 = 5;
    public static final int ID_y3 = 16;
    public static final int ID_y4 = 4;
    public static final int ID_y5 = 14;
    public static final int ID_z0 = 23;
    public static final int ID_z2 = 6;
    public static final int ID_z3 = 17;
    public static final int ID_z4 = 5;
    public static final int ID_z5 = 15;
    /**
     * Every array here lists its values in strictly ascending order with no repeats, so a value's
     * position equals the number of smaller values before it. For example, 2130968641 is at 2
     * because only 16842804 and 2130968640 are smaller. Inserting a value shifts every later
     * position by one, and any constant counting into the array would need the same shift.
     */
    public static final int[] ARRAY_A = new int[]{16842804, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644, 2130968901, 2130968902, 2130968903, 2130968904, 2130968906, 2130968907, 2130968908, 2130968909, 2130968961, 2130968964, 2130968973, 2130969053, 2130969118, 2130969452, 2130969480};
    /**
     * Long runs of consecutive values fill this array. 2130968582 to 2130968594 sit at positions 2
     * to 14, and since 2130968595 is absent, 2130968596 follows at 15. Removing one entry from a
     * run moves every later entry down one position.
     */
    public static final int[] ARRAY_B = new int[]{16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968621, 2130968627, 2130968628, 2130968629, 2130968630, 2130968639, 2130968679, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968724, 2130968725, 2130968754, 2130968761, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968815, 2130968816, 2130968823, 2130968857, 2130968892, 2130968893, 2130968894, 2130968898, 2130968900, 2130968911, 2130968912, 2130968914, 2130968915, 2130968916, 2130968997, 2130969014, 2130969120, 2130969121, 2130969122, 2130969123, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969215, 2130969216, 2130969217, 2130969246, 2130969248, 2130969280, 2130969282, 2130969283, 2130969284, 2130969335, 2130969337, 2130969338, 2130969339, 2130969389, 2130969390, 2130969424, 2130969463, 2130969465, 2130969466, 2130969467, 2130969469, 2130969470, 2130969471, 2130969472, 2130969475, 2130969476, 2130969511, 2130969512, 2130969513, 2130969514, 2130969547, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558};
    public static final int[] ARRAY_C = new int[]{2130968647, 2130968657, 2130968659, 2130968999, 2130969160, 2130969204, 2130969546};
    public static final int[] ARRAY_C1 = new int[]{16842766, 2130968655, 2130968656, 2130968676, 2130968917, 2130968929, 2130968953, 2130968954, 2130968988, 2130969000, 2130969161, 2130969253, 2130969292, 2130969341, 2130969344, 2130969368, 2130969541};
    public static final int[] ARRAY_C2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969025, 2130969034, 2130969035, 2130969042, 2130969043, 2130969047};
    /**
     * A single-entry array accepts only index 0. ARRAY_z1 starts with the same value and adds
     * 2130968665, so position 0 of both arrays holds 2130968664.
     */
    public static final int[] ARRAY_D1 = new int[]{2130968664};
    public static final int[] ARRAY_D3 = new int[]{16843126, 16843465, 2130969207};
    public static final int[] ARRAY_E3 = new int[]{2130969399};
    public static final int[] ARRAY_F1 = new int[]{2130969041, 2130969119};
    public static final int[] ARRAY_F3 = new int[]{2130969545};
    public static final int[] ARRAY_G3 = new int[]{2130969208, 2130969214};
    public static final int[] ARRAY_H3 = new int[]{16842948, 16842987, 16842993, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969055, 2130969290, 2130969387, 2130969393};
    public static final int[] ARRAY_I1 = new int[]{2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971};
    public static final int[] ARRAY_I3 = new int[]{2130969019};
    public static final int[] ARRAY_J1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968963, 2130968972, 2130968973, 2130968974, 2130969526};
    /**
     * The last three values here, at positions 8 to 10, are exactly the contents of ARRAY_Q1,
     * where they sit at 0 to 2. A position taken for one of these arrays is off by eight when used
     * on the other.
     */
    public static final int[] ARRAY_K = new int[]{2130968655, 2130968917, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968990, 2130969209, 2130969211, 2130969212};
    public static final int[] ARRAY_K1 = new int[]{16843017, 16843264, 2130968976};
    public static final int[] ARRAY_K3 = new int[]{2130968671};
    public static final int[] ARRAY_L = new int[]{2130968655, 2130968917, 2130969024, 2130969027, 2130969029, 2130969030, 2130969033, 2130969045, 2130969046, 2130969047, 2130969052, 2130969164};
    /**
     * 2130968655 appears here at position 1 and also in ARRAY_C1, ARRAY_K, ARRAY_L, ARRAY_Y1,
     * ARRAY_b4, ARRAY_x6 and ARRAY_z6, each time at whatever position the smaller values before it
     * dictate.
     */
    public static final int[] ARRAY_M = new int[]{16843840, 2130968655, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968672, 2130968673, 2130968674, 2130968978, 2130969341, 2130969344};
    public static final int[] ARRAY_M3 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968789, 2130968840, 2130968890, 2130968979, 2130969011, 2130969054, 2130969278, 2130969279, 2130969333, 2130969334, 2130969412, 2130969420, 2130969548};
    public static final int[] ARRAY_N2 = new int[]{16843237, 2130968731, 2130968757, 2130968759, 2130969292, 2130969341, 2130969344, 2130969402, 2130969408, 2130969409};
    public static final int[] ARRAY_N3 = new int[]{2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870};
    public static final int[] ARRAY_O1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Holds the same two values as ARRAY_R2, but each initializer creates its own array. ARRAY_O2
     * == ARRAY_R2 is false while Arrays.equals on them is true, and changing an element of one
     * leaves the other as it was.
     */
    public static final int[] ARRAY_O2 = new int[]{2130968726, 2130969542};
    public static final int[] ARRAY_P1 = new int[]{16843173, 16844052};
    public static final int[] ARRAY_Q0 = new int[]{2130968756, 2130968773, 2130968774, 2130968775, 2130969340, 2130969377, 2130969378};
    public static final int[] ARRAY_Q1 = new int[]{2130969209, 2130969211, 2130969212};
    public static final int[] ARRAY_R1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968897, 2130968899, 2130969163, 2130969367};
    public static final int[] ARRAY_R2 = new int[]{2130968726, 2130969542};
    public static final int[] ARRAY_S1 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ARRAY_T1 = new int[]{16843436, 16843437};
    public static final int[] ARRAY_U1 = new int[]{2130968648, 2130968649, 2130968650, 2130968651};
    /**
     * These two values also open ARRAY_Y3, which adds 2130969408 and 2130969409. In ARRAY_Y1 the
     * same pair sits at positions 17 and 18, so 2130969341 is at 0 in two arrays and at 17 in a
     * third.
     */
    public static final int[] ARRAY_U2 = new int[]{2130969341, 2130969344};
    public static final int[] ARRAY_V1 = new int[]{2130969137, 2130969138, 2130969139, 2130969140, 2130969141};
    public static final int[] ARRAY_W1 = new int[]{16843296};
    public static final int[] ARRAY_X2 = new int[]{16844159, 2130969118};
    public static final int[] ARRAY_Y0 = new int[]{2130968799, 2130968800, 2130968856, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969162, 2130969325, 2130969327, 2130969407, 2130969499, 2130969500, 2130969510};
    /**
     * 16843191 to 16843194 sit at positions 1 to 4 here but at 0 to 3 in ARRAY_C2, because
     * 16842964 comes first in this array. Its last four entries, at 17 to 20, are the whole of
     * ARRAY_Y3.
     */
    public static final int[] ARRAY_Y1 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968655, 2130968656, 2130968865, 2130968917, 2130969001, 2130969004, 2130969005, 2130969006, 2130969008, 2130969009, 2130969292, 2130969341, 2130969344, 2130969408, 2130969409};
    public static final int[] ARRAY_Y3 = new int[]{2130969341, 2130969344, 2130969408, 2130969409};
    public static final int[] ARRAY_Z = new int[]{2130968631};
    public static final int[] ARRAY_Z3 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968980, 2130968981, 2130969050, 2130969051, 2130969485, 2130969486, 2130969487, 2130969491, 2130969492, 2130969493, 2130969519, 2130969520, 2130969521, 2130969522};
    /**
     * This 29-entry array shares five values with ARRAY_e. 2130968646 and 2130968653 are at 0 and
     * 1 in both, but 2130968983, 2130969416 and 2130969509 sit at 13, 26 and 28 here against 3, 4
     * and 5 there, because this array holds more smaller values.
     */
    public static final int[] ARRAY_a = new int[]{2130968646, 2130968653, 2130968654, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968885, 2130968896, 2130968897, 2130968917, 2130968983, 2130968989, 2130968997, 2130968998, 2130969001, 2130969017, 2130969032, 2130969135, 2130969171, 2130969247, 2130969259, 2130969260, 2130969413, 2130969416, 2130969499, 2130969509};
    public static final int[] ARRAY_a0 = new int[]{16843071, 16843072, 2130968728, 2130968729, 2130968730, 2130968732, 2130968733, 2130968734, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855};

    public static final int[] ARRAY_a3 = new int[]{16842804, 16844159, 2130969118};
    public static final int[] ARRAY_a4 = new int[]{2130969380, 2130969381, 2130969382};
    public static final int[] ARRAY_b0 = new int[]{16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968757, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968777, 2130968778, 2130968779, 2130968781, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968929, 2130968988, 2130969003, 2130969007, 2130969292, 2130969341, 2130969344, 2130969368, 2130969477, 2130969481};
    /**
     * This lone value also opens ARRAY_S1 and ARRAY_w1, so index 0 gives 16842931 in all three
     * arrays, while any higher index is valid only in the longer two.
     */
    public static final int[] ARRAY_b = new int[]{16842931};
    public static final int[] ARRAY_b4 = new int[]{16843039, 2130968616, 2130968635, 2130968652, 2130968655, 2130968656, 2130968917, 2130969158};
    /**
     * 16843071 is also the first entry of ARRAY_a0, and it sits at position 3 in ARRAY_x6, after
     * three smaller values.
     */
    public static final int[] ARRAY_c = new int[]{16843071};

    /**
     * Has zero entries. A loop over it runs no times, and any index, even 0, throws
     * ArrayIndexOutOfBoundsException, so no ID_ constant is in range for it.
     */
    public static final int[] ARRAY_d = new int[0];
    public static final int[] ARRAY_e = new int[]{2130968646, 2130968653, 2130968796, 2130968983, 2130969416, 2130969509};
    public static final int[] ARRAY_e3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ARRAY_f = new int[]{2130968937, 2130969018};
    public static final int[] ARRAY_f3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968615, 2130968617, 2130968633, 2130968844, 2130969008, 2130969009, 2130969206, 2130969366, 2130969516};
    public static final int[] ARRAY_g = new int[]{16842994, 2130968721, 2130968722, 2130969124, 2130969125, 2130969168, 2130969370, 2130969376};
    public static final int[] ARRAY_g3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969252, 2130969411};
    /**
     * Same six values as ARRAY_l4, held in a separate array instance, so reference comparison
     * between the two is false and an element written in one does not appear in the other.
     */
    public static final int[] ARRAY_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ARRAY_h3 = new int[]{16842964, 16842973, 16843039, 2130968917, 2130968982, 2130969024, 2130969026, 2130969028, 2130969029, 2130969030, 2130969031, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969044, 2130969047, 2130969164};
    public static final int[] ARRAY_h5 = new int[]{2130969478};
    public static final int[] ARRAY_i = new int[]{16842960, 16843161};
    public static final int[] ARRAY_j = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Counting its consecutive runs gives 62 entries, so valid positions are 0 to 61. The run
     * 2130968684 to 2130968694 occupies 3 to 13, after the three smaller values at the start.
     */
    public static final int[] ARRAY_j5 = new int[]{16842766, 16842906, 16843088, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968984, 2130968985, 2130968986, 2130968987, 2130968993, 2130968994, 2130968995, 2130968996, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969239, 2130969240, 2130969241, 2130969249, 2130969250, 2130969251, 2130969341, 2130969344, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969417, 2130969418, 2130969419};
    public static final int[] ARRAY_k = new int[]{16842964, 16843919, 16844096, 2130968917, 2130968938, 2130969116, 2130969117, 2130969406};
    public static final int[] ARRAY_k4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969247};
    public static final int[] ARRAY_l4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Its single value appears at position 1 of ARRAY_i, behind 16842960, and at position 0 of
     * ARRAY_j, so the same index does not reach it in all three arrays.
     */
    public static final int[] ARRAY_m4 = new int[]{16843161};
    public static final int[] ARRAY_n4 = new int[]{16843044, 16843045, 16843074, 2130969369, 2130969391, 2130969422, 2130969423, 2130969425, 2130969488, 2130969489, 2130969490, 2130969518, 2130969523, 2130969524};
    public static final int[] ARRAY_o4 = new int[]{2130969542};
    public static final int[] ARRAY_p4 = new int[]{16842754, 16842994, 16843087};
    public static final int[] ARRAY_q1 = new int[]{2130969059, 2130969060};
    public static final int[] ARRAY_s2 = new int[]{2130968755, 2130969340, 2130969378};
    public static final int[] ARRAY_s6 = new int[]{16842804, 2130968927, 2130968928};
    public static final int[] ARRAY_t = new int[]{2130969400, 2130969401, 2130969403, 2130969404};
    public static final int[] ARRAY_t1 = new int[]{16843173, 16843551, 2130968632};
    public static final int[] ARRAY_t2 = new int[]{16843277, 2130968886, 2130968887, 2130968888, 2130968889, 2130969281, 2130969559, 2130969560, 2130969561};
    /**
     * 25 entries. The run from 2130969426 to 2130969447 fills positions 0 to 21, 2130969448 is
     * absent, and 2130969449 to 2130969451 take 22 to 24.
     */
    public static final int[] ARRAY_t4 = new int[]{2130969426, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434, 2130969435, 2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969449, 2130969450, 2130969451};
    /**
     * 2130968973 is at position 13 here, at 16 in ARRAY_A and at 7 in ARRAY_J1. Reading index 13
     * from ARRAY_A instead would return 2130968909.
     */
    public static final int[] ARRAY_T4 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968964, 2130968973, 2130969452, 2130969480};
    public static final int[] ARRAY_u = new int[]{2130969114, 2130969115};
    public static final int[] ARRAY_u1 = new int[]{16843015, 2130968719, 2130968726, 2130968727};
    public static final int[] ARRAY_v1 = new int[]{2130969049, 2130969405};
    public static final int[] ARRAY_w1 = new int[]{16842931, 2130969056, 2130969057, 2130969058, 2130969102, 2130969111, 2130969112};
    /**
     * The block 2130968845 to 2130968850 sits at positions 5 to 10 here but at 3 to 8 in ARRAY_a,
     * since this array has two more smaller values before it.
     */
    public static final int[] ARRAY_w6 = new int[]{16842927, 16843072, 2130968720, 2130968797, 2130968798, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130969135, 2130969136, 2130969159, 2130969164, 2130969169, 2130969170, 2130969247, 2130969413, 2130969414, 2130969415, 2130969499, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508};
    public static final int[] ARRAY_x = new int[]{16843033, 2130969392, 2130969497, 2130969498};
    public static final int[] ARRAY_x1 = new int[]{2130968637, 2130968638, 2130968660, 2130968801, 2130968905, 2130968977, 2130969388, 2130969484};
    public static final int[] ARRAY_x6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968655};
    public static final int[] ARRAY_y = new int[]{16843074, 2130969494, 2130969495, 2130969496};
    public static final int[] ARRAY_y1 = new int[]{2130968917, 2130968946, 2130968988, 2130969368, 2130969374};
    public static final int[] ARRAY_y6 = new int[]{16842752, 16842970, 2130969210, 2130969213, 2130969482};
    public static final int[] ARRAY_z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ARRAY_z1 = new int[]{2130968664, 2130968665};
    /**
     * All three values recur in ARRAY_Y1, where 16842964 is at 0 but 2130968655 and 2130968656 are
     * at 6 and 7, so only index 0 matches between the two arrays.
     */
    public static final int[] ARRAY_z6 = new int[]{16842964, 2130968655, 2130968656};

    /**
     * 16842948 is the first entry of ARRAY_H3 and the second of ARRAY_R1, which places 16842927
     * before it.
     */
    public static final int[] ARRAY_A6 = new int[]{16842948};

    /**
     * Its first value also opens ARRAY_i and its second opens ARRAY_g, but here they sit at 0 and
     * 1, followed by 16842995 at 2.
     */
    public static final int[] ARRAY_B6 = new int[]{16842960, 16842994, 16842995};
}
