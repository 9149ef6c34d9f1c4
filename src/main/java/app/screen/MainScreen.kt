package app.screen

/** The launcher screen (main.MainActivity) under the name these callers import. */
typealias MainScreen = main.MainActivity
