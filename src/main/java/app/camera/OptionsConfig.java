/*
 * Config whose implementations expose a backing Config through getBaseConfig; ConfigHelpers reads
 * options through that base config instead of through the wrapper's own methods.
 */
package app.camera;

import java.util.Set;

public interface OptionsConfig extends Config {
    Config getBaseConfig();

    @Override
    Config.OptionPriority getOptionPriority(Config.Option<?> option);

    @Override
    <ValueT> ValueT retrieveOption(Config.Option<ValueT> option);

    @Override
    Set<Config.Option<?>> listOptions();

    @Override
    <ValueT> ValueT retrieveOptionOrDefault(Config.Option<ValueT> option, ValueT defaultValue);

    @Override
    boolean containsOption(Config.Option<?> option);
}
