/*
 * Caches a single instance. resolveInstance creates it through the base getOrCreate at most once
 * while holding this object's lock, and getOrCreate returns the cached value once it exists.
 */
package instances

import androidx.fragment.app.h0_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceContext

class SingleDefinition<T>(
    koin: h0_2,
    beanDefinition: BeanDefinition<T>
) : DefinitionBase<T>(koin, beanDefinition) {
    private var instance: T? = null

    override fun getOrCreate(context: InstanceContext): T {
        return instance ?: super.getOrCreate(context)
    }

    override fun resolveInstance(context: InstanceContext): T {
        synchronized(this) {
            // Checking under the lock stops two concurrent first calls from each creating an
            // instance.
            if (instance == null) {
                instance = instance ?: super.getOrCreate(context)
            }
        }

        return instance ?: throw IllegalStateException("Single instance created couldn't return value")
    }
}
