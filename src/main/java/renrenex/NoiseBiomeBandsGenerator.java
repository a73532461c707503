package renrenex;

/**
 * Seeded value noise in [-1, 1]: a random value at each corner of a 32-block grid, blended
 * smoothly in between, so band edges get bumps some tens of blocks wide.
 */
public class NoiseBiomeBandsGenerator {
    private static final double CELL = 32.0;
    private final long seed;

    public NoiseBiomeBandsGenerator(long seed) {
        this.seed = seed;
    }

    /** scale multiplies the frequency: 2 gives features half as wide. */
    public double getNoise(int x, int z, double scale) {
        double fx = x * scale / CELL, fz = z * scale / CELL;
        long x0 = (long) Math.floor(fx), z0 = (long) Math.floor(fz);
        double tx = smooth(fx - x0), tz = smooth(fz - z0);
        double north = lerp(tx, corner(x0, z0), corner(x0 + 1, z0));
        double south = lerp(tx, corner(x0, z0 + 1), corner(x0 + 1, z0 + 1));
        return lerp(tz, north, south);
    }

    /** A value in [-1, 1) from a SplitMix64 hash of the seed and the corner. */
    private double corner(long x, long z) {
        long h = seed + x * 0x9E3779B97F4A7C15L + z * 0xC2B2AE3D27D4EB4FL;
        h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
        h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
        h ^= h >>> 31;
        return (h >>> 11) * 0x1.0p-52 - 1;
    }

    private static double smooth(double t) {
        return t * t * (3 - 2 * t);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }
}
