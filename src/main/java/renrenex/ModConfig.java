/*
 * Holds the generator's two settings as public, mutable fields with defaults. Each setting sits
 * beside a string field whose only role is to carry explanatory text for that setting.
 */
package renrenex;

public class ModConfig {
 
    
    /**
     * Measured in blocks, per the text in _comment. With the default of 50000, the equator lies
     * 50000 blocks south of spawn and the south pole 150000 blocks south.
     */
    public double equatorial_distance = 50000;
    public String _comment = "Equatorial distance is the distance between the spawn point and the equator, measured in blocks."+
        "The spawn point is located in the northern hemisphere, equidistant between the north pole and the equator."+
        "Since the Minecraft world is immense, the poles are defined as the zones with the lowest possible temperature to the north and south."+
        "Beyond those zones, the temperature remains consistently low until the world border if looping_world is false."+
        "You will find the north pole 1 equatorial distance (eqd) north, the equator 1 eqd south, and the south pole 3 eqd south."+
        "Temperate zone is between 0 and 1/3 eqd north and 2 eqd south and 7/3 eqd south"+
        "Deserts will spawn around 1/3 eqd south, and jungles at 2/3 eqd."+
        "In the north, cold biomes begin around 1/3 eqd north, and very cold biomes at 2/3 eqd."+
        "Some references: Earth-like: eqd= 10000000, Mars-like: eqd= 5000000, Moon-like: eqd= 2500000, Ceres-like: eqd=750000, Default: eqd= 50000, very small: eqd= 10000, The line: eqd= 100, Frostpunk: eqd=0";
    /**
     * Defaults to false, which keeps the temperature low past the poles. Its meaning is spelled
     * out in _comment2.
     */
    public boolean looping_world=false;
    public String _comment2="Set to true if you want the biomes' distribution pattern to loop until world border after the very cold regions";
    
}
