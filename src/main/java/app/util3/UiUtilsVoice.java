package app.util3;

import activity.BackDispatcher;
import activity.BackDispatcherOwner;
import activity.ViewTreeKey;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.work.p_2;

import arraysets.HashedArraySet;

import backhandler.BackDispatcherLocals;
import backhandler.BackHandlerDisposable;
import backhandler.BackHandlerEnableEffect;
import backhandler.BackHandlerRestarter;
import backhandler.BackHandlerState;

import brushes.GradientBrushes;

import callbacks.DefaultDialogUpdater;
import callbacks.VoiceListUpdater;

import changes.OperationArgs;

import app.lambda.Checks;

import colors.ColorMath;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.sytadex.tallera.ui.settings.secondaryVoice.SecondaryVoiceViewModel;

import composables.ComposableLambdaRef;
import composables.OneButtonDialogUpdater;

import composeutil.ComposeHelpers;
import composeutil.StringResources;

import composition.ComponentProcessor;

import contextcompat.ContextResourceUtils;

import coroutines.Continuation;
import coroutines.FlowStates;

import app.ui.compose.ContentWrapperLambda;
import ui.lambdas.LabeledActionLambda;
import ui.lambdas.MultiStringActionLambda;
import dialogs.PriceDialogUpdater;
import ui.lambdas.StringsActionLambda;
import ui.lambdas.TextLambda;

import edgeeffect.EdgeEffectApi21;
import edgeeffect.EdgeEffectApi31;

import extras.CreationExtrasDefaults;
import extras.CreationExtrasRef;

import focus.FocusOrder;
import focus.FocusStateHolder;

import fonts.FontStyleUtil;
import fonts.FontSynthesisCheck;
import fonts.FontWeightValue;
import fonts.ResolvedFontRequest;
import fonts.TypefaceRequest;
import fonts.WeightedTypefaceFactory;

import foundation.FoundationHelpers;
import foundation.ThreeButtonContentLambda;

import functions.Function1;
import functions.Function2;
import functions.Function3;

import geometry.OffsetBits;

import graphics.BrushRef;
import graphics.ColorTokens;
import graphics.ComposeColor;
import graphics.ShapeTokens;

import helpers.UtilityHelpers;

import interaction.InteractionSource;
import interaction.StateSetter;
import interaction.StateSource;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

import layouts.Arrangements;
import layouts.BoxPolicy;
import layouts.ColumnPolicy;
import layouts.ColumnScopeObject;
import layouts.RowPolicy;
import layouts.RowScopeObject;
import layouts.VerticalArrangement;

import lists.ListUtils;

import material.IconComposable;
import material.ScaffoldComposable;
import material.SliderColors;
import material.SliderComposable;
import material.SurfaceContainer;
import material.TextComposable;

import measure.MeasurePolicyRef;

import app.bingo.ui.ModeSelectAction;

import nodes.ComposeUiNodes;
import nodes.DelegatingNodeBase;
import nodes.FocusTarget;
import nodes.NodeConstructor;
import nodes.NodeSetter;
import nodes.NodeSetters;
import nodes.NodeUtils;

import owners.ViewModelOwners;

import painting.PainterRef;

import purchase.PurchaseButtonUpdater;

import ranges.FloatRange;

import ui.lambdas.ContentLambda;

import runtime.ComposeContentLambda;
import runtime.ComposeSlotTable;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalKey;
import runtime.Effects;
import runtime.MutableStateRef;
import runtime.NodeApplier;
import runtime.RestartScope;
import runtime.SlotComposer;
import runtime.StateHolder;
import runtime.StatePolicy;

import search.ArraySearch;

import sentinels.EmptyValue;

import sequences.SequenceBuilders;
import sequences.SequenceHelpers;

import settingsrows.AppComponentHolder;
import settingsrows.DividerUpdater;
import app.ui.compose.EmptyAction;
import settingsrows.EmptyClickAction;
import settingsrows.EmptyFloatFunction;
import app.ui.compose.NoOpAction;
import settingsrows.RatingBarUpdater;
import app.ui.compose.SwitchableFunction0;
import settingsrows.TextWithEditRowUpdater;
import app.ui.compose.TitledTextLambda;

import app.ui.compose2.SettingsContent;

import shapes.RoundedShapes;
import shapes.ShapeRef;

import app.settings.lambdas.SettingsLambda;

import state.ComposeUtils;

import textstyle.TextStyleHolder;

import theme.ContentWithOptionalIconUpdater;
import theme.SectionHeader;
import theme.ThemeColorValues;
import theme.ThemeShapes;

import app.support.SharedUtils;

import tuples.ValuePair;

import app.lambda.text.Alignments;
import app.lambda.text.BiasAlignment;
import app.lambda.text.EmptyModifier;
import app.lambda.text.HorizontalBias;
import ui.ModifierNode;
import ui.UiModifier;
import app.lambda.text.VerticalBias;

import units.TextUnitKind;
import units.TextUnitTypes;

