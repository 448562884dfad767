package app.recorder

private class ItemGetter(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no content type; only the lookup is kept
        items[index]
        // Always returns null, though an out-of-range index still throws above.
        return null
    }
}
