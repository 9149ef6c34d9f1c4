package config

/** A value made on first use: Kotlin's lazy. */
fun <T> ConfigHolder(initializer: () -> T): Lazy<T> = lazy(initializer)
