package renrenex.mixin;

import renrenex.RenreNex;
import renrenex.NoiseBiomeBandsGenerator;
import renrenex.WorldSeedHolder;

import net.minecraft.class_5742;
import net.minecraft.class_6544;
import net.minecraft.class_6910;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_6544.class_6552.class)
public class TemperatureMixin{
        

        /**
         * Inject custom temperature and humidity logic into the `sample` method.
         */
        @Inject(method = "sample", at = @At("HEAD"), cancellable = true)
        public void modifyTemperature(int pX, int pY, int pZ, CallbackInfoReturnable<class_6544.class_6553> cir) {
        
            // Convert coordinates to Minecraft format
            int blockX = class_5742.method_33101(pX);
            int blockY = class_5742.method_33101(pY);
            int blockZ = class_5742.method_33101(pZ);
            
            // Position at which the noise functions are sampled
            class_6910.class_6914 unblendedNoisePos = new class_6910.class_6914(blockX, blockY, blockZ);

          
            // Accessor to retrieve noise parameters
            MultiNoiseSamplerAccessor accessor = (MultiNoiseSamplerAccessor)this;
            class_6910 continentalness = accessor.getContinentalness();
            class_6910 erosion = accessor.getErosion();
            class_6910 depth = accessor.getDepth();
            class_6910 weirdness = accessor.getWeirdness();

            // Calculate custom temperature and humidity
            float customTemperature = customTemperatureCalculation(blockX, blockY, blockZ);
            float customHumidity = customHumidityCalculation(blockX, blockY, blockZ);
        
            // Retrieve other noise parameters
            float continentalnessValue = (float) continentalness.method_40464(unblendedNoisePos);
            float erosionValue = (float) erosion.method_40464(unblendedNoisePos);
            float depthValue = (float) depth.method_40464(unblendedNoisePos);
            float weirdnessValue = (float) weirdness.method_40464(unblendedNoisePos);
        
            // Create a new noise value point with updated values
            class_6544.class_6553 newNoiseValuePoint = class_6544.method_38116(
                customTemperature, 
                customHumidity, 
                continentalnessValue, 
                erosionValue, 
                depthValue, 
                weirdnessValue
            );

        // Setting a return value at HEAD on a cancellable inject cancels the original body, so all
        // six values come from here.
        cir.setReturnValue(newNoiseValuePoint);
        }
        /**
         * Built once per sampler instance, so the seed is read at construction, not per sample.
         */
        private final NoiseBiomeBandsGenerator noiseGenerator = new NoiseBiomeBandsGenerator(WorldSeedHolder.getSeed()); // Initialize with the world seed
        /**
         * Custom temperature calculation function.
         */
        private float customTemperatureCalculation(int pX, int pY, int pZ) {
        
            double equatorialDistance = RenreNex.CONFIG.equatorial_distance;
            boolean loopingWorld = RenreNex.CONFIG.looping_world;
    
            double scale=1.0;   // Adjusts the wave frequency.
            double distortionAmplitude=30.0; // Adjusts the distortion intensity.
            double waveFrequency=0.01;  // Lower values = broader waves and Higher= more frequent temperature changes 
            double waveAmplitude=20;   // Higher values = more distortion
    
            double noise = noiseGenerator.getNoise(pX, pZ, scale);
            // Period along X is 2π/0.01, about 628 blocks. It shifts Z by at most 20 blocks.
            double wave = Math.sin(pX * waveFrequency) * waveAmplitude;
            // Only the value inside a band uses this distorted Z. Band choice below uses the plain
            // pZ, so band edges stay straight.
            double adjustedZ = pZ + noise * distortionAmplitude + wave;
    
    
            // One full cycle runs from the north pole at -eqd to the south pole at 3 eqd.
            double cycleLength = 4 * equatorialDistance;  //temperature pattern looping distance, meant to be bigger than the world
            // Adding cycleLength again keeps negative Z in [0, 4 eqd), e.g. eqd 50000 and Z -10000 give
            // 190000.
            double wrappedZ = ((pZ % cycleLength) + cycleLength) % cycleLength;
    
            // Define key temperature boundaries
            double SavannaStart = 0; // Start of Savanna
            double JungleStart = (2.0 / 3.0) * equatorialDistance; // Start of Jungle
            double DesertStart2 = (4.0 /3.0 ) * equatorialDistance; // second desert
        
            double temperature;
            // Must come first, because a remainder by zero makes wrappedZ NaN and every range test
            // false.
            if(equatorialDistance == 0){
                temperature= -1; //examples of unliveable temperatures
            }  else if ((wrappedZ >= SavannaStart && wrappedZ <= JungleStart) ||
            (wrappedZ >= DesertStart2 && wrappedZ <= 4 * equatorialDistance)) {
            
                // asin(sin) is a triangle wave in [-π/2, π/2], so the result spans -1.0 to 1.4.
                double normalized = Math.asin(Math.sin(Math.PI * adjustedZ / (2 * equatorialDistance)));
                double temperatureScale = 0.7639437268410976; // 1.2 / (PI / 2): adjust for the Savanna temperature range.
                temperature = temperatureScale * normalized + 0.2;
    
            } else if (wrappedZ > JungleStart && wrappedZ < DesertStart2) {
                // Jungle region.
                double normalized = Math.cos(Math.PI * adjustedZ / equatorialDistance);
                // tanh stays within (-1, 1), so jungle temperature stays between 0.3 and 4.3.
                temperature = 2.0 * Math.tanh(2.5 * normalized) + 2.3;
    
            } else {
                temperature = -1;
            }
    
            // Uses undistorted pZ, so this pole edge is a straight line, unlike the wavy humidity
            // edge.
            if(!loopingWorld && (pZ <= -equatorialDistance || pZ >= 3 * equatorialDistance)){
                temperature=-1;
            }
    
            return (float) temperature;
        }

    
    
