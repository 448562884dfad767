/*
 * Maps an index to keyMapper(keys[index]); out-of-range indexes throw IndexOutOfBoundsException.
 */
package app.recorder

class IndexedKeyMapper2(
    private val keyMapper: (Any?) -> Any?,
    private val keys: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keyMapper(keys[index])
    }
}
