package payloads

import app.payload.Payload

/** The payloads list rows are rebound with. */
object AdapterPayload {
    @JvmField
    val UPDATE: Payload = Payload.DEFAULT
}