        /**
         * Custom humidity calculation function.
         */
        private float customHumidityCalculation(int pX, int pY, int pZ) {
        
            class_6910.class_6914 unblendedNoisePos = new class_6910.class_6914(pX, pY, pZ);

            class_6910 humidity = ((MultiNoiseSamplerAccessor)this).getHumidity();

        double equatorialDistance = RenreNex.CONFIG.equatorial_distance;

        boolean loopingWorld = RenreNex.CONFIG.looping_world;
        
        double scale=1.0;   // Adjusts the wave frequency.
        double distortionAmplitude=30.0; // Adjusts the distortion intensity.
        double waveFrequency=0.01;  // Lower values = broader waves and Higher= more frequent temperature changes 
        double waveAmplitude=20;   // Higher values = more distortion

        double noise = noiseGenerator.getNoise(pX, pZ, scale);
        double wave = Math.sin(pX * waveFrequency) * waveAmplitude;
        // Pole edges carry the same X/Z distortion but exclude pZ, so the humidity cutoff follows
        // a wavy line.
        double NPoleWaveZ= noise * distortionAmplitude + wave -equatorialDistance;
        double SPoleWaveZ= noise * distortionAmplitude + wave +3*equatorialDistance;
        double cycleLength = 4 * equatorialDistance;  // Max distance for one cycle.
        double wrappedZ = ((pZ % cycleLength) + cycleLength) % cycleLength;
        double adjustedZ = pZ + noise * distortionAmplitude + wave;


        // Define key temperature boundaries

        double JungleStart = (2.0 / 3.0) * equatorialDistance;
        double DesertStart2 = (4.0 /3.0 ) * equatorialDistance; 
        double SavannaStart = 0;
        double DesertStart = (1.0 / 3.0) * equatorialDistance; 
        double SavannaStart2 = (5.0 / 3.0) * equatorialDistance; 
        double PoleStart2 = (8.0 / 3.0) * equatorialDistance;  
        double ColdStart3 = ( 10.0 / 3.0) * equatorialDistance;  
        double TempStart2 = (6.0 / 3.0) * equatorialDistance; 
        double humidityValue;
        // Without this check, the NaN from the wrap would fall through to vanilla humidity.
        if(equatorialDistance == 0){
            
            humidityValue=-1;
        } else if ( // Non- Humidity region (almost hotter).
            (wrappedZ >= SavannaStart && wrappedZ <= DesertStart) ||
            (wrappedZ >= SavannaStart2 && wrappedZ <= TempStart2 + 0.1 * equatorialDistance) || 
            (wrappedZ < 4 * equatorialDistance && wrappedZ > 4 * equatorialDistance - 0.1 * equatorialDistance)) {
            // Dry bands at the default are wrapped Z 0–16667, 83333–105000 and 195000–200000.
            humidityValue= -1;
        } else if (wrappedZ >= JungleStart && wrappedZ <= DesertStart2) {// Humidity region.            
            // Period is one eqd. tanh(6x) pushes most values close to -1 or 1.
            double normalized = Math.cos( 2*Math.PI * adjustedZ / equatorialDistance);
            humidityValue = Math.tanh(6 * normalized); 

        } else if (wrappedZ >= PoleStart2 && wrappedZ <= ColdStart3){ 
            // At the default this is wrapped Z 133333–166667.
            humidityValue= -1; 
        } else {
            // Intermediate regions use the vanilla humidity noise
            humidityValue = humidity.method_40464(unblendedNoisePos);
        }

        // Pole cutoff for a non-looping world, matching the temperature cutoff but with distorted
        // edges.
        if(!loopingWorld && (pZ >= SPoleWaveZ || pZ <=NPoleWaveZ)){
            humidityValue=-1;
        }

        return(float) humidityValue; 
    }
}
