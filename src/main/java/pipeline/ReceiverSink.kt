package pipeline

import receiver.Receiver

/** Hands each receiver it is given the pipeline's values. */
fun interface ReceiverSink {
    fun forward(receiver: Receiver)
}
