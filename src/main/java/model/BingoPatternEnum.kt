package model

import com.sytadex.tallera.R

/**
 * The winning pattern, stored by name under "pattern". FULL is the whole card; the others cover the
 * cells SettingsSupport.createPatternDrawable lists, in this order. labelRes: the name its tile shows.
 */
enum class BingoPatternEnum(val labelRes: Int) {
    /**
     * Entries are stored by name, so renaming one loses saved choices. The order must stay in step
     * with createPatternDrawable's list.
     */
    FULL(R.string.pattern_name_full),
    X(R.string.pattern_name_x),
    SQUARE_CORNERS(R.string.pattern_name_square_corners),
    TOP_BOTTOM(R.string.pattern_name_top_bottom),
    FRAME(R.string.pattern_name_frame),
    BLOCKS(R.string.pattern_name_blocks),
    PLUS(R.string.pattern_name_plus),
    CIRCLE(R.string.pattern_name_circle),
    Z(R.string.pattern_name_z),
    G(R.string.pattern_name_g),
    DIAMOND(R.string.pattern_name_diamond),
    SIDES(R.string.pattern_name_sides),
}
