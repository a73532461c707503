package net.minecraft;

/** Stand-in for the game's coordinate helper (the game can't be had here; see README). */
public class class_5742 {
    /** Biome coordinate (a quarter of a block coordinate) to block coordinate. */
    public static int method_33101(int biomeCoordinate) {
        return biomeCoordinate << 2;
    }
}
