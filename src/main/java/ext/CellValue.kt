package ext

import model.Cell
import model.Number

/** The number on a cell; the free square reads 0, as "00" in the code. */
fun Cell.value(): Int = if (this is Number) number else 0
