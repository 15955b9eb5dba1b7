/*
 * Provides static helpers for a Compose settings UI, together with low-level utilities:
 * focus-search geometry on Rects, packing floats into long text units, a length-prefixed Parcel
 * writer and font-file helpers that create cache files, copy streams and memory-map content URIs.
 * The composables follow one protocol: they open a restart group with a fixed key and fold each
 * parameter's change state into a three-bit slot of an int mask. When every slot reads same and
 * the composer allows, they skip the body; otherwise they emit layout nodes, then register a
 * lambda through updateScope so the call can re-run on its own. Dialogs build on one another, with
 * PriceDialog calling ThreeButtonDialog and DefaultTwoButtonDialog calling TwoButtonDialog, and
 * each shifts its own mask bits into the callee's slots. Every parcel field is written as
 * placeholder header, then payload, then size patch, in that order. SecondaryVoiceScreen obtains
 * its view model, collects its flows and renders VoiceList.
 */
package app.util;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import app.ui.compose.SettingsContent;
import callbacks.VoiceListUpdater;
import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel;
import composeutil.ComposeCalls;
import ui.voice.SelectVoiceFunction;
import ui.voice.VoiceListScaffoldLambda;
import voices.VoiceSelectionEffect;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.view.InputEvent;
import android.widget.EdgeEffect;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import androidx.core.graphics.ColorUtils;

import app.bingo.bridge.EmptyAction;
import app.bingo.ui.ModeSelectAction;
import app.lambda.Checks;
import app.settings.lambdas.SettingsLambda;
import app.support.SharedUtils;
import app.ui.compose.NoOpAction;
import app.ui.compose.SwitchableFunction0;
import app.ui.compose.TitledTextLambda;

import brushes.GradientBrushes;

import callbacks.DefaultDialogUpdater;

import collections.ListHelpers;

import com.google.android.gms.internal.measurement.I1_2;

import composables.OneButtonDialogUpdater;

import composeutil.ComposeHelpers;

import content.ContentStarter;

import foundation.FoundationHelpers;
import foundation.ThreeButtonContentLambda;

import graphics.ComposeColor;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import material.IconComposable;
import material.ScaffoldComposable;
import material.TextComposable;

import purchase.PurchaseButtonUpdater;

import settingsrows.AppComponentHolder;
import settingsrows.DividerUpdater;
import settingsrows.EmptyClickAction;
import settingsrows.EmptyFloatFunction;
import settingsrows.RatingBarUpdater;
import settingsrows.TextWithEditRowUpdater;

import textstyle.TextStyleHolder;

import theme.ContentWithOptionalIconUpdater;
import theme.SectionHeader;
import theme.ThemeColorValues;
import theme.ThemeShapes;

import ui.lambdas.ContentLambda;
import ui.lambdas.LabeledActionLambda;
import ui.lambdas.MultiStringActionLambda;
import ui.lambdas.StringIntActionLambda;
import ui.lambdas.StringsActionLambda;
import ui.lambdas.TextLambda;

/**
 * Abstract only so that subclasses can supply the seven instance methods declared near the end;
 * every other member is static and is called on the class directly, so none of the UI, geometry or
 * parcel helpers needs an instance.
 */
public abstract class UiUtils {
    /**
     * Public, static and mutable, so any code in the process can read or set it; it is neither
     * volatile nor guarded, so a write made on one thread is not guaranteed to be visible on
     * another.
     */
    public static boolean enabled;
    /**
     * Process-wide slot for a reflected Method; being static and unsynchronized, concurrent
     * writers can overwrite each other and a reader may still see null.
     */
    public static Method cachedMethod;

    /**
     * Starts at the given node's parent and never tests the start node itself, returning the first
     * ancestor for which the predicate returns Boolean true. Reaching the root, where the parent
     * is null, yields null. The predicate's result is cast and unboxed, so it must return a
     * non-null Boolean or the call throws.
     */
    public static final LayoutNode findAncestorNode(LayoutNode layoutNode, Function1 function1) {
        do {
            layoutNode = layoutNode.getParent$ui_release();
            if (layoutNode == null) {
                return null;
            }
        } while (!((Boolean) function1.invoke(layoutNode)).booleanValue());
        return layoutNode;
    }

    /**
     * EdgeEffect.getDistance exists only from API 31; on older platforms 0 is returned, so callers
     * that read this as the current stretch always see none there.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        }
        return 0.0f;
    }

    /**
     * Narrows to float before packing, so precision beyond float's 24-bit mantissa is lost;
     * 4294967296L is 1L << 32, which puts 1 in the upper word.
     */
    public static final long packDoubleToLong(double d) {
        return packFloatToLong((float) d, 4294967296L);
    }

    /**
     * Converts the int to float and packs it with 1 in the upper 32 bits: packIntToLong(14) gives
     * 0x1_4160_0000, because 14.0f has the bits 0x41600000. The composables below pass these
     * values as text sizes, where TextUnit reads that upper word as the sp unit type.
     */
    public static final long packIntToLong(int i) {
        return packFloatToLong(i, 4294967296L);
    }

