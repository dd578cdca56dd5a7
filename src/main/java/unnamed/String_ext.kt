/*
 * Turns arbitrary text into a camel-case identifier: stripNonJava splits on every non-alphanumeric
 * character, trims the pieces, keeps the first piece's case and capitalizes the rest.
 */
package unnamed

import kotlin.text.Regex

/**
 * Matches any single character outside ASCII letters and digits, so underscores and spaces are
 * separators too.
 */
private val javaCharRegex = Regex("[^a-zA-Z0-9]")

private fun String.toCamelCaseAsVar(): String {
    val sections = split("_")
    return when (sections.size) {
        0 -> ""
        1 -> sections[0]
        else -> sections.joinToCamelCaseAsVar()
    }
}

/**
 * Capitalizes each underscore-separated section and joins them, e.g. "my_name" gives "MyName".
 */
internal fun String.toCamelCase(): String {
    val sections = split("_")
    return when (sections.size) {
        0 -> ""
        1 -> sections[0].capitalize()
        else -> sections.joinToCamelCase()
    }
}

private fun List<String>.joinToCamelCase(): String {
    return when (size) {
        0 -> throw IllegalArgumentException("invalid section size, cannot be zero")
        1 -> get(0).toCamelCase()
        else -> joinToString(separator = "", transform = String::toCamelCase)
    }
}

// Same as joinToCamelCase, but the first section keeps its lower-case start
private fun List<String>.joinToCamelCaseAsVar(): String {
    return when (size) {
        0 -> throw IllegalArgumentException("invalid section size, cannot be zero")
        1 -> get(0).toCamelCaseAsVar()
        else -> get(0).toCamelCaseAsVar() + drop(1).joinToCamelCase()
    }
}

/**
 * Example: "foo-bar baz" gives "fooBarBaz"; empty pieces from adjacent separators add nothing.
 */
fun String.stripNonJava() = javaCharRegex.split(this).map(String::trim).joinToCamelCaseAsVar()
