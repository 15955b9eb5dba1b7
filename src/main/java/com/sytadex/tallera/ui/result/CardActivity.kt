/*
 * Rebuilds a bingo card from the "cardCode" intent extra and pairs it with the numbers in
 * "calledNumbers". It then shows the card, logs a scan event with the match count, and checks the
 * card against the repository's pattern. The outcome goes into two view model state holders. The
 * collectors launched at the end push those into the card view and the result icon.
 */
package com.sytadex.tallera.ui.result

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import bindings.CardBinding
import app.bingo.bridge.InjectableActivity
import com.sytadex.tallera.R
import ext.value
import kotlinx.coroutines.launch
import model.Card
import model.Free
import modes.GameMode
import model.Number
import model.BingoPatternEnum
import state.CardModel
import analytics.AdEvent
import analytics.UserProperty
import analytics.EventParam
import analytics.Navigator
import analytics.AppComponent
import java.util.ArrayList

class CardActivity : InjectableActivity(3) {

    val viewModel by viewModels<CardViewModel>()

    lateinit var analytics: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cardView.setMarkable(false)
        binding.backButton.setOnClickListener { finish() }

        // Without the cardCode extra this whole block is skipped: no event is logged and neither
        // state is set, but the collectors below still start.
        val cardString = intent.extras?.getString("cardCode")
        cardString?.let {
            // Every cell is encoded as two digits; 27 cells means a 90-ball card
            val size: Int = it.length / 2
            // Any other length falls back to 75-ball, and integer division truncates odd lengths;
            // for example, 51 characters still give 25 cells.
            val mode: GameMode = when (size) {
                25 -> GameMode.MODE75
                27 -> GameMode.MODE90
                else -> GameMode.MODE75
            }
            // A pair such as "07" becomes 7 and "00" becomes the free cell; a pair that is not
            // numeric makes toInt throw.
            val squares = cardString.chunked(2).map {
                if (it.toInt() == 0) Free else Number(it.toInt())
            }

            val columns = if (mode == GameMode.MODE75) 5 else 9
            // 25 cells in rows of 5 give 5 rows and 27 cells in rows of 9 give 3 rows; a fallback
            // size such as 30 cells yields 6 rows of 5.
            val cardItems = squares.chunked(columns)
            val card = Card(mode, cardItems)

            val calledArray: IntArray? = intent.extras?.getIntArray("calledNumbers")
            val calledArrayList = ArrayList<Int>()
            // A missing array leaves the list empty, so no number counts as called and the match
            // count is 0.
            if (calledArray != null)
                for (number in calledArray) calledArrayList.add(number)

            val cardModel = CardModel(card, calledArrayList)

            val numbersCalled = cardModel.called

            val orientation = this.resources.configuration.orientation
            // Only 75-ball cards in landscape stretch to full height with content width; the safe
            // cast skips the margins when the params are not ConstraintLayout ones.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && card.mode == GameMode.MODE75) {
                binding.cardView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.cardView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                val margin = binding.cardView.layoutParams as? ConstraintLayout.LayoutParams
                if (margin != null) {
                    val offset = this.resources.getDimensionPixelOffset(R.dimen.cardview_margin_right)
                    margin.setMargins(offset, offset, offset, offset)
                }

            }

            binding.cardView.setCardModel(cardModel)

            // Free cells are dropped by the type filter; for example, calls 3, 15 and 40 against a
            // card holding 15 and 40 give 2.
            val matches =
                    card.rows.sumOf { row ->
                        row.filterIsInstance<Number>().count {
                            numbersCalled.contains(it.value().toInt())
                        }
                    }
            analytics.trackEvent(
                    AdEvent.TICKET_SCANNED,
                    EventParam.MODE to AppComponent.modeName(card.mode),
                    EventParam.MATCHES to "$matches"
            )
            analytics.addUserProperty(UserProperty.SCANNED_TICKETS)

            val repository = viewModel.repository
            // 90-ball cards and full patterns never write resultState, so the view keeps whatever
            // initial pattern that state holds.
            if (card.mode == GameMode.MODE75 && repository.pattern.type != BingoPatternEnum.FULL) {
                viewModel.resultState.value = repository.pattern
            }
            val pattern = repository.pattern

            // A partial pattern on a 75-ball card needs only its cells called, otherwise every number must be called
            val validCheckResult = if (card.mode != GameMode.MODE90 && pattern.type != BingoPatternEnum.FULL) {
                // A pattern cell with no card cell at that position makes the check fail; the free
                // cell counts as called.
                pattern.cells.map { cell -> card.cellAt(cell.first, cell.second) }.all {
                    it != null && (it == Free || numbersCalled.contains(it.value().toInt()))
                }
            } else {
                // The type filter skips free cells, so only numbered cells decide a full-card
                // result.
                card.rows.all { row ->
                    row.filterIsInstance<Number>().all {
                        numbersCalled.contains(it.value().toInt())
                    }
                }
            }
            // Both state writes happen synchronously in onCreate, before the collectors below are
            // launched.
            viewModel.isVisibleState.value = validCheckResult
        }

        lifecycleScope.launch {
            viewModel.resultState.collect {
                binding.cardView.setPattern(it)
            }
        }
        lifecycleScope.launch {
            viewModel.isVisibleState.collect {
                // Only an explicit true shows the icon; false or null hides it.
                binding.resultIcon.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }
}
