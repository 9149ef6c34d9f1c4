package receiver

/** Takes the values a pipeline hands on. */
fun interface Receiver {
    fun receive(value: Any?)
}
