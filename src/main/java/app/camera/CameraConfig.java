/*
 * Declares four option keys that camera configurations share; each key pairs a string id with the
 * value class expected when it is read.
 */
package app.camera;

public interface CameraConfig extends OptionsConfig {
    /**
     * Each key is built with null as its third argument; the keys are static interface constants,
     * so every implementation sees the same instances.
     */
    ConfigOption isZslDisabled = new ConfigOption<>("camerax.core.camera.isZslDisabled", Boolean.class, null);
    ConfigOption sessionProcessor = new ConfigOption<>("camerax.core.camera.SessionProcessor", SessionProcessorHandle.class, null);
    ConfigOption useCaseCombinationRequiredRule = new ConfigOption<>("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    ConfigOption useCaseConfigFactory = new ConfigOption<>("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
}