    /**
     * Creates an empty, uniquely named file in the app cache directory. Names combine process id,
     * thread id and an index from 0 to 99, for example .font1234-5678-0. Returns null when there
     * is no cache directory or when all 100 names already exist or fail with IOException.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Putting pid and tid in the prefix keeps concurrent threads and processes from competing
        // for the same names; within one thread, createNewFile is atomic, so the first index that
        // does not yet exist is taken.
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i2 = 0; i2 < 100; i2++) {
            File file = new File(cacheDir, str + i2);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * API 26 is Android 8.0 (Oreo).
     */
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * API 30 is Android 11 (R).
     */
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Reports whether dest (rect2) lies further along the direction than source (rect), using
     * View's FOCUS_LEFT 17, FOCUS_UP 33, FOCUS_RIGHT 66 and FOCUS_DOWN 130; any other value
     * throws. For down, dest's bottom must pass source's bottom, and either dest's top passes
     * source's top or dest starts at or below source's bottom. Example: source top 0 and bottom 10
     * against dest 5 and 15 gives (0 < 5) && (10 < 15), true; dest 0 and 10 gives false because
     * nothing moves down.
     */
    public static boolean isStrictlyInDirection(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i == 130) {
                        return (rect.top < rect2.top || rect.bottom <= rect2.top) && rect.bottom < rect2.bottom;
                    }
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                // Right mirrors down on the horizontal axis: dest's right must pass source's
                // right, and dest's left must pass source's left unless dest starts at or after
                // source's right.
                return (rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right;
            }
            // Up: dest's top must be strictly above source's top, and dest's bottom above source's
            // bottom unless dest ends at or above source's top.
            return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top;
        }
        // Left: dest's left must be strictly left of source's left, and dest's right left of
        // source's right unless dest ends at or before source's left.
        return (rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left;
    }

    /**
     * True when bits 32 to 39 are all zero. Every value built by packFloatToLong with 1L << 32 has
     * bit 32 set and so returns false, while a raw float bit pattern with an empty upper word
     * returns true. Bits 40 and above are not examined.
     */
    public static final boolean hasNoTypeBits(long value) {
        TextUnit.Companion kinds = TextUnit.Companion;
        return (value & 0xff00000000L) == 0L;
    }

    /**
     * Scales the overlay color's (i2) alpha by f, rounding to the nearest int, then composites the
     * overlay over base color i. Example: overlay alpha 200 with f 0.5 becomes alpha 100 before
     * compositing. setAlphaComponent throws when the scaled alpha leaves 0 to 255, so alpha 200
     * with f 1.5 (300) throws IllegalArgumentException.
     */
    public static int blendColorAlpha(float f, int i, int i2) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    /**
     * Gap from the source's leading edge to the dest's near edge along the direction, clamped to 0
     * when they touch or overlap. Down: dest.top - source.bottom, so source bottom 100 and dest
     * top 120 give 20, while dest top 90 gives 0. Uses the same direction codes and exception as
     * isStrictlyInDirection.
     */
    public static int getGapInDirection(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i == 130) {
                        return Math.max(0, rect2.top - rect.bottom);
                    }
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return Math.max(0, rect2.left - rect.right);
            }
            return Math.max(0, rect.top - rect2.bottom);
        }
        return Math.max(0, rect.left - rect2.right);
    }

    /**
     * Returns a capacity large enough to hold size entries at a 0.75 load factor. Sizes 0 to 2
     * just add one; below 2^30 the result is size / 0.75 + 1 truncated, so 3 gives 5 and 12 gives
     * 17; from 2^30 on it saturates at Integer.MAX_VALUE. A negative size is returned unchanged.
     */
    public static int growCapacity(int size) {
        if (size >= 0) {
            if (size < 3) {
                return size + 1;
            }
            if (size < 1073741824) {
                return (int) (size / 0.75f + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return size;
    }

    /**
     * Merges two strings by alternating characters, starting with str. str must be the same length
     * as str1 or exactly one longer: "ace" and "bd" give "abcde", and two empty strings give "".
     * Any other length difference throws IllegalArgumentException.
     */
    public static String interleaveStrings(String str, String str1) {
        if (str.length() - str1.length() >= 0 && str.length() - str1.length() <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str1.length());
            for (int i = 0; i < str.length(); i++) {
                sb.append(str.charAt(i));
                // Only false on the final step when str is one character longer, so its last
                // character is appended alone.
                if (str1.length() > i) {
                    sb.append(str1.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * Shows an alert dialog with a title, a message and two buttons. onDismiss (function03) goes
     * to the dialog itself, while both labels and both clicks go into one ContentLambda that
     * builds the button area. In the caller's mask i, each parameter owns three bits starting at
     * bit 1: title at bits 1-3, message at 4-6, and so on up to onDismiss at bits 19-21.
     */
    public static final void TwoButtonDialog(final String str, final String str2, final String str3, final String str4, final Function0 function0, final Function0 function02, final Function0 function03, Composer composer, final int i) {
        // These checks run before the restart group opens, so a null argument throws without
        // leaving a composer group unbalanced.
        Checks.paramNotNull("title", str);
        Checks.paramNotNull("message", str2);
        Checks.paramNotNull("primaryButton", str3);
        Checks.paramNotNull("secondaryButton", str4);
        Checks.paramNotNull("primaryButtonClick", function0);
        Checks.paramNotNull("secondaryButtonClick", function02);
        Checks.paramNotNull("onDismiss", function03);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1741874261);
        // For each slot the caller left at zero, the composer is asked whether the argument
        // changed, and the slot gets 4 (changed) or 2 (same) shifted into place; slots the caller
        // already filled are kept as given. Strings are compared with changed and lambdas by
        // identity with changedInstance.
        int i2 = (i & 14) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(str3) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.changed(str4) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 131072 : 65536;
        }
        if ((i & 3670016) == 0) {
            i2 |= composerImpl.changedInstance(function03) ? 1048576 : 524288;
        }
        // 2995931 covers bit 0 and all seven slots, and 599186 is the pattern with value 2 (same)
        // in every slot. Any changed slot or a set bit 0 rebuilds the dialog, as does a composer
        // that refuses to skip.
        if ((2995931 & i2) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shape, fill modifier and container color are the same theme constants that
            // OneButtonDialog and ThreeButtonDialog use, so the three dialogs look alike.
            Shape shape = ThemeShapes.SHAPES.cardShape;
            Modifier fill = androidx.compose.foundation.layout.d_2.a;
            long containerColor = ThemeColorValues.PRIMARY_SURFACE;
            // The str and str2 TextLambdas are built with different int arguments, and every
            // lambda receives i2 so it can pass the resolved change bits on. ((i2 >> 18) & 14)
            // moves onDismiss's slot from bits 19-21 down to bits 1-3, because onDismiss is
            // alertDialog's first parameter.
            ScaffoldComposable.alertDialog(function03, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1429197667, true, new ContentLambda(str3, function0, i2, str4, function02)), fill, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 17383199, true, new TextLambda(str, i2, 0)), (Function2) ComposableLambdaKt.composableLambda(composerImpl, 740673632, true, new TextLambda(str2, i2, 1)), shape, containerColor, 0L, null, composerImpl, ((i2 >> 18) & 14) | 0x186db0, 384);
        }
        // Closing the restart group returns a scope when this call can be re-run on its own; the
        // StringsActionLambda registered here captures every argument plus the caller's original
        // mask i.
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope((Function2) new StringsActionLambda(str, str2, str3, str4, function0, function02, function03, i));
        }
    }

    public static int getCenterDistanceInDirection(int i, Rect rect, Rect rect2) {
        if (i == 33 || i == 130) {
            return Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2)));
        }
        if (i != 17 && i != 66) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.abs((rect.top + (rect.height() / 2)) - (rect2.top + (rect2.height() / 2)));
    }

    /**
     * One-button version of TwoButtonDialog with the same shape, color and dismiss wiring, using a
     * single LabeledActionLambda for the button. onDismiss (function02) sits in bits 13-15 of the
     * mask.
     */
    public static final void OneButtonDialog(final String str, final String str2, final String str3, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        Checks.paramNotNull("title", str);
        Checks.paramNotNull("message", str2);
        Checks.paramNotNull("primaryButton", str3);
        Checks.paramNotNull("primaryButtonClick", function0);
        Checks.paramNotNull("onDismiss", function02);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1240596108);
        int i2 = (i & 14) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(str3) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 16384 : 8192;
        }
        // 46811 covers bit 0 and the five slots; 9362 sets only bits 1, 4, 7, 10 and 13, which is
        // value 2 (same) in each slot.
        if ((46811 & i2) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Shape shape = ThemeShapes.SHAPES.cardShape;
            Modifier fill = androidx.compose.foundation.layout.d_2.a;
            long containerColor = ThemeColorValues.PRIMARY_SURFACE;
            // (i2 >> 12) & 14 moves onDismiss's slot from bits 13-15 down to bits 1-3, where
            // alertDialog expects its first parameter.
            ScaffoldComposable.alertDialog(function02, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1902321340, true, new LabeledActionLambda(str3, function0, i2, 0)), fill, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 256762754, true, new TextLambda(str, i2, 2)), (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1336304801, true, new TextLambda(str2, i2, 3)), shape, containerColor, 0L, null, composerImpl, ((i2 >> 12) & 14) | 0x186db0, 384);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda receives all five arguments and the original mask i, so a restart
            // rebuilds the same dialog.
            v.updateScope((Function2) new OneButtonDialogUpdater(str, str2, str3, function0, function02, i, 1));
        }
    }

    /**
     * Memory-maps the whole content behind uri read-only. Returns null when the resolver gives no
     * descriptor or when an IOException occurs while opening, sizing or mapping.
     * Try-with-resources closes both the stream and the descriptor before the method returns; a
     * MappedByteBuffer stays valid after its channel is closed, so the caller can still read the
     * buffer.
     */
    public static MappedByteBuffer mapFontFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                // The size is read once, so content that grows after this point is not part of the
                // mapping.
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Wraps TwoButtonDialog with four fixed string resources, so only the three callbacks vary.
     * The callee's string slots are passed as 0, which makes TwoButtonDialog ask the composer
     * about those strings itself.
     */
    public static final void DefaultTwoButtonDialog(final Function0 function0, final Function0 function02, final Function0 function03, Composer composer, final int i) {
        Checks.paramNotNull("primaryButtonClick", function0);
        Checks.paramNotNull("secondaryButtonClick", function02);
        Checks.paramNotNull("onDismiss", function03);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1340110898);
        int i2 = (i & 14) == 0 ? (composerImpl.changedInstance(function0) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changedInstance(function03) ? 256 : 128;
        }
        // 731 covers bit 0 and the three callback slots; 146 sets bits 1, 4 and 7, the all-same
        // pattern for them.
        if ((i2 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting by 12 moves this function's slots 0-2 (bits 1-9) up to TwoButtonDialog's
            // slots 4-6 (bits 13-21), where its three callbacks sit. Each mask keeps exactly one
            // of those slots, for example 57344 for bits 13-15.
            int i3 = i2 << 12;
            TwoButtonDialog(StringResources_androidKt.stringResource(2131820649, composerImpl, 0), StringResources_androidKt.stringResource(2131820648, composerImpl, 0), StringResources_androidKt.stringResource(2131820645, composerImpl, 0), StringResources_androidKt.stringResource(2131820647, composerImpl, 0), function0, function02, function03, composerImpl, (i3 & 57344) | (i3 & 458752) | (i3 & 3670016));
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures the three callbacks and the original mask.
            v.updateScope((Function2) new DefaultDialogUpdater(function0, function02, function03, i, 9));
        }
    }

    /**
     * From API 31, returns the distance that onPullDistance reports as consumed. Before that,
     * onPull has no return value, so the whole deltaDistance is reported as consumed.
     */
    public static float onEdgeEffectPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * ORs the float's raw bits into the low 32 bits of j. The 4294967295L mask stops sign
     * extension: -1.0f has the bits 0xBF800000, which without the mask would widen to
     * 0xFFFFFFFFBF800000 and overwrite j's upper word. j must have an empty low word, or the two
     * bit patterns mix.
     */
    public static final long packFloatToLong(float f, long j) {
        long floatToIntBits = Float.floatToIntBits(f) & 4294967295L;
        TextUnit.Companion kinds = TextUnit.Companion;
        return j | floatToIntBits;
    }

    /**
     * Every method except GET and HEAD is treated as carrying a body, so POST, PUT, DELETE and
     * OPTIONS all return true.
     */
    public static final boolean isHttpMethodWithBody(String str) {
        Checks.paramNotNull("method", str);
        return (Checks.areEqual(str, "GET") || Checks.areEqual(str, "HEAD")) ? false : true;
    }

    /**
     * Clickable card row: drawable i at the start, a column with title over message that takes the
     * remaining width, and a right arrow at the end. Bits of i3 mark the arguments the caller
     * omitted; an omitted slot is filled with 6 instead of being compared. Only an omitted click
     * (bit 3) gets a replacement value, EmptyAction.
     */
    public static final void TitledMessageCard(final int i, final String str, final String str2, final Function0 function0, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("title", str);
        Checks.paramNotNull("message", str2);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1279525188);
        int i4;
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (composerImpl.changed(i) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerImpl.changed(str2) ? 256 : 128;
        }
        int i5 = i3 & 8;
        Function0 function02;
        if (i5 != 0) {
            i4 |= 3072;
            function02 = function0;
        } else if ((i2 & 7168) == 0) {
            function02 = function0;
            i4 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        } else {
            function02 = function0;
        }
        // 5851 covers bit 0 and four slots; 1170 sets bits 1, 4, 7 and 10, the all-same pattern.
        if ((i4 & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default is applied only on the path that runs the body, after the skip check, so
            // a skipped call never needs it.
            if (i5 != 0) {
                function02 = EmptyAction.INSTANCE;
            }
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(companion, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            // The interaction source is remembered without a key: it is created when the slot
            // still holds the empty marker, which happens on first composition, and reused
            // afterwards, so press state survives recomposition.
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endReplaceGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) source;
            // The click wrapper is rebuilt only when the callback changed or nothing is stored
            // yet; otherwise the stored SwitchableFunction0 is reused, so the clickable modifier
            // sees the same lambda instance.
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function02);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function02, 3);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.g(modifier, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            // Every layout node in this class is emitted the same way: choose a measure policy,
            // read the compound key hash and the current locals, then start a reusable node,
            // creating it while the composer is inserting and reusing the existing one otherwise.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            // A node can only be emitted into a composer that has an applier; invalidApplier
            // throws, so the throw null after it is never reached.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy and locals are pushed through the ComposeUiNode setters on every
            // pass.
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when it differs from the stored one,
            // which avoids a write on every recomposition.
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, boxContent, composerImpl, composerImpl, 2058660585);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, rowContent, composerImpl, composerImpl, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image is drawable resource i, sized 78 through the layout helper; its content
            // description is null, so accessibility services get no label for it.
            ImageKt.Image(PainterResources_androidKt.painterResource(i, composerImpl, 0), null, androidx.compose.foundation.layout.d_2.e(companion, 78), null, null, 0.0f, null, composerImpl, 440, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            Modifier weighted = rowScope.weight(companion, 1.0f, true);
            composerImpl.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = androidx.compose.ui.layout.a_2.i(weighted);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
                I1_2.y(columnHash, composerImpl, columnHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, columnContent, composerImpl, composerImpl, 2058660585);
            // The title size comes from a dimension resource converted through SharedUtils.toSp,
            // while the message uses the fixed packed 14. (i4 >> 3) & 14 passes the title's slot
            // (bits 4-6) to the text call's first slot.
            long titleSize = SharedUtils.toSp(PrimitiveResources_androidKt.dimensionResource(2131100455, composerImpl, 0), composerImpl);
            long titleColor = ComposeColor.TEXT_DEFAULT;
            TextComposable.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleHolder.of(titleColor, titleSize, null, null, 0, 0L, 16777212), composerImpl, (i4 >> 3) & 14, 0, 65534);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(companion, 7), composerImpl);
            long messageSize = packIntToLong(14);
            long messageColor = ThemeColorValues.MESSAGE_TEXT;
            FontWeight messageWeight = FontWeight.Companion.getNormal();
            // (i4 >> 6) & 14 does the same for the message's slot (bits 7-9).
            TextComposable.text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleHolder.of(messageColor, messageSize, messageWeight, null, 0, 0L, 16777208), composerImpl, (i4 >> 6) & 14, 0, 65534);
            composerImpl.endReplaceGroup();
            // endNode and the two endReplaceGroup calls close the column opened above, in reverse
            // order of opening, before the arrow is added to the row.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // The arrow is always shown here, unlike ImageTextRow, where it depends on a flag.
            IconComposable.iconVector(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE), null, null, ThemeColorValues.ARROW_TINT, composerImpl, 3120, 4);
            I1_2.B(composerImpl, false, true, false, false);
            I1_2.B(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures the click as held in function02 together with the
            // original masks i2 and i3.
            v.updateScope((Function2) new TitledTextLambda(i, str, str2, function02, i2, i3));
        }
    }

    /**
     * Full-width row on BACKGROUND_DEFAULT: text filling the free width, a rounded edit label with
     * its own click, and a check icon. A click elsewhere on the row calls onClick (function0), and
     * the label calls onEditClick (function02). z shows or hides the check by setting its alpha to
     * 1 or 0, so the icon keeps its space and the text width does not jump when selection changes.
     */
    public static final void TextWithEditRow(final String str, final boolean z, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        Checks.paramNotNull("text", str);
        Checks.paramNotNull("onClick", function0);
        Checks.paramNotNull("onEditClick", function02);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-408504376);
        int i2 = (i & 14) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 2048 : 1024;
        }
        // 5851 covers bit 0 and the four slots; 1170 is the all-same pattern.
        if ((i2 & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.a, ComposeColor.BACKGROUND_DEFAULT, RectangleShapeKt.getRectangleShape());
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endReplaceGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function0);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                // The row-wide click wrapper is kept apart from the label's click below, and each
                // is keyed on its own callback.
                K2 = new SwitchableFunction0(function0, 4);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.g(background, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, boxContent, composerImpl, composerImpl, 2058660585);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float padding = 16;
            Modifier rowPadding = androidx.compose.foundation.layout.a_2.n(companion, padding, 14);
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a_2.i(rowPadding);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, rowContent, composerImpl, composerImpl, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Row text uses size 19, packed as in packIntToLong.
            TextStyle textStyleHolder = TextStyleHolder.of(0L, packIntToLong(19), null, null, 0, 0L, 16777213);
            Modifier r = rowScopeInstance.weight(companion, 1.0f, true);
            // i2 & 14 passes the text's own slot through unchanged, because text is the first
            // parameter of both calls.
            TextComposable.text(str, r, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, i2 & 14, 1572864, 65532);
            String editLabel = StringResources_androidKt.stringResource(2131820900, composerImpl, 0);
            long editColor = ThemeColorValues.EDIT_LABEL_TEXT;
            FontWeight editWeight = FontWeight.Companion.getMedium();
            // The edit label gets a background with RoundedCornerShape(20) and inner spacing 12
            // and 2 through the layout helper.
            Modifier editModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.d(companion, ThemeColorValues.EDIT_LABEL_BACKGROUND, RoundedCornerShapeKt.RoundedCornerShape(20)), 12, 2);
            composerImpl.startReplaceGroup(1157296644);
            // The label's click wrapper is remembered and keyed on onEditClick alone, so a change
            // to the row callback does not rebuild it.
            boolean g2 = composerImpl.changed(function02);
            Object K3 = composerImpl.rememberedValue();
            if (g2 || K3 == empty) {
                K3 = new SwitchableFunction0(function02, 5);
                composerImpl.updateRememberedValue(K3);
            }
            composerImpl.endReplaceGroup();
            TextComposable.text(editLabel, androidx.compose.foundation.a_2.h(editModifier, (Function0) K3), editColor, 0L, null, editWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131032);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            // The check drawable is composed on every pass; z only switches the alpha between 1
            // and 0. Its content description is "check".
            IconComposable.iconPainter(PainterResources_androidKt.painterResource(2131165373, composerImpl, 0), "check", AlphaKt.alpha(companion, z ? 1.0f : 0.0f), 0L, composerImpl, 56, 8);
            I1_2.B(composerImpl, false, true, false, false);
            I1_2.B(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope((Function2) new TextWithEditRowUpdater(str, z, function0, function02, i));
        }
    }

    /**
     * Clickable row with a 32-size circular icon on PRIMARY_SURFACE, text filling the remaining
     * width, and an arrow shown only when z is true. An omitted z defaults to true and an omitted
     * click to NoOpAction; both defaults are applied only when the body runs, after the skip
     * check.
     */
    public static final void ImageTextRow(final int i, final String str, boolean z, final Function0 function0, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("text", str);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(875156583);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (composerImpl.changed(i) ? 4 : 2) | i2 : i2;
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerImpl.changed(str) ? 32 : 16;
        }
        int i5 = i3 & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerImpl.changed(z) ? 256 : 128;
        }
        int i6 = i3 & 8;
        Function0 function02;
        if (i6 != 0) {
            i4 |= 3072;
            function02 = function0;
        } else if ((i2 & 7168) == 0) {
            function02 = function0;
            i4 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        } else {
            function02 = function0;
        }
        // 5851 and 1170 cover bit 0 and the four slots, as in TitledMessageCard.
        if ((i4 & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                z = true;
            }
            if (i6 != 0) {
                function02 = NoOpAction.INSTANCE;
            }
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(companion, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endReplaceGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function02);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function02, 6);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.g(modifier, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, boxContent, composerImpl, composerImpl, 2058660585);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, rowContent, composerImpl, composerImpl, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(i, composerImpl, 0), null, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.e(companion, 32), ThemeColorValues.PRIMARY_SURFACE, RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, composerImpl, 56, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            long packIntToLong = packIntToLong(17);
            long textColor = ComposeColor.TEXT_DEFAULT;
            TextStyle textStyleHolder = TextStyleHolder.of(textColor, packIntToLong, null, null, 0, 0L, 16777212);
            Modifier weighted = rowScopeInstance.weight(companion, 1.0f, true);
            // (i4 >> 3) & 14 passes the text's slot (bits 4-6) to the text call's first slot.
            TextComposable.text(str, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, (i4 >> 3) & 14, 0, 65532);
            // The conditional arrow sits in its own replace group so the composer can tell the
            // shape with the arrow from the shape without it when z flips.
            composerImpl.startReplaceGroup(1472837809);
            if (z) {
                IconComposable.iconVector(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE), null, null, ThemeColorValues.ARROW_TINT, composerImpl, 3120, 4);
            }
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            composerImpl.endReplaceGroup();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda receives the resolved z and click, so a restart reuses the values
            // already chosen.
            v.updateScope((Function2) new AppComponentHolder(i, str, z, function02, i2, i3));
        }
    }

    /**
     * Row with text filling the free width and a check icon that is composed only when z is true.
     * Unlike TextWithEditRow, an unselected row has no icon node at all, so the text's weighted
     * share grows into that space.
     */
    public static final void CheckableRow(final String str, final boolean z, final Function0 function0, Composer composer, final int i) {
        Checks.paramNotNull("text", str);
        Checks.paramNotNull("onClick", function0);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(924723973);
        int i2 = (i & 14) == 0 ? i | (composerImpl.changed(str) ? 4 : 2) : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        // 731 covers bit 0 and the three slots; 146 is the all-same pattern, as in
        // DefaultTwoButtonDialog.
        if ((i2 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.a, ComposeColor.BACKGROUND_DEFAULT, RectangleShapeKt.getRectangleShape());
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endReplaceGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function0);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function0, 7);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.g(background, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, boxContent, composerImpl, composerImpl, 2058660585);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float padding = 16;
            Modifier rowPadding = androidx.compose.foundation.layout.a_2.n(companion, padding, 14);
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a_2.i(rowPadding);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, rowContent, composerImpl, composerImpl, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            TextStyle textStyleHolder = TextStyleHolder.of(0L, packIntToLong(19), null, null, 0, 0L, 16777213);
            Modifier r = rowScopeInstance.weight(companion, 1.0f, true);
            TextComposable.text(str, r, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, i2 & 14, 1572864, 65532);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            // The replace group around the optional check keeps slot positions stable when z
            // changes between passes.
            composerImpl.startReplaceGroup(-868283690);
            if (z) {
                IconComposable.iconPainter(PainterResources_androidKt.painterResource(2131165373, composerImpl, 0), "check", null, 0L, composerImpl, 56, 12);
            }
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            composerImpl.endReplaceGroup();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures text, flag, click and the original mask.
            v.updateScope((Function2) new ContentLambda(str, z, function0, i));
        }
    }

    /**
     * Returns an immutable one-entry map holding the first entry in map's iteration order. An
     * empty map makes next() throw NoSuchElementException, and the singleton map throws
     * UnsupportedOperationException on put or remove. For a HashMap, the first entry is not the
     * first one inserted in general.
     */
    public static final Map firstEntryAsMap(Map map) {
        Checks.paramNotNull("<this>", map);
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Checks.exprNotNull("with(...)", singletonMap);
        return singletonMap;
    }

    /**
     * Column holding an optional section header and, below it, a card-shaped box on
     * BACKGROUND_DEFAULT whose inner column runs the caller's content. i goes to
     * SectionHeader.header. 0, which is also the value used when i is omitted, leaves out both the
     * header and the 8-size spacer after it.
     */
    public static final void ContentWithOptionalIcon(int i, final Function3 function3, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("content", function3);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2113114657);
        int i4 = i3 & 1;
        int i5;
        if (i4 != 0) {
            i5 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i5 = i2 | (composerImpl.changed(i) ? 4 : 2);
        } else {
            i5 = i2;
        }
        if ((i3 & 2) != 0) {
            i5 |= 48;
        } else if ((i2 & 112) == 0) {
            i5 |= composerImpl.changedInstance(function3) ? 32 : 16;
        }
        // 91 covers bit 0 and two slots; 18 sets bits 1 and 4, meaning both are same.
        if ((i5 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                i = 0;
            }
            composerImpl.startReplaceGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = androidx.compose.ui.layout.a_2.i(companion);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.setNode(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.setNode(composerImpl, columnLocals, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
                I1_2.y(columnHash, composerImpl, columnHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, columnContent, composerImpl, composerImpl, 2058660585);
            // The optional header is wrapped in a replace group so adding or removing it does not
            // shift the slots of the card below.
            composerImpl.startReplaceGroup(-1960209196);
            if (i != 0) {
                SectionHeader.header(i, null, composerImpl, i5 & 14, 2);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(companion, 8), composerImpl);
            }
            composerImpl.endReplaceGroup();
            Modifier background = androidx.compose.foundation.a_2.d(companion, ComposeColor.BACKGROUND_DEFAULT, ThemeShapes.SHAPES.cardShape);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 boxContent = androidx.compose.ui.layout.a_2.i(background);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, boxContent, composerImpl, composerImpl, 2058660585);
            // i10 and the shift at the content call carry content's slot through: bits 4-6 move up
            // by 6 to bits 10-12 and are masked with 7168, then move back down by 6 and are masked
            // with 112, landing in bits 4-6 again as the second slot of the content call.
            int i10 = (i5 << 6) & 7168;
            composerImpl.startReplaceGroup(-483455358);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int innerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 innerContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, innerColumnPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, innerLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), innerHash)) {
                I1_2.y(innerHash, composerImpl, innerHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, innerContent, composerImpl, composerImpl, 2058660585);
            // The content gets ColumnScopeInstance as its receiver; slot 0 is set to 6 rather than
            // compared, because that receiver is the same singleton on every pass.
            function3.invoke(ColumnScopeInstance.INSTANCE, composerImpl, ((i10 >> 6) & 112) | 6);
            composerImpl.endReplaceGroup();
            I1_2.B(composerImpl, true, false, false, false);
            I1_2.B(composerImpl, true, false, false, false);
            // This endNode and the two endReplaceGroup calls after it close the outer column that
            // was opened first.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda receives the resolved i, 0 when it was omitted, along with both
            // original masks.
            v.updateScope((Function2) new ContentWithOptionalIconUpdater(i, i2, i3, 2, function3));
        }
    }

    /**
     * Writes a bundle as field i with a length header. A null bundle writes nothing, so the field
     * is simply absent from the parcel. The header placeholder must come first and the size patch
     * last, because writeSizeHeader patches the position that writeHeaderPlaceholder returned.
     */
    public static void writeBundleToParcel(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeBundle(bundle);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Full-width clickable button drawn on a two-color gradient in the card shape: a 32-size
     * circular icon, text in BACKGROUND_DEFAULT color filling the free width, and a right arrow.
     * An omitted click defaults to EmptyClickAction, applied only when the body runs.
     */
    public static final void PurchaseButton(final String str, final Function0 function0, Composer composer, final int i, final int i2) {
        Checks.paramNotNull("text", str);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1929310512);
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 14) == 0 ? i | (composerImpl.changed(str) ? 4 : 2) : i;
        int i4 = i2 & 2;
        Function0 function02;
        if (i4 != 0) {
            i3 |= 48;
            function02 = function0;
        } else if ((i & 112) == 0) {
            function02 = function0;
            i3 |= composerImpl.changedInstance(function0) ? 32 : 16;
        } else {
            function02 = function0;
        }
        // 91 and 18 cover bit 0 and the two slots, the same pair that ContentWithOptionalIcon
        // uses.
        if ((i3 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                function02 = EmptyClickAction.INSTANCE;
            }
            androidx.compose.ui.graphics.Color.Companion tokenMarker = androidx.compose.ui.graphics.Color.Companion;
            // The gradient's two end colors are fixed ARGB longs, turned into Compose colors by
            // the Color factory.
            long startColor = androidx.compose.ui.graphics.ColorKt.Color(4285539031L);
            Long start = startColor;
            long endColor = androidx.compose.ui.graphics.ColorKt.Color(4290462402L);
            Brush brush = GradientBrushes.gradient(ListHelpers.listOf(new Long[]{start, endColor}));
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a_2.c(brush, ThemeShapes.SHAPES.cardShape, 4);
            float padding = 16;
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(background, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endReplaceGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function02);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function02, 8);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endReplaceGroup();
            Modifier clickable = androidx.compose.foundation.a_2.g(modifier, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, boxContent, composerImpl, composerImpl, 2058660585);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, rowContent, composerImpl, composerImpl, 2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(2131165505, composerImpl, 0), "purchase", androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.e(companion, 32), ThemeColorValues.PURCHASE_ICON_BACKGROUND, RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, composerImpl, 56, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            TextStyle textStyleHolder = TextStyleHolder.of(0L, packIntToLong(17), null, null, 0, 0L, 16777213);
            // (i3 & 14) passes the text's own slot through, since text is the first parameter of
            // both calls.
            TextComposable.text(str, rowScopeInstance.weight(companion, 1.0f, true), ComposeColor.BACKGROUND_DEFAULT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, (i3 & 14) | 384, 1572864, 65528);
            IconComposable.iconVector(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE), null, null, ThemeColorValues.ARROW_TINT, composerImpl, 3120, 4);
            I1_2.B(composerImpl, false, true, false, false);
            I1_2.B(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures the click as held in function02 together with both
            // original masks.
            v.updateScope((Function2) new PurchaseButtonUpdater(str, function02, i, i2, 8));
        }
    }

    /**
     * Uses the same header protocol as writeBundleToParcel. A null array writes no field, while an
     * empty array still writes a header and a zero-length array.
     */
    public static void writeByteArrayToParcel(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeByteArray(bArr);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Divider takes no parameters, so i is the whole mask: it skips only when i is 0 and the
     * composer may skip.
     */
    public static final void Divider(Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1372356563);
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A single spacer is the whole divider; its modifier chain sets the dimensions through
            // the layout helpers and adds a rectangular PRIMARY_SURFACE background.
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.q(Modifier.Companion, 16, 0.0f, 0.0f, 0.0f, 14), 1).then(androidx.compose.foundation.layout.d_2.a), ThemeColorValues.PRIMARY_SURFACE, RectangleShapeKt.getRectangleShape()), composerImpl);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope((Function2) new DividerUpdater(i));
        }
    }

    /**
     * Writes a strong binder reference as a headered field; a null binder skips the field. The
     * payload is the binder reference written by Parcel, not data read from the binder.
     */
    public static void writeBinderToParcel(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeStrongBinder(iBinder);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Three-button dialog whose nine parameters occupy slots 0-8 (bits 1-27) of i. All three
     * labels and clicks go into one ThreeButtonContentLambda, and onDismiss goes to the dialog.
     */
    public static final void ThreeButtonDialog(final String str, final String str2, final String str3, final String str4, final String str5, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, Composer composer, final int i) {
        Checks.paramNotNull("title", str);
        Checks.paramNotNull("message", str2);
        Checks.paramNotNull("firstButton", str3);
        Checks.paramNotNull("secondButton", str4);
        Checks.paramNotNull("thirdButton", str5);
        Checks.paramNotNull("firstButtonClick", function0);
        Checks.paramNotNull("secondButtonClick", function02);
        Checks.paramNotNull("thirdButtonClick", function03);
        Checks.paramNotNull("onDismiss", function04);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(210857504);
        int i2 = (i & 14) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(str2) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changed(str3) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.changed(str4) ? 2048 : 1024;
        }
        if ((57344 & i) == 0) {
            i2 |= composerImpl.changed(str5) ? 16384 : 8192;
        }
        if ((458752 & i) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 131072 : 65536;
        }
        if ((3670016 & i) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 1048576 : 524288;
        }
        if ((29360128 & i) == 0) {
            i2 |= composerImpl.changedInstance(function03) ? 8388608 : 4194304;
        }
        if ((234881024 & i) == 0) {
            i2 |= composerImpl.changedInstance(function04) ? 67108864 : 33554432;
        }
        // 0xb6db6db covers bit 0 and the nine slots; 38347922 equals 0x2492492, which is value 2
        // (same) in every slot.
        if ((0xb6db6db & i2) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Shape shape = ThemeShapes.SHAPES.cardShape;
            Modifier fill = androidx.compose.foundation.layout.d_2.a;
            long containerColor = ThemeColorValues.PRIMARY_SURFACE;
            // (i2 >> 24) & 14 moves onDismiss's slot from bits 25-27 down to bits 1-3 for
            // alertDialog's first parameter.
            ScaffoldComposable.alertDialog(function04, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 349950056, true, new ThreeButtonContentLambda(str3, function0, i2, str4, function02, str5, function03)), fill, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 877344106, true, new TextLambda(str, i2, 4)), (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1141041131, true, new TextLambda(str2, i2, 5)), shape, containerColor, 0L, null, composerImpl, ((i2 >> 24) & 14) | 0x186db0, 384);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures all nine arguments and the original mask.
            v.updateScope((Function2) new MultiStringActionLambda(str, str2, str3, str4, str5, function0, function02, function03, function04, i));
        }
    }

    /**
     * The flags i2 go straight to writeToParcel. The Parcelable writes itself directly after the
     * header with no length of its own, because the header's size covers it.
     */
    public static void writeParcelableToParcel(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcelable.writeToParcel(parcel, i2);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Builds a price-choice dialog from string resources and passes the four callbacks on to
     * ThreeButtonDialog. An omitted i defaults to -1. A negative i picks a third-button text
     * formatted with the fixed argument 15; otherwise i is formatted through
     * SharedUtils.formatValue.
     */
    public static final void PriceDialog(final String str, int i, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("price", str);
        Checks.paramNotNull("firstButtonClick", function0);
        Checks.paramNotNull("secondButtonClick", function02);
        Checks.paramNotNull("thirdButtonClick", function03);
        Checks.paramNotNull("onDismiss", function04);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1094036192);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i2 : i2;
        int i5 = i3 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            i4 |= composerImpl.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i3 & 16) != 0) {
            i4 |= 24576;
        } else if ((57344 & i2) == 0) {
            i4 |= composerImpl.changedInstance(function03) ? 16384 : 8192;
        }
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else if ((458752 & i2) == 0) {
            i4 |= composerImpl.changedInstance(function04) ? 131072 : 65536;
        }
        // 0x5b6db covers bit 0 and the six slots; 74898 sets bits 1, 4, 7, 10, 13 and 16, the
        // all-same pattern.
        if ((0x5b6db & i4) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                i = -1;
            }
            String title = StringResources_androidKt.stringResource(2131820889, composerImpl, 0);
            String message;
            // An empty price selects a message resource without a placeholder; otherwise the price
            // fills a format string. Each branch opens a replace group with its own key, so
            // switching between an empty and a non-empty price replaces the group instead of
            // reusing its slots.
            if (str.length() == 0) {
                composerImpl.startReplaceGroup(181730938);
                message = StringResources_androidKt.stringResource(2131820888, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(181731028);
                message = StringResources_androidKt.stringResource(2131820883, new Object[]{str}, composerImpl, 64);
            }
            composerImpl.endReplaceGroup();
            String firstButton = StringResources_androidKt.stringResource(2131820885, composerImpl, 0);
            String secondButton = StringResources_androidKt.stringResource(2131820884, composerImpl, 0);
            String thirdButton;
            // The same branch-keyed replace groups separate the two third-button texts.
            if (i < 0) {
                composerImpl.startReplaceGroup(181731313);
                thirdButton = StringResources_androidKt.stringResource(2131820886, new Object[]{15}, composerImpl, 64);
            } else {
                composerImpl.startReplaceGroup(181731442);
                thirdButton = StringResources_androidKt.stringResource(2131820887, new Object[]{SharedUtils.formatValue(i)}, composerImpl, 64);
            }
            composerImpl.endReplaceGroup();
            // Shifting by 9 moves this function's callback slots 2-5 (bits 7-18) to
            // ThreeButtonDialog's slots 5-8 (bits 16-27). The five strings get empty slots, so the
            // callee compares them itself.
            int i8 = i4 << 9;
            ThreeButtonDialog(title, message, firstButton, secondButton, thirdButton, function0, function02, function03, function04, composerImpl, (i8 & 458752) | (i8 & 3670016) | (i8 & 29360128) | (i8 & 234881024));
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures i as resolved here, -1 when it was omitted, along with
            // both original masks.
            v.updateScope((Function2) new StringIntActionLambda(str, i, function0, function02, function03, function04, i2, i3));
        }
    }

    /**
     * Writes a string field with a header. A null string writes no field, while an empty string
     * writes a header and the empty string.
     */
    public static void writeStringToParcel(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeString(str);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Slider row for a value from 2.0 to 15.1: an icon, a label showing the current value or a
     * special text at 15.1, and the slider with a hint aligned to its bottom end. The value and
     * its one-decimal text live in remembered state seeded from f on first composition only, so
     * later calls with a different f do not reset them. function1 defaults to EmptyFloatFunction.
     */
    public static final void RatingBar(final float f, Function1 function1, Composer composer, final int i, final int i2) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1812144317);
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 14) == 0 ? (composerImpl.changed(f) ? 4 : 2) | i : i;
        int i4 = 2 & i2;
        Function1 function12;
        if (i4 != 0) {
            i3 |= 48;
            function12 = function1;
        } else if ((i & 112) == 0) {
            function12 = function1;
            i3 |= composerImpl.changedInstance(function1) ? 32 : 16;
        } else {
            function12 = function1;
        }
        // 91 and 18 cover bit 0 and the two slots.
        if ((i3 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                function12 = EmptyFloatFunction.INSTANCE;
            }
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Structural equality means writing an equal value does not invalidate the state's
            // readers.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (K == empty) {
                K = SnapshotStateKt.mutableStateOf(Float.valueOf(f), policy);
                composerImpl.updateRememberedValue(K);
            }
            composerImpl.endReplaceGroup();
            MutableState valueState = (MutableState) K;
            composerImpl.startReplaceGroup(-492369756);
            Object K2 = composerImpl.rememberedValue();
            if (K2 == empty) {
                // String.format uses the default locale, so 4.0f becomes "4.0" where the decimal
                // separator is a dot and "4,0" where it is a comma.
                K2 = SnapshotStateKt.mutableStateOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)), policy);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endReplaceGroup();
            State textState = (MutableState) K2;
            Modifier.Companion companion = Modifier.Companion;
            float padding = 16;
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(companion, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            composerImpl.startReplaceGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.i(modifier);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, boxContent, composerImpl, composerImpl, 2058660585);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, rowContent, composerImpl, composerImpl, 2058660585);
            Painter painter = PainterResources_androidKt.painterResource(2131165515, composerImpl, 0);
            Modifier iconSize = androidx.compose.foundation.layout.d_2.e(companion, 32);
            long surfaceColor = ThemeColorValues.PRIMARY_SURFACE;
            ImageKt.Image(painter, null, androidx.compose.foundation.a_2.d(iconSize, surfaceColor, RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, composerImpl, 56, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            String label;
            // 15.1 is the slider's upper end and has its own label
            if (((Number) valueState.getValue()).floatValue() == 15.1f) {
                composerImpl.startReplaceGroup(-838685115);
                label = StringResources_androidKt.stringResource(2131820853, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-838685049);
                // In the other case the text state fills the placeholder of a format string, so
                // the label shows the one-decimal value.
                label = StringResources_androidKt.stringResource(2131820852, new Object[]{(String) textState.getValue()}, composerImpl, 64);
            }
            composerImpl.endReplaceGroup();
            TextComposable.text(label, androidx.compose.foundation.layout.d_2.h(companion, 100), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleHolder.of(0L, packIntToLong(17), null, null, 0, 0L, 16777213), composerImpl, 48, 1572864, 65532);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicy innerBoxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
            composerImpl.startReplaceGroup(-1323940314);
            int innerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 innerContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, innerBoxPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, innerLocals, setLocalMap);
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), innerHash)) {
                I1_2.y(innerHash, composerImpl, innerHash, setHash);
            }
            ContentStarter.invokeAndStartGroup(0, innerContent, composerImpl, composerImpl, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float floatValue = ((Number) valueState.getValue()).floatValue();
            // The range ends at 15.1, the value the label and hint treat specially, so only the
            // slider's top position shows the alternate text.
            ClosedFloatingPointRange range = RangesKt.rangeTo(2.0f, 15.1f);
            SliderColors colors = ScaffoldComposable.sliderColors(ComposeColor.BACKGROUND_DEFAULT, ThemeColorValues.SLIDER_ACTIVE_TRACK, surfaceColor, composerImpl, 3462);
            composerImpl.startReplaceGroup(511388516);
            // onValueChange is rebuilt when either state object changes identity; SettingsLambda
            // receives both states.
            boolean g = composerImpl.changed(valueState) | composerImpl.changed(textState);
            Object K3 = composerImpl.rememberedValue();
            if (g || K3 == empty) {
                K3 = new SettingsLambda(valueState, 11, textState);
                composerImpl.updateRememberedValue(K3);
            }
            composerImpl.endReplaceGroup();
            Function1 onValueChange = (Function1) K3;
            composerImpl.startReplaceGroup(511388516);
            boolean g2 = composerImpl.changed(function12) | composerImpl.changed(valueState);
            Object K4 = composerImpl.rememberedValue();
            if (g2 || K4 == empty) {
                // ModeSelectAction receives the caller's callback and the value state; it is
                // passed as the slider's onValueChangeFinished, which Slider calls when the user
                // finishes a change.
                K4 = new ModeSelectAction(function12, valueState, 3);
                composerImpl.updateRememberedValue(K4);
            }
            composerImpl.endReplaceGroup();
            // steps 0 keeps the slider continuous, so the value can land anywhere between 2.0 and
            // 15.1.
            SliderKt.Slider(floatValue, onValueChange, null, false, range, 0, (Function0) K4, null, colors, composerImpl, 0, 172);
            composerImpl.startReplaceGroup(-838684126);
            // The hint under the slider uses the same string resource as the 15.1 label, so it is
            // hidden at 15.1, where the label already shows that text.
            if (((Number) valueState.getValue()).floatValue() != 15.1f) {
                String hint = StringResources_androidKt.stringResource(2131820853, composerImpl, 0);
                long hintSize = packIntToLong(13);
                FontWeight hintWeight = FontWeight.Companion.getNormal();
                long hintColor = ThemeColorValues.HINT_TEXT;
                TextStyle textStyleHolder = TextStyleHolder.of(hintColor, hintSize, hintWeight, null, 0, 0L, 16777208);
                TextComposable.text(hint, boxScope.align(companion, Alignment.Companion.getBottomEnd()), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, 0, 0, 65532);
            }
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            composerImpl.endReplaceGroup();
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures the original f and the callback as held in function12, so
            // a restart seeds nothing new, because the state is already remembered.
            v.updateScope((Function2) new RatingBarUpdater(f, function12, i, i2));
        }
    }

    /**
     * Writes a String[] field with a header; a null array skips the field.
     */
    public static void writeStringArrayToParcel(Parcel parcel, int i, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeStringArray(strArr);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Writes a string list field with a header; the raw List goes to writeStringList, which
     * expects String elements.
     */
    public static void writeStringListToParcel(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeStringList(list);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Decides whether candidate rect2 beats rect3 as the next focus target from source rect in
     * direction i. rect2 can win only if it overlaps the source's beam, the band across the
     * direction of travel, and rect3 does not. It then wins outright when rect3 is not fully past
     * the source's leading edge, or whenever the move is left or right. For up and down, it wins
     * when its gap is smaller than the distance to rect3's far edge.
     */
    public static boolean isBestFocusCandidate(int i, Rect rect, Rect rect2, Rect rect3) {
        boolean overlapsInDirection = overlapsInDirection(i, rect, rect2);
        boolean overlapsInDirection2 = overlapsInDirection(i, rect, rect3);
        if (!overlapsInDirection2 && overlapsInDirection) {
            if (i != 17) {
                if (i != 33) {
                    if (i != 66) {
                        if (i != 130) {
                            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        }
                        // Down: rect3's top above the source's bottom means rect3 is not wholly
                        // below the source, so the in-beam rect2 wins.
                        if (rect.bottom > rect3.top) {
                            return true;
                        }
                    } else if (rect.right > rect3.left) {
                        return true;
                    }
                } else if (rect.top < rect3.bottom) {
                    return true;
                }
            } else if (rect.left < rect3.right) {
                return true;
            }
            // Horizontal moves stop here with rect2 winning; vertical moves go on to compare
            // distances.
            if (i != 17 && i != 66) {
                int gapInDirection = getGapInDirection(i, rect, rect2);
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
                            // Example for down: source bottom 100 and rect2 top 120 give a gap of
                            // 20; rect3 bottom 130 gives 30, and 20 < 30, so rect2 wins. max(1,
                            // ...) keeps the bound at least 1, so a zero gap still wins even when
                            // rect3 ends level with the source.
                            return gapInDirection < Math.max(1, rect3.bottom - rect.bottom);
                        }
                        return gapInDirection < Math.max(1, rect3.right - rect.right);
                    }
                    return gapInDirection < Math.max(1, rect.top - rect3.top);
                }
                return gapInDirection < Math.max(1, rect.left - rect3.left);
            }
            return true;
        }
        return false;
    }

    /**
     * Writes an array field: header, element count, then for each element either 0 for null or an
     * int length followed by the element's bytes. For a non-null element a 1 is written first, the
     * element writes itself, and the code then seeks back to overwrite that int with the number of
     * bytes written, such as 12 for a 12-byte element, before seeking to the end again.
     */
    public static void writeParcelableArrayToParcel(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // dataPosition marks the length int and dataPosition2 the first byte of the
                // element, 4 bytes later; dataPosition3 - dataPosition2 is therefore the element's
                // size alone.
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, i2);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Beam test: for left and right, the rects' vertical extents overlap; for up and down, their
     * horizontal extents overlap. Edges that only touch count as overlapping because the
     * comparisons are >= and <=, so source top 0 and bottom 10 overlaps another rect with top 10
     * and bottom 20 for a left move.
     */
    public static boolean overlapsInDirection(int i, Rect rect, Rect rect2) {
        if (i != 17 && i != 66) {
            if (i != 33 && i != 130) {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
            return rect2.right >= rect.left && rect2.left <= rect.right;
        }
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
    }

    /**
     * Same layout as writeParcelableArrayToParcel, but each element is written with flags 0 and
     * cast to Parcelable, so a non-Parcelable element throws ClassCastException.
     */
    public static void writeParcelableListToParcel(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Closes and swallows IOException, and ignores a null argument; runtime exceptions thrown by
     * close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    /**
     * Writes the field tag with the upper 16 bits all ones and a zero placeholder for the payload
     * size, then returns the position just after the placeholder, which writeSizeHeader later uses
     * to patch in the size. fieldId must fit in 16 bits, because any higher bits are lost under
     * the ones ORed into the upper half.
     */
    public static int writeHeaderPlaceholder(int fieldId, Parcel parcel) {
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Rounds away from zero, using ceil for zero and positive values and floor for negative ones,
     * then negates: 2.3 gives -3, -2.3 gives 3 and 0 gives 0. Outside int range the cast
     * saturates, and a saturated Integer.MIN_VALUE stays MIN_VALUE after negation because it
     * overflows; NaN casts to 0.
     */
    public static final int truncateTowardZeroNegated(float f) {
        return ((int) (f >= 0.0f ? (float) Math.ceil(f) : (float) Math.floor(f))) * (-1);
    }

    /**
     * Patches the size placeholder written by writeHeaderPlaceholder; callerPos is the position it
     * returned, so the placeholder is the four bytes just before it. Example: a header starting at
     * 0 returns 8; if the payload ends at 20, 12 is written at position 4 and the position goes
     * back to 20 so later writes append.
     */
    public static void writeSizeHeader(int callerPos, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(callerPos - 4);
        dest.writeInt(end - callerPos);
        dest.setDataPosition(end);
    }

    /**
     * openRawResource throws Resources.NotFoundException for an unknown id before any file is
     * touched. The finally block closes the stream whatever copyStreamToFile returns or throws,
     * and closeQuietly accepts the null left by a failed open.
     */
    public static boolean copyRawResourceToFile(File destinationFile, Resources res, int id) {
        InputStream is = null;
        try {
            is = res.openRawResource(id);
            return copyStreamToFile(destinationFile, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Packs i into the low 16 bits and i2 into the upper 16: i 3 and i2 8 give 0x00080003. i must
     * fit in 16 bits or it spills into i2's half, and any bits of i2 above 16 are shifted out.
     */
    public static void writeShortPair(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | (i2 << 16));
    }

    /**
     * Copies source into destination in 1024-byte chunks, truncating any existing file first.
     * StrictMode disk writes are allowed while copying, and the previous thread policy is restored
     * in finally even on failure. On IOException it logs and returns false, and the file may hold
     * partial content. source is not closed here; the caller owns it.
     */
    public static boolean copyStreamToFile(File destination, InputStream source) {
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(destination, false);
            byte[] buf = new byte[1024];
            while (true) {
                int len = source.read(buf);
                if (len == -1) {
                    break;
                }
                out.write(buf, 0, len);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(out);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    /**
     * These seven abstract instance methods are not called by the static members of this class,
     * and only a subclass instance can provide them.
     */
    public abstract Method findFieldMethod(Class paramClass, Field paramField);

    public abstract Constructor findConstructor(Class paramClass);

    public abstract Object callSuspending(Continuation paramContinuation);

    public abstract String[] getEnumNames(Class paramClass);

    public abstract boolean isSupportedType(Class paramClass);

    public abstract Object handleInputEventUri(Uri paramUri, InputEvent paramInputEvent, Continuation paramContinuation);

    public abstract Object loadFromUri(Uri paramUri, Continuation paramContinuation);

    /**
     * Scaffold showing a voice list: the top bar gets the back callback, and the content gets the
     * list, selected index i, the click callback and the Android Context read from LocalContext.
     * It never checks whether it may skip, so its body runs every time it is invoked.
     */
    public static final void VoiceList(final List list, final int i, final Function1 function1, final Function0 function0, Composer composer, final int i2) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-90058035);
        // Reading LocalContext through consume makes this call depend on that composition local.
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        long containerColor = ThemeColorValues.PRIMARY_SURFACE;
        Function2 topBar = ComposableLambdaKt.composableLambda(composerImpl, 797308434, true, new SettingsContent(function0, i2, 10));
        Function3 content = ComposableLambdaKt.composableLambda(composerImpl, 175258251, true, new VoiceListScaffoldLambda(list, i, function1, i2, context));
        ScaffoldComposable.scaffold(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L, content, composerImpl, 384, 12779520, 98299);
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateScope((Function2) new VoiceListUpdater(list, i, function1, function0, i2));
        }
    }

    /**
     * Voice picker screen: it resolves a SecondaryVoiceViewModel, from the current
     * ViewModelStoreOwner when none is passed, collects its voices, selected index and selected
     * voice as Compose state, and renders VoiceList. Each time the selected voice string changes,
     * a launched effect built from that state and onVoiceSelected runs. List clicks go to the view
     * model's onVoiceClicked(int).
     */
    public static final void SecondaryVoiceScreen(final Function1 function1, final Function0 function0, SecondaryVoiceViewModel secondaryVoiceViewModel, Composer composer, final int i, final int i2) {
        int i3;
        SecondaryVoiceViewModel secondaryVoiceViewModel2;
        Checks.paramNotNull("onVoiceSelected", function1);
        Checks.paramNotNull("onBack", function0);
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-453815793);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composerImpl.changedInstance(function1) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.changedInstance(function0) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 128;
        }
        // Skipping is allowed only when the view model was omitted (bit 2 of i2). A passed view
        // model is never compared, so such a call always runs the body.
        if (i4 == 4 && (i3 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            secondaryVoiceViewModel2 = secondaryVoiceViewModel;
        } else {
            // Default expressions sit between startDefaults and endDefaults so the composer tracks
            // them as one group.
            composerImpl.startDefaults();
            // When bit 0 of i is set and defaults are still valid, the default group is skipped
            // and the passed view model is reused. Either way, ANDing with -897 (~896) clears bits
            // 7-9, the view model's slot.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (i4 != 0) {
                    i3 &= -897;
                }
                secondaryVoiceViewModel2 = secondaryVoiceViewModel;
            } else if (i4 != 0) {
                composerImpl.startReplaceGroup(1890788296);
                // Without a ViewModelStoreOwner there is no store to hold the view model, so this
                // throws IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // The factory comes from LocalContext cast to ComponentActivity, so composing this
                // default with any other context throws ClassCastException. The extras come from
                // the owner when it provides defaults, otherwise CreationExtras.Empty.
                ViewModelProvider.Factory factory = ((ComponentActivity) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getDefaultViewModelProviderFactory();
                composerImpl.startReplaceGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With a null key, lookup goes by class alone, so every call under the same owner
                // gets the same SecondaryVoiceViewModel instance.
                ViewModel viewModel = ViewModelKt.viewModel(SecondaryVoiceViewModel.class, owner, null, factory, extras, composerImpl, 36936, 0);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                secondaryVoiceViewModel2 = (SecondaryVoiceViewModel) viewModel;
                i3 &= -897;
            } else {
                secondaryVoiceViewModel2 = secondaryVoiceViewModel;
            }
            composerImpl.endDefaults();
            // Reading these three collected states makes the function recompose whenever any of
            // the flows emits.
            State voices = SnapshotStateKt.collectAsState(secondaryVoiceViewModel2.getVoices(), null, composerImpl, 8, 1);
            State selectedIndex = SnapshotStateKt.collectAsState(secondaryVoiceViewModel2.getSelectedIndex(), null, composerImpl, 8, 1);
            State selectedVoice = SnapshotStateKt.collectAsState(secondaryVoiceViewModel2.getSelectedVoice(), null, composerImpl, 8, 1);
            String value = (String) selectedVoice.getValue();
            composerImpl.startReplaceGroup(511388516);
            // The effect lambda is rebuilt when the selected-voice state object or the callback
            // changes identity. launchedEffect is keyed on the selected string itself, so a new
            // voice restarts the effect.
            boolean g = composerImpl.changed(selectedVoice) | composerImpl.changed(function1);
            Object K = composerImpl.rememberedValue();
            if (g || K == Composer.Companion.getEmpty()) {
                K = new VoiceSelectionEffect(selectedVoice, function1, null);
                composerImpl.updateRememberedValue(K);
            }
            composerImpl.endReplaceGroup();
            ComposeCalls.launchedEffect(value, (Function2) K, composerImpl);
            // ((i3 << 6) & 7168) moves onBack's slot from bits 4-6 to VoiceList's fourth slot at
            // bits 10-12. The click is a new function reference on every pass, bound to the
            // resolved view model.
            VoiceList((List) voices.getValue(), ((Number) selectedIndex.getValue()).intValue(), new SelectVoiceFunction(1, secondaryVoiceViewModel2, SecondaryVoiceViewModel.class, "onVoiceClicked", "onVoiceClicked(I)V", 0), function0, composerImpl, ((i3 << 6) & 7168) | 8);
        }
        ScopeUpdateScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // The re-run lambda captures the resolved view model together with both callbacks and
            // the original masks.
            v.updateScope((Function2) new VoiceListUpdater(i, i2, 9, function1, function0, secondaryVoiceViewModel2));
        }
    }
}
