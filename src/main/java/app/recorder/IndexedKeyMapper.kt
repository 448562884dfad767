package app.recorder

// Applies the mapper to the list element at the given index
class IndexedKeyMapper(
    private val keyMapper: (Any?) -> Any?,
    private val keys: List<*>
) : (Int) -> Any? {
    /**
     * An index outside keys throws before keyMapper is ever called.
     */
    override fun invoke(index: Int): Any? {
        return keyMapper(keys[index])
    }
}
