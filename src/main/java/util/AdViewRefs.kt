package util

import kotlin.jvm.internal.Ref

/** Same holder as refs.AdViewRefs: Kotlin's Ref.ObjectRef, which the Java listeners take. */
typealias AdViewRefs<T> = Ref.ObjectRef<T>
