/*
 * Key mapper that discards its input and always returns null.
 */
package app.recorder

object NullKeyMapper : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
