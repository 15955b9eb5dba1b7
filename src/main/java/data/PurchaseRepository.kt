package data

/**
 * The pro licence's price as the store formats it; empty until the store has answered.
 */
class PurchaseRepository {
    /**
     * A plain var with no observers: a later price is seen only by reading it again.
     */
    var price: String = ""
}
