package renrenex.mixin;

import renrenex.WorldSeedHolder;

import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7138.class)
public class WorldSeedMixin {

    /**
     * Hands the world's seed on before the game builds its sampler, whose TemperatureMixin reads it.
     */
    @Inject(method = "create", at = @At("HEAD"))
    private static void captureSeed(long seed, CallbackInfoReturnable<class_7138> cir) {
        WorldSeedHolder.setSeed(seed);
    }
}
