package app.state

/** The state a collection run keeps (Kotlin's Ref.ObjectRef) under the name the controller jobs import. */
typealias CollectorState = kotlin.jvm.internal.Ref.ObjectRef<Any?>
