package app.walkthrough

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A page's title and description, white on the walkthrough's purple ground. */
@Composable
fun WalkthroughText(title: Int, description: Int) {
    Column {
        Text(stringResource(title), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // The 8dp top padding separates the description from the bold 22sp title above it.
        Text(stringResource(description), Modifier.padding(top = 8.dp), color = Color.White, fontSize = 16.sp)
    }
}

/** The main button: next page, or the end of the walkthrough on the last one (white on the purple ground). */
@Composable
fun WalkthroughButton(text: String, onClick: () -> Unit) {
    // buttonColors takes the background first, then the content colour: a white button with
    // theme-primary text, the inverse of the page.
    Button(onClick, colors = ButtonDefaults.buttonColors(Color.White, MaterialTheme.colors.primary)) { Text(text, Modifier.padding(horizontal = 24.dp)) }
}
