package app.text

import android.util.SparseArray
import android.widget.EditText

import com.google.android.gms.internal.ads.B2_2
import com.google.android.gms.internal.ads.D1_2
import com.google.android.gms.internal.ads.H1_2
import com.google.android.gms.internal.ads.My
import com.google.android.gms.internal.ads.PC
import com.google.android.gms.internal.ads.RA

/**
 * Holder of a type code, two sizes and data that depends on the type.
 */
class TypedHolder private constructor(val data: Any?, val width: Int, val height: Int, val type: Int) : H1_2 {
    /**
     * Type 5 with a 256-slot array of empty entries and both sizes zero.
     */
    constructor() : this(Array<TypedHolder?>(256) { null }, 0, 0, 5)

    // Type 5 keeps no data and stores the low three bits of `height` (8 when they are zero);
    // every other type gets a byte grid of `height` rows and `width` columns.
    constructor(width: Int, height: Int, type: Int) : this(
        data = if (type == 5) null else Array(height) { ByteArray(width) },
        width = if (type == 5) width else width,
        height = if (type == 5) (height and 7).let { if (it == 0) 8 else it } else height,
        type = type
    )

    /**
     * Type 1 keeps a string as its data.
     */
    constructor(width: Int, height: Int, data: String) : this(data, width, height, 1)

    /**
     * Type 3 keeps a sparse array as its data.
     */
    constructor(width: Int, height: Int, data: SparseArray<*>) : this(data, width, height, 3)

    /**
     * Type 0 with width Int.MAX_VALUE, holding a new emoji helper, which registers its watcher on
     * the EditText at once.
     */
    constructor(editText: EditText) : this(
        EditTextEmojiHelper(editText.also { kotlin.jvm.internal.k_2.g(it, "editText cannot be null") }),
        Int.MAX_VALUE,
        0,
        0
    )

    /**
     * Type 2: width is the fixed sample size, or -1 when it is zero; height is the next value read
     * from the atom.
     */
    constructor(track: D1_2, sampleEntry: B2_2) : this(
        track.c,
        run {
            val atom = track.c as RA
            // Skips 12 bytes before the sample size field.
            atom.i(12)
            var sampleSize = atom.y()
            if ("audio/raw" == sampleEntry.l) {
                val defaultSampleSize = PC.r(
                    sampleEntry.A,
                    sampleEntry.y
                )
                // The sample table size is replaced when it is zero or not a whole multiple of the
                // entry size, e.g. 6 against 4 gives 4.
                if (sampleSize == 0 || sampleSize % defaultSampleSize != 0) {
                    // The sample entry specifies a sample size that's inconsistent with the sample sizes in
                    // the sample table entry. Trust the stsd atom.
                    My.f(
                        "AtomParsers",
                        "Audio sample size mismatch. stsd sample size: $defaultSampleSize, stsz sample size: $sampleSize"
                    )
                    sampleSize = defaultSampleSize
                }
            }
            // -1 marks sizes that vary per sample, which zzc then reads from the atom.
            if (sampleSize == 0) -1 else sampleSize
        },
        (track.c as RA).y(),
        2
    )

    /**
     * @param x Column of the grid.
     * @param y Row of the grid.
     * @return The byte stored at the specified coordinate.
     */
    fun getByteAt(x: Int, y: Int) = (data as Array<ByteArray>)[y][x]

    /**
     * Set the value of coordinate (x, y)
     *
     * @param x Column of the grid.
     * @param y Row of the grid.
     */
    fun setByteAt(x: Int, y: Int, v: Int) {
        (data as Array<ByteArray>)[y][x] = v.toByte()
    }

    override fun toString() =
        when (type) {
            // Only type 4 prints its grid: two characters per cell and one newline per row, so the
            // capacity is width*2*height plus a little.
            4 -> {
                buildString(width * 2 * height + 2) {
                    for (i in 0 until height) {
                        val row: ByteArray = (data as Array<ByteArray>)[i]
                        for (j in 0 until width) {
                            append(
                                when (row[j]) {
                                    0.toByte() -> " 0"
                                    1.toByte() -> " 1"
                                    else -> "  "
                                }
                            )
                        }
                        append('\n')
                    }
                }
            }
            else -> super.toString()
        }

    override fun zza() = width

    override fun zzb() = height

    /**
     * With width -1 each call reads the next size from the atom, moving its position forward.
     */
    override fun zzc() = if (width != -1) width else (data as RA).y()
}
