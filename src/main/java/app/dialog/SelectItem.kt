package app.dialog

/** A choice stored as JSON: the value it stands for. */
class SelectItem<T>(val value: T)
