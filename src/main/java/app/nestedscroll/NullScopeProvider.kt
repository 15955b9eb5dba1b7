package app.nestedscroll

// Default value of the nested scroll modifier local: no parent.
class NullScopeProvider : () -> Any? {
    /**
     * Always null, so a node with no ancestor sees no parent connection.
     */
    override fun invoke(): Any? = null

    companion object {
        val INSTANCE = NullScopeProvider()
    }
}
