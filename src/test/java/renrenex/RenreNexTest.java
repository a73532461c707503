/*
 * Drives the mod through Launcher, whose class loader applies the mixins, then checks the settings
 * file and the climate points sampled. Each test starts with no settings file, so Launcher.start
 * runs the entrypoint's write-defaults branch. point unpacks a sampled record into six floats in
 * its declaration order.
 */
package renrenex;

import static org.junit.Assert.*;

import loader.Launcher;
import net.minecraft.class_6544;
import net.minecraft.class_7138;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.RecordComponent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** The jobs as the game runs them: through the stand-in loader, with the mixins applied. */
public class RenreNexTest {
    private static final Path FILE = Path.of("config", "renrenex.json");

    @Before
    public void startWithDefaults() throws Exception {
        // Without the file, onInitialize builds ModConfig defaults and writes them, so no test
        // sees settings left by another.
        Files.deleteIfExists(FILE);
        Launcher.start();
    }

    /** So that the README's start, run in this folder, finds no test settings. */
    @After
    public void removeSettings() throws Exception {
        Files.deleteIfExists(FILE);
    }

    /** Temperature, humidity, continentalness, erosion, depth, weirdness at block x, 64, z. */
    private static float[] point(long seed, int x, int z) throws Exception {
        Object point = Launcher.sample(seed, x, 64, z);
        RecordComponent[] components = point.getClass().getRecordComponents();
        float[] values = new float[6];
        for (int i = 0; i < 6; i++) {
            // Each accessor returns a boxed Float; the cast unboxes it, and record components keep
            // declaration order, so index 0 is temperature.
            values[i] = (float) components[i].getAccessor().invoke(point);
        }
        return values;
    }

    @Test
    public void settingsAreWrittenThenRead() throws Exception {
        String written = Files.readString(FILE);
        // The match relies on Gson's pretty printing, which puts one space after each colon.
        assertTrue(written, written.contains("\"equatorial_distance\": 50000.0") && written.contains("Frostpunk: eqd=0"));
        Files.writeString(FILE, "{\"equatorial_distance\": 0}");
        Launcher.start();
        // The file names only equatorial_distance, so _comment2 must come out equal to a fresh
        // ModConfig's.
        assertEquals(new ModConfig()._comment2, RenreNex.CONFIG._comment2);
        for (int z : new int[] {0, 40000, 175000}) {
            assertArrayEquals(new float[] {-1, -1}, Arrays.copyOf(point(1, 0, z), 2), 0);
        }
    }

    @Test
    public void polesAreColdAndDryUnlessTheWorldLoops() throws Exception {
        for (int z : new int[] {-60000, 175000}) {
            // RenreNex loads through the parent loader, so this is the same CONFIG the patched
            // sampler reads, and a change takes effect without restarting.
            RenreNex.CONFIG.looping_world = false;
            assertArrayEquals(new float[] {-1, -1}, Arrays.copyOf(point(1, 0, z), 2), 0);
            RenreNex.CONFIG.looping_world = true;
            // With looping on, temperature must only stay more than 0.1 away from -1.
            assertNotEquals(-1, point(1, 0, z)[0], 0.1);
        }
    }

    @Test
    public void intermediateHumidityAndTheOtherFourAreTheGames() throws Exception {
        float[] mod = point(7, 100, 25000);
        // Shifted by 2 as Launcher.sample does: block 100, 64, 25000 is biome 25, 16, 6250;
        // class_7138 named here loads outside the transforming loader, so these are the game's
        // unchanged values.
        class_6544.class_6553 game = class_7138.create(7).sampler().sample(100 >> 2, 64 >> 2, 25000 >> 2);
        assertArrayEquals(new float[] {game.humidity(), game.continentalness(), game.erosion(), game.depth(),
                game.weirdness()}, Arrays.copyOfRange(mod, 1, 6), 0);
        assertNotEquals(game.temperature(), mod[0], 0);
    }

    @Test
    public void eachSeedShiftsTheBandsItsOwnWay() throws Exception {
        // Sampling one seed twice must give the same temperature.
        assertEquals(point(1, 0, 40000)[0], point(1, 0, 40000)[0], 0);
        assertNotEquals(point(1, 0, 40000)[0], point(2, 0, 40000)[0], 0);
    }
}
