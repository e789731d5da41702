package refs

import kotlin.jvm.internal.Ref

/**
 * The holder a native-ad screen shares with its listeners. It is Kotlin's Ref.ObjectRef itself, because
 * the Java listeners (PermissionAdLoader, FileChoosingAdLoader, ...) take and read Ref.ObjectRef.
 */
typealias AdViewRefs<T> = Ref.ObjectRef<T>

/** The held view or object, under the name the Kotlin screens use. */
var <T> Ref.ObjectRef<T>.view: T
    get() = element
    set(value) {
        element = value
    }
