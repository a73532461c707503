package net.minecraft;

/** Stand-in for the game's multi-noise climate classes (the game can't be had here; see README). */
public class class_6544 {
    public static class_6553 method_38116(float temperature, float humidity, float continentalness,
            float erosion, float depth, float weirdness) {
        return new class_6553(temperature, humidity, continentalness, erosion, depth, weirdness);
    }

    /** One sampled climate point. */
    public record class_6553(float temperature, float humidity, float continentalness, float erosion,
            float depth, float weirdness) {
    }

    /** A world's multi-noise sampler: its six density functions. */
    public record class_6552(class_6910 temperature, class_6910 humidity, class_6910 continentalness,
            class_6910 erosion, class_6910 depth, class_6910 weirdness) {

        /** The game's own climate at a biome coordinate. */
        public class_6553 sample(int x, int y, int z) {
            class_6910.class_6914 pos = new class_6910.class_6914(
                    class_5742.method_33101(x), class_5742.method_33101(y), class_5742.method_33101(z));
            return method_38116((float) temperature.method_40464(pos), (float) humidity.method_40464(pos),
                    (float) continentalness.method_40464(pos), (float) erosion.method_40464(pos),
                    (float) depth.method_40464(pos), (float) weirdness.method_40464(pos));
        }
    }
}
