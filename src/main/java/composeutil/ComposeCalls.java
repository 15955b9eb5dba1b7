/*
 * Lets Kotlin callers that hold a composer reach Compose and app composables by forwarding each
 * call with that composer. Where the caller gives no flags, fixed changed values are passed; where
 * it does, they go through untouched. The one shared state is the object coroutineScopeCanceller
 * builds, which coroutineScope later unwraps, so the two are used as a pair in that order.
 */
package composeutil;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose's composable and published-internal calls for the Kotlin callers that pass the composer
 * themselves (Kotlin can call neither; Java can).
 */
public final class ComposeCalls {
    /**
     * No instances; every member is static.
     */
    private ComposeCalls() {
    }

    public static State observeAsState(LiveData liveData, Object initial, Composer composer) {
        // The flags passed are always 8, not taken from the caller.
        return LiveDataAdapterKt.observeAsState(liveData, initial, composer, 8);
    }

    public static State observeAsState(LiveData liveData, Composer composer) {
        // Same without an initial value; the flags are again fixed at 8.
        return LiveDataAdapterKt.observeAsState(liveData, composer, 8);
    }

    public static String stringResource(int id, Composer composer) {
        // Plain lookup with flags 0.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        // args fill the string's format placeholders; the flags are fixed at 64.
        return StringResources_androidKt.stringResource(id, args, composer, 64);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Flags 0; the caller's alignment and min-constraint choice go through as given.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    public static void invalidApplier() {
        // Raises Compose's invalid-applier error, so code after the call in the caller does not
        // run.
        ComposablesKt.invalidApplier();
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        // The block is cancelled and started again when key changes; the flags are fixed at 72.
        EffectsKt.LaunchedEffect(key, block, composer, 72);
    }

    /** rememberCoroutineScope's remembered value: the scope, cancelled when it leaves the composition. */
    public static Object coroutineScopeCanceller(Composer composer) {
        // EmptyCoroutineContext adds no elements of its own to the scope's context.
        return new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    public static CoroutineScope coroutineScope(Object canceller) {
        // canceller must be the object coroutineScopeCanceller returned; anything else fails the
        // cast with ClassCastException.
        return ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
    }

    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults go through as given, so the caller's mask decides which of
        // modifier, enter, exit and label take their defaults.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, Composer composer) {
        // Loads the drawable with flags 0.
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** dimensionResource's value in dp. */
    public static float dimensionResource(int id, Composer composer) {
        // Flags 0; the Dp's value comes back as a plain float.
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                             androidx.compose.ui.layout.ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter,
                             Composer composer, int changed, int defaults) {
        // All arguments and both flag words go through unchanged.
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static androidx.compose.foundation.layout.BoxScope boxScope() {
        // The same shared instance on every call.
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }

    public static void appTheme(boolean darkTheme, Function2 content, Composer composer, int changed, int defaults) {
        // darkTheme and the flags go through unchanged to the app's theme.
        theme.ThemeKt.AppTheme(darkTheme, content, composer, changed, defaults);
    }

    public static Transition updateTransition(Object targetState, String label, Composer composer, int changed) {
        // defaults is 0, so the given label is used, never a default.
        return TransitionKt.updateTransition(targetState, label, composer, changed, 0);
    }

    public static State createTransitionAnimation(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec, TwoWayConverter converter, Composer composer) {
        // The label is fixed here rather than taken from the caller; the flags are 0.
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, "", composer, 0);
    }
    /** The row scope the compiled Row bodies weigh their children in. */
    public static androidx.compose.foundation.layout.RowScope rowScope() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        // Initial scroll position 0, flags 0; the trailing 1 marks that first parameter as taking
        // its default.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Material's OutlinedTextField (its trailing ints: the changed flags and the default mask). */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                 androidx.compose.ui.text.TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
                                 boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation,
                                 androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions,
                                 boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
                                 androidx.compose.ui.graphics.Shape shape, androidx.compose.material.TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        // Arguments go through in the same order; the two changed words and defaults come from the
        // caller.
        androidx.compose.material.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, defaults);
    }

    /** The outlined field's colours: background, border, cursor and label (packed Color values). */
    public static androidx.compose.material.TextFieldColors colors(long background, long border, long cursor, long label, Composer composer, int changed) {
        // changed is accepted but not passed on; fieldColors always gets 0.
        return FieldColorsKt.fieldColors(background, border, cursor, label, composer, 0);
    }
}
