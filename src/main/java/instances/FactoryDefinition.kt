package instances

import androidx.fragment.app.h0_2
import definition.BeanDefinition
import resolution.ResolutionContext

class FactoryDefinition<T>(
    koin: h0_2,
    beanDefinition: BeanDefinition<T>
) : DefinitionBase<T>(koin, beanDefinition) {
    /**
     * Calls getOrCreate on every resolution, so each call may build a new instance.
     */
    override fun resolveInstance(context: ResolutionContext): T {
        return getOrCreate(context)
    }
}
