/*
 * Mapper that ignores its argument and returns null for every input.
 */
package app.recorder

object NullIndexMapper : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
