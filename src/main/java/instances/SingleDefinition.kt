package instances

import androidx.fragment.app.h0_2
import definition.BeanDefinition
import resolution.ResolutionContext

class SingleDefinition<T>(
    koin: h0_2,
    beanDefinition: BeanDefinition<T>
) : DefinitionBase<T>(koin, beanDefinition) {
    private var instance: T? = null

    /**
     * Returns the cached instance if one exists; otherwise builds a value without storing it.
     */
    override fun getOrCreate(context: ResolutionContext): T {
        return instance ?: super.getOrCreate(context)
    }

    override fun resolveInstance(context: ResolutionContext): T {
        // The lock stops two concurrent first resolutions from both building and storing an
        // instance.
        synchronized(this) {
            if (instance == null) {
                instance = instance ?: super.getOrCreate(context)
            }
        }

        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
