package app.functions

/** A selector of one argument, as SelectorComparator takes them. */
typealias OneArgFunction = (Any?) -> Any?
