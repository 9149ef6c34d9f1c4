package holders

/** Kotlin's captured-variable box, as the table-change collector keeps the last versions. */
typealias ValueHolder = kotlin.jvm.internal.Ref.ObjectRef<IntArray?>
