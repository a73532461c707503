package net.fabricmc.api;

/** Stand-in for Fabric's API (it can't be had here; see README): a mod's main entrypoint. */
public interface ModInitializer {
    void onInitialize();
}
