package app.classes

import kotlin.reflect.KClass

/** The Kotlin runtime's mapping of a Kotlin class to its Java class. */
object JavaClasses {
    @JvmStatic
    fun <T : Any> toJavaClass(kClass: KClass<T>): Class<T> = kClass.java
}
