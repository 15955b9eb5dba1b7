package model

/**
 * The winning pattern, stored by name under "pattern". FULL is the whole card; the others cover the
 * cells SettingsSupport.createPatternDrawable lists, in this order.
 */
enum class BingoPatternEnum {
    FULL,
    X,
    SQUARE_CORNERS,
    TOP_BOTTOM,
    FRAME,
    BLOCKS,
    PLUS,
    CIRCLE,
    Z,
    G,
    DIAMOND,
    SIDES,
}
