package state

import model.Card

/** A card with the numbers called in the game it is checked against. */
data class CardModel(val card: Card, val called: List<Int>)
