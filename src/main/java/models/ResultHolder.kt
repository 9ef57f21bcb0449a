package models

/** Holds the result of a finished step. */
interface ResultHolder {
    fun result(): Any?
}
