/*
 * Mixin generates each getter to return the sampler's field of the same name, so code outside the
 * record can read these five density functions; temperature has no getter here.
 */
package renrenex.mixin;

import net.minecraft.class_6544;
import net.minecraft.class_6910;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * The sampler's own density functions, read by TemperatureMixin.
 */
@Mixin(class_6544.class_6552.class)
public interface MultiNoiseSamplerAccessor {
    @Accessor
    class_6910 getHumidity();

    @Accessor
    class_6910 getContinentalness();

    @Accessor
    class_6910 getErosion();

    @Accessor
    class_6910 getDepth();

    @Accessor
    class_6910 getWeirdness();
}
