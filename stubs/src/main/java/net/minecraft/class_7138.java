package net.minecraft;

import java.util.Random;

/** Stand-in for the game's noise config of a world (the game can't be had here; see README). */
public record class_7138(class_6544.class_6552 sampler) {

    /** Six density functions, each a product of waves whose phase comes from the seed. */
    public static class_7138 create(long seed) {
        Random random = new Random(seed);
        class_6910[] functions = new class_6910[6];
        for (int i = 0; i < functions.length; i++) {
            double phase = random.nextDouble() * 1000;
            functions[i] = pos -> Math.sin((pos.blockX() + phase) / 256.0)
                    * Math.cos((pos.blockZ() - phase) / 256.0 + pos.blockY() / 64.0);
        }
        return new class_7138(new class_6544.class_6552(functions[0], functions[1], functions[2],
                functions[3], functions[4], functions[5]));
    }
}
