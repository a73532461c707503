package renrenex;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.api.ModInitializer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class RenreNex implements ModInitializer {

    public static ModConfig CONFIG;

    /** Relative to the game's folder, the working directory. */
    private static final Path CONFIG_PATH = Path.of("config", "renrenex.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Reads the settings, or writes the defaults when there is no file. Gson builds ModConfig
     * with its constructor, so a field missing from the file keeps its default.
     */
    @Override
    public void onInitialize() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                    CONFIG = GSON.fromJson(reader, ModConfig.class);
                }
            } else {
                CONFIG = new ModConfig();
                Files.createDirectories(CONFIG_PATH.getParent());
                Files.writeString(CONFIG_PATH, GSON.toJson(CONFIG));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
