package model

/**
 * The winning pattern, stored by name under "pattern".
 */
enum class BingoPatternEnum {
    FULL,
}
