package definition

typealias BeanDefinition<T> = org.koin.core.definition.BeanDefinition<T>
