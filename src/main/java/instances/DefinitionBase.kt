package instances

import androidx.fragment.app.h0_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.instance.InstanceContext

/**
 * Builds instances of one definition; subclasses decide whether a built value is kept.
 */
abstract class DefinitionBase<T>(
    val koin: h0_2,
    val beanDefinition: BeanDefinition<T>
) {
    open fun getOrCreate(context: InstanceContext): T =
        beanDefinition.definition(context.scope, context.parameters ?: emptyParametersHolder())

    abstract fun resolveInstance(context: InstanceContext): T
}