import vectors.NodeVector;

import viewcompat.KeyEventTag;
import viewcompat.ViewParentHelper;

import viewmodels.ViewModelFactory;

import ui.voice.SelectVoiceFunction;
import ui.voice.VoiceListScaffoldLambda;
import voices.VoiceSelectionEffect;

/**
 * The secondary-voice composables merged into UiUtils, lines unchanged. They come into the build
 * with the voice screens (SecondaryVoiceViewModel, ui/voice, the settings top bar).
 */
public abstract class UiUtilsVoice {
    public static final void VoiceList(final List list, final int i, final Function1 function1, final Function0 function0, Composer composer, final int i2) {
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(-90058035);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
        long containerColor = ThemeColorValues.PRIMARY_SURFACE;
        ComposableLambdaRef topBar = ComponentProcessor.composableLambda(composerImpl, 797308434, new SettingsContent(function0, i2, 10));
        ComposableLambdaRef content = ComponentProcessor.composableLambda(composerImpl, 175258251, new VoiceListScaffoldLambda(list, i, function1, i2, context));
        SurfaceContainer.scaffold(null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, containerColor, 0L, content, composerImpl, 384, 12779520, 98299);
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new VoiceListUpdater(list, i, function1, function0, i2);
        }
    }

    /**
     * Bit 2 of i2 means no view model was passed. One is then obtained from the current
     * ViewModelStoreOwner, which must exist or an IllegalStateException is thrown.
     */
    public static final void SecondaryVoiceScreen(final Function1 function1, final Function0 function0, SecondaryVoiceViewModel secondaryVoiceViewModel, Composer composer, final int i, final int i2) {
        int i3;
        SecondaryVoiceViewModel secondaryVoiceViewModel2;
        Checks.paramNotNull("onVoiceSelected", function1);
        Checks.paramNotNull("onBack", function0);
        SlotComposer composerImpl = (SlotComposer) composer;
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
        // Skipping requires a defaulted view model and both lambdas unchanged. 146 = 2 + 16 + 128,
        // where 128 was set for the default.
        if (i4 == 4 && (i3 & 731) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
            secondaryVoiceViewModel2 = secondaryVoiceViewModel;
        } else {
            composerImpl.startDefaults();
            // With bit 0 of i set and defaults still valid, the defaults group is skipped and the
            // passed view model is kept.
            if ((i & 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (i4 != 0) {
                    // -897 is ~896 and clears the view model's field, since its value now comes
                    // from inside this call.
                    i3 &= -897;
                }
                secondaryVoiceViewModel2 = secondaryVoiceViewModel;
            } else if (i4 != 0) {
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelOwners.current(composerImpl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                ViewModelFactory factory = ComposeHelpers.defaultViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                // Creation extras come from the owner when it provides them, otherwise the empty
                // default.
                CreationExtrasRef extras = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner).e() : CreationExtrasDefaults.EMPTY;
                ViewModel viewModel = UtilityHelpers.obtainViewModel(SecondaryVoiceViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                secondaryVoiceViewModel2 = (SecondaryVoiceViewModel) viewModel;
                i3 &= -897;
            } else {
                secondaryVoiceViewModel2 = secondaryVoiceViewModel;
            }
            composerImpl.endDefaults();
            StateHolder voices = FlowStates.collectAsState(secondaryVoiceViewModel2.voices, composerImpl);
            StateHolder selectedIndex = FlowStates.collectAsState(secondaryVoiceViewModel2.selectedIndex, composerImpl);
            StateHolder selectedVoice = FlowStates.collectAsState(secondaryVoiceViewModel2.selectedVoice, composerImpl);
            String value = (String) selectedVoice.getValue();
            composerImpl.startReplaceGroup(511388516);
            boolean g = composerImpl.changed(selectedVoice) | composerImpl.changed(function1);
            Object K = composerImpl.rememberedValue();
            if (g || K == ComposerCompanion.EMPTY) {
                K = new VoiceSelectionEffect(selectedVoice, function1, null);
                composerImpl.updateRememberedValue(K);
            }
            composerImpl.endGroup(false);
            // The effect is keyed on the selected voice string, so it restarts each time that
            // value changes. Its block is rebuilt only when the state object or function1 changes.
            Effects.launchedEffect(value, (Function2) K, composerImpl);
            // (i3 << 6) & 7168 moves onBack's field (bits 4 to 6) to bits 10 to 12, VoiceList's
            // fourth parameter. The 8 sets the top bit of the list's field.
            VoiceList((List) voices.getValue(), ((Number) selectedIndex.getValue()).intValue(), new SelectVoiceFunction(1, secondaryVoiceViewModel2, SecondaryVoiceViewModel.class, "onVoiceClicked", "onVoiceClicked(I)V", 0), function0, composerImpl, ((i3 << 6) & 7168) | 8);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new VoiceListUpdater(i, i2, 9, function1, function0, secondaryVoiceViewModel2);
        }
    }
}
