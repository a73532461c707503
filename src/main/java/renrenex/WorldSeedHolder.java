package renrenex;

/**
 * The seed of the world being built, set by WorldSeedMixin before the game builds its sampler.
 */
public class WorldSeedHolder {
    private static long seed;

    public static long getSeed() {
        return seed;
    }

    public static void setSeed(long seed) {
        WorldSeedHolder.seed = seed;
    }
}
