/*
 * Wraps a single result of any type, and null is allowed.
 */
package app.model

data class ResultModel(val result:Any?) {
}
