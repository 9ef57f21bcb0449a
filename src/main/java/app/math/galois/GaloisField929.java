/*
 * Arithmetic in the prime field of 929 elements through lookup tables. The constructor fills
 * powers of 3 and their logarithms once. After that, multiply and inverse become adding or
 * negating exponents modulo 928.
 */
package app.math.galois;

import app.math.polynomial.GaloisPoly;

public final class GaloisField929 {


    public static final GaloisField929 INSTANCE = new GaloisField929();

    public final int[] expTable = new int[929];

    public final int[] logTable = new int[929];

    public final GaloisPoly zero;

    public final GaloisPoly one;

    public GaloisField929() {
        // Powers of the generator 3 modulo 929 and their discrete logarithms
        int x = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            x = (x * 3) % 929;
        }
        // Stops at 927 so that expTable[928], which is 1 again, does not overwrite logTable[1] =
        // 0; logTable[0] stays unused.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPoly(this, new int[]{0});
        one = new GaloisPoly(this, new int[]{1});
    }


    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[929 - logTable[a] - 1];
    }


    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int logSum = logTable[a] + logTable[b];
        return expTable[logSum % 928];
    }

}
