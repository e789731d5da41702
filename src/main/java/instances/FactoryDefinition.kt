/*
 * Resolves each request by calling the base getOrCreate directly, keeping no instance of its own
 * between calls.
 */
package instances

import androidx.fragment.app.h0_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext

class FactoryDefinition<T>(
    koin: h0_2,
    beanDefinition: BeanDefinition<T>
) : DefinitionBase<T>(koin, beanDefinition) {
    override fun resolveInstance(context: InstanceContext): T {
        return getOrCreate(context)
    }
}
