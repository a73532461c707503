package net.minecraft;

/** Stand-in for the game's density function (the game can't be had here; see README). */
public interface class_6910 {
    double method_40464(class_6914 pos);

    /** A block position. */
    record class_6914(int blockX, int blockY, int blockZ) {
    }
}
