/*
 * Standalone static helpers for key events, theming, futures, focus search, array sets, packed
 * floats, fonts, operation arguments and byte escaping; none calls another, so each can be changed
 * on its own. BackHandler and rememberBooleanState must run during composition with the composer
 * passed in and keep their objects in that composer's remembered slots. handleUnhandledKeyEvent
 * keeps its data in view tags, and the remaining helpers work only on their arguments.
 */
package app.util;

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

import app.ui.compose.SettingsContent;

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
 * Library members merged into UiUtils that nothing in the app calls; kept here, lines unchanged,
 * out of the build (the real libraries do this work).
 */
public abstract class UiUtilsInternals {
    /**
     * Acts only below API 28, where it keeps a KeyEventTag on v under a view tag. A new event is
     * remembered weakly and its key code is looked up among the tag's captured keys: a hit returns
     * true, and anything else, including every call on API 28 and up, returns false.
     */
    public static boolean handleUnhandledKeyEvent(View v, KeyEvent event) {
        Field field = ViewParentHelper.cachedField;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < 28) {
            ArrayList arrayList = KeyEventTag.trackedViews;
            KeyEventTag keyEventTag = (KeyEventTag) v.getTag(2131296688);
            if (keyEventTag == null) {
                keyEventTag = new KeyEventTag();
                keyEventTag.listenerViews = null;
                keyEventTag.capturedKeys = null;
                keyEventTag.lastEvent = null;
                v.setTag(2131296688, keyEventTag);
            }
            Reference weakReference = keyEventTag.lastEvent;
            // The same KeyEvent object seen a second time skips the lookup and returns false, so
            // one event is not claimed twice.
            if (weakReference == null || weakReference.get() != event) {
                keyEventTag.lastEvent = new WeakReference(event);
                if (keyEventTag.capturedKeys == null) {
                    keyEventTag.capturedKeys = new SparseArray();
                }
                SparseArray sparseArray = keyEventTag.capturedKeys;
                WeakReference weakReference2 = null;
                // Action 1 is KeyEvent.ACTION_UP. The up removes the key code's entry, so a later
                // press of that key finds no leftover capture; other actions only read the entry.
                if (event.getAction() == 1) {
                    int indexOfKey = sparseArray.indexOfKey(event.getKeyCode());
                    if (indexOfKey >= 0) {
                        weakReference2 = (WeakReference) sparseArray.valueAt(indexOfKey);
                        sparseArray.removeAt(indexOfKey);
                    }
                }
                WeakReference weakReference3 = weakReference2 == null ? (WeakReference) sparseArray.get(event.getKeyCode()) : weakReference2;
                if (weakReference3 != null) {
                    View view = (View) weakReference3.get();
                    if (view != null && view.isAttachedToWindow()) {
                        ArrayList arrayList2 = (ArrayList) view.getTag(2131296689);
                        if (arrayList2 != null) {
                            for (int size = arrayList2.size() - 1; size >= 0; size--) {
                                p_2.t(arrayList2.get(size));
                                throw null;
                            }
                        }
                    }
                    // true is returned whenever an entry existed, even if its view has been
                    // collected or is detached from the window.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the colour of the attribute's resource when resourceId is non-zero, its raw data
     * when resourceId is zero, and i2 when resolveAttribute gives null. For example, an unresolved
     * attribute with i2 set to Color.BLACK returns Color.BLACK.
     */
    public static int resolveThemeInt(Context context, int i, int i2) {
        Integer valueOf = null;
        TypedValue b02 = SharedUtils.resolveAttribute(context, i);
        if (b02 != null) {
            int i3 = b02.resourceId;
            if (i3 != 0) {
                valueOf = Integer.valueOf(ContextResourceUtils.getColor(context, i3));
            } else {
                valueOf = Integer.valueOf(b02.data);
            }
        }
        return valueOf != null ? valueOf.intValue() : i2;
    }

    /**
     * Makes the same choice as resolveThemeInt but has no default. The lookup goes through
     * resolveAttributeOrThrow with the view's canonical class name, and the colour is read with
     * the view's context.
     */
    public static int resolveThemeAttrValue(View view, int i) {
        Context context = view.getContext();
        Context context2 = view.getContext();
        TypedValue c02 = SharedUtils.resolveAttributeOrThrow(i, context2, view.getClass().getCanonicalName());
        int i2 = c02.resourceId;
        return i2 != 0 ? ContextResourceUtils.getColor(context, i2) : c02.data;
    }

    /**
     * Precondition: the future is already done; otherwise an IllegalStateException is thrown
     * before any get. An InterruptedException from get is recorded in z and get is retried. When
     * get finally returns or throws something else, the thread's interrupt flag is set again if z
     * is true, so the interruption is not lost.
     */
    public static void getUninterruptibly(Future future) throws ExecutionException {
        boolean z = false;
        if (!future.isDone()) {
            throw new IllegalStateException(UtilityHelpers.formatMessage("Future was expected to be done: %s", future));
        }
        while (true) {
            try {
                future.get();
                if (!z) {
                    return;
                }
                break;
            } catch (InterruptedException e) {
                z = true;
            } catch (Throwable th) {
                if (z) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        Thread.currentThread().interrupt();
    }

    /**
     * Walks the chain from layoutNode.c0.e through child links, looking only at nodes whose
     * kindSet has bit 8, and searches delegates depth-first. It returns the first FocusTarget
     * whose isEligible() is true, or null when there is none. The outer walk stops as soon as a
     * head's aggregateKindSet has bit 8 clear.
     */
    public static final FocusTarget findFocusTargetNode(LayoutNode layoutNode) {
        ModifierNode head = layoutNode.c0.e;
        int aggregate = head.aggregateKindSet & 8;
        ModifierNode found = null;
        if (aggregate != 0) {
            outer:
            for (; head != null; head = head.child) {
                if ((head.kindSet & 8) != 0) {
                    ModifierNode node = head;
                    NodeVector pending = null;
                    while (node != null) {
                        if (node instanceof FocusTarget) {
                            // An ineligible FocusTarget goes no further: control moves straight to
                            // the next pending node, so its own delegates are never examined.
                            if (((FocusTarget) node).isEligible()) {
                                found = node;
                                break outer;
                            }
                        } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingNodeBase) {
                            ModifierNode delegate = ((DelegatingNodeBase) node).firstDelegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    // With two or more matching delegates, the first one, held in
                                    // node, moves onto pending along with each later match. For
                                    // example, matches A and C leave pending holding A then C and
                                    // node null, so the walk resumes from NodeUtils.popFrom.
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            // a single matching delegate is searched in place
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = NodeUtils.popFrom(pending);
                    }
                }
                if ((head.aggregateKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return (FocusTarget) found;
    }

    /**
     * Finds obj among the entries whose hash is i. A binary search over hashes comes first, then a
     * scan right and then left through neighbours with the same hash, comparing values with
     * Checks.areEqual. An empty set returns -1, and a negative search result is returned as it is.
     */
    public static final int indexOfValueInArraySet(HashedArraySet arraySet, Object obj, int i) {
        int index;
        Checks.paramNotNull("<this>", arraySet);
        int i2 = arraySet.size;
        if (i2 == 0) {
            return -1;
        }
        try {
            int[] hashes = arraySet.hashes;
            index = ArraySearch.binarySearch(arraySet.size, i, hashes);
        } catch (IndexOutOfBoundsException unused) {
            // An out-of-range index here means size and hashes disagree; it is reported as a
            // ConcurrentModificationException rather than as an index error.
            throw new ConcurrentModificationException();
        }
        if (index < 0 || Checks.areEqual(obj, arraySet.values[index])) {
            return index;
        }
        int i3 = index + 1;
        while (i3 < i2 && arraySet.hashes[i3] == i) {
            if (Checks.areEqual(obj, arraySet.values[i3])) {
                return i3;
            }
            i3++;
        }
        for (int i4 = index - 1; i4 >= 0 && arraySet.hashes[i4] == i; i4--) {
            if (Checks.areEqual(obj, arraySet.values[i4])) {
                return i4;
            }
        }
        // When no value matches, the result is the complement of the first index after the run of
        // equal hashes. For example, hashes [3, 5, 5, 5, 9] with i = 5 and no match give ~4, which
        // is -5.
        return ~i3;
    }

    /**
     * Unpacks x and y from j with OffsetBits and returns false if either is NaN or infinite, and
     * true otherwise.
     */
    public static final boolean isFiniteSize(long j) {
        return (Float.isInfinite(OffsetBits.getX(j)) || Float.isNaN(OffsetBits.getX(j)) || Float.isInfinite(OffsetBits.getY(j)) || Float.isNaN(OffsetBits.getY(j))) ? false : true;
    }

    /**
     * Returns true for every j except OffsetBits.UNSPECIFIED itself.
     */
    public static final boolean isUnspecifiedSize(long j) {
        int i = OffsetBits.COMPANION_MARKER;
        return j != OffsetBits.UNSPECIFIED;
    }

    /**
     * Builds an immutable one-entry map from the pair's first and second through
     * Collections.singletonMap.
     */
    public static Map singletonMapOf(ValuePair valuePair) {
        Checks.paramNotNull("pair", valuePair);
        Map singletonMap = Collections.singletonMap(valuePair.first, valuePair.second);
        Checks.exprNotNull("singletonMap(...)", singletonMap);
        return singletonMap;
    }

    /**
     * When i2 & 1 is set, z counts as defaulted and becomes true; when i2 & 2 is set, function0's
     * bits are filled in as 48. Otherwise the composer's change checks add 4 or 2 for z and 32 or
     * 16 for function0, unless i already carries those bits. With nothing changed, i4 is 2 | 16 =
     * 18, and since 18 & 19 == 18 a skipping composer skips the body. A changed z gives 4 | 16 =
     * 20, so the body runs.
     */
    public static final void BackHandler(boolean z, Function0 function0, Composer composer, int i, int i2) {
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(-361453782);
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = (composerImpl.changedBoolean(z) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i2 & 2) != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= composerImpl.changed(function0) ? 32 : 16;
        }
        if ((i4 & 19) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                z = true;
            }
            // currentOnBack follows the latest function0 through rememberUpdatedState, so the
            // BackHandlerState built once below holds a state whose value keeps up with function0
            // without being rebuilt.
            MutableStateRef currentOnBack = ComposeUtils.rememberUpdatedState(function0, composerImpl);
            composerImpl.startReplaceGroup(-971159753);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            if (K == empty) {
                K = new BackHandlerState(z, currentOnBack);
                composerImpl.updateRememberedValue(K);
            }
            BackHandlerState backHandlerState = (BackHandlerState) K;
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-971159481);
            // The enable effect is rebuilt when the state object or z changes, and
            // Effects.sideEffect runs it after each composition.
            boolean g = composerImpl.changed(backHandlerState) | composerImpl.changedBoolean(z);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new BackHandlerEnableEffect(backHandlerState, z);
                composerImpl.updateRememberedValue(K2);
            }
            Function0 function02 = (Function0) K2;
            composerImpl.endGroup(false);
            Effects.sideEffect(function02, composerImpl);
            CompositionLocalKey localOwner = BackDispatcherLocals.LOCAL_OWNER;
            composerImpl.startReplaceGroup(-2068013981);
            BackDispatcherOwner owner = (BackDispatcherOwner) composerImpl.consume(localOwner);
            composerImpl.startReplaceGroup(1680121597);
            // The owner lookup tries three sources in turn: the LOCAL_OWNER composition local,
            // then the view tree walked up from the current View through the ViewTreeKey lookups,
            // then the Context chain. If all three fail, an IllegalStateException is thrown.
            if (owner == null) {
                View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
                Checks.paramNotNull("<this>", view);
                owner = (BackDispatcherOwner) SequenceHelpers.firstOrNull(SequenceHelpers.mapNotNull(SequenceBuilders.generate(view, ViewTreeKey.PARENT_LOOKUP), ViewTreeKey.OWNER_LOOKUP));
            }
            composerImpl.endGroup(false);
            if (owner == null) {
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                // walk the wrapper chain until a dispatcher owner or a plain context is reached
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof BackDispatcherOwner)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        // A context that is not a ContextWrapper ends the search with null, even
                        // if it implements BackDispatcherOwner itself.
                        context = null;
                    }
                    owner = (BackDispatcherOwner) context;
                    break;
                }
            }
            composerImpl.endGroup(false);
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner".toString());
            }
            BackDispatcher dispatcher = owner.getDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composerImpl.startReplaceGroup(-971159120);
            // The disposable callback is rebuilt when the dispatcher, lifecycle owner or state
            // changes, and the effect is given the lifecycle owner and dispatcher as its keys.
            boolean g2 = composerImpl.changed(dispatcher) | composerImpl.changed(lifecycleOwner) | composerImpl.changed(backHandlerState);
            Object K3 = composerImpl.rememberedValue();
            if (g2 || K3 == empty) {
                K3 = new BackHandlerDisposable(0, dispatcher, lifecycleOwner, backHandlerState);
                composerImpl.updateRememberedValue(K3);
            }
            Function1 function12 = (Function1) K3;
            composerImpl.endGroup(false);
            Effects.disposableEffect(lifecycleOwner, dispatcher, function12, composerImpl);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            // When endRestartGroup returns a scope, its updateBlock gets a BackHandlerRestarter
            // holding z after defaulting, along with function0, i and i2.
            v.updateBlock = new BackHandlerRestarter(z, function0, i, i2, 0);
        }
    }

    /**
     * x's raw bits fill the high 32 bits and y's the low 32. The mask stops a negative y int from
     * sign-extending over x. For example, x = 1f (0x3F800000) and y = -1f (0xBF800000) pack to
     * 0x3F800000BF800000.
     */
    public static final long packFloatPair(float x, float y) {
        long highBits = Float.floatToRawIntBits(x);
        long packed = (Float.floatToRawIntBits(y) & 4294967295L) | (highBits << 32);
        int i = OffsetBits.COMPANION_MARKER;
        return packed;
    }

    /**
     * Same modifier-chain walk as findFocusTargetNode, but the first FocusTarget found is taken
     * whether or not it is eligible. A target and layoutNode.n() both go through Checks.notNull.
     * The result combines the target's rootNode, z, layoutNode and that holder.
     */
    public static final FocusOrder findFocusProperties(LayoutNode layoutNode, boolean z) {
        ModifierNode head = layoutNode.c0.e;
        int aggregate = head.aggregateKindSet & 8;
        ModifierNode found = null;
        if (aggregate != 0) {
            outer:
            for (; head != null; head = head.child) {
                if ((head.kindSet & 8) != 0) {
                    ModifierNode node = head;
                    NodeVector pending = null;
                    while (node != null) {
                        if (node instanceof FocusTarget) {
                            found = node;
                            break outer;
                        }
                        if ((node.kindSet & 8) != 0 && node instanceof DelegatingNodeBase) {
                            ModifierNode delegate = ((DelegatingNodeBase) node).firstDelegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }
                                        pending.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = NodeUtils.popFrom(pending);
                    }
                }
                if ((head.aggregateKindSet & 8) == 0) {
                    break;
                }
            }
        }
        Checks.notNull(found);
        ModifierNode rootNode = ((ModifierNode) (FocusTarget) found).rootNode;
        FocusStateHolder n = layoutNode.n();
        Checks.notNull(n);
        return new FocusOrder(rootNode, z, layoutNode, n);
    }

    /**
     * Each int parameter of the current operation owns bit 1 << i in pushedIntMask, so pushing the
     * same parameter twice throws an IllegalStateException. The operation's ints sit in the last
     * intCount slots before intArgsTop: with intArgsTop 10, intCount 3 and i 1, the value lands at
     * index 8.
     */
    public static final void pushIntArgument(OperationArgs operationArgs, int i, int i2) {
        int i3 = 1 << i;
        if ((operationArgs.pushedIntMask & i3) == 0) {
            operationArgs.pushedIntMask = i3 | operationArgs.pushedIntMask;
            operationArgs.intArgs[(operationArgs.intArgsTop - operationArgs.currentOperation().intCount) + i] = i2;
        } else {
            throw new IllegalStateException(("Already pushed argument " + operationArgs.currentOperation().intParamName(i)).toString());
        }
    }

    /**
     * Object counterpart of pushIntArgument, using pushedObjectMask, objectArgsTop and objectCount
     * in the same way, with the same error on a second push.
     */
    public static final void pushObjectArgument(OperationArgs operationArgs, int i, Object obj) {
        int i2 = 1 << i;
        if ((operationArgs.pushedObjectMask & i2) == 0) {
            operationArgs.pushedObjectMask = i2 | operationArgs.pushedObjectMask;
            operationArgs.objectArgs[(operationArgs.objectArgsTop - operationArgs.currentOperation().objectCount) + i] = obj;
        } else {
            throw new IllegalStateException(("Already pushed argument " + operationArgs.currentOperation().objectParamName(i)).toString());
        }
    }

    /**
     * Values that are not a Typeface pass through untouched. Weight is synthesized when i matches
     * 1 or 2 and the requested fontWeight reaches BOLD_THRESHOLD while the resolved weight lies
     * below it. Style is synthesized when i matches 1 or 3 and i2 differs from the resolved
     * fontStyle. With neither, obj is returned as it is.
     */
    public static final Object resolveTypefaceForWeight(int i, Object obj, TypefaceRequest typefaceRequest, FontWeightValue fontWeight, int i2) {
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        int style = 1;
        int synthesizeWeight;
        if (FontSynthesisCheck.matches(i, 1) || FontSynthesisCheck.matches(i, 2)) {
            ResolvedFontRequest resolvedFontRequest = (ResolvedFontRequest) typefaceRequest;
            if (!Checks.areEqual(resolvedFontRequest.fontWeight, fontWeight)) {
                FontWeightValue threshold = FontWeightValue.BOLD_THRESHOLD;
                if (fontWeight.compareWeight(threshold) >= 0 && Checks.compare(resolvedFontRequest.fontWeight.weight, threshold.weight) < 0) {
                    synthesizeWeight = 1;
                } else {
                    synthesizeWeight = 0;
                }
            } else {
                synthesizeWeight = 0;
            }
        } else {
            synthesizeWeight = 0;
        }
        int synthesizeStyle;
        // Java groups this as (not 1 and not 3) or same style, so style is synthesized only when i
        // matches 1 or 3 and the two styles differ.
        if (!FontSynthesisCheck.matches(i, 1) && !FontSynthesisCheck.matches(i, 3) || FontStyleUtil.styleEquals(i2, ((ResolvedFontRequest) typefaceRequest).fontStyle)) {
            synthesizeStyle = 0;
        } else {
            synthesizeStyle = 1;
        }
        if (synthesizeStyle == 0 && synthesizeWeight == 0) {
            return obj;
        }
        Typeface typeface;
        // Below API 28, style keeps its initial 1 (Typeface.BOLD) when only weight is synthesized.
        // It becomes 3 for weight plus italic, 2 for italic alone and 0 otherwise, including a
        // synthesized non-italic style.
        if (Build.VERSION.SDK_INT < 28) {
            int italic;
            if (synthesizeStyle != 0 && FontStyleUtil.styleEquals(i2, 1)) {
                italic = 1;
            } else {
                italic = 0;
            }
            if (italic != 0 && synthesizeWeight != 0) {
                style = 3;
            } else if (synthesizeWeight == 0) {
                style = italic != 0 ? 2 : 0;
            }
            typeface = Typeface.create((Typeface) obj, style);
        } else {
            // From API 28 an explicit weight is used: the requested one when weight is
            // synthesized, otherwise the resolved font's. Italic follows i2 when style is
            // synthesized, otherwise the resolved fontStyle.
            int weight = (synthesizeWeight == 0 ? ((ResolvedFontRequest) typefaceRequest).fontWeight : fontWeight).weight;
            boolean italic = synthesizeStyle != 0 ? FontStyleUtil.styleEquals(i2, 1) : FontStyleUtil.styleEquals(((ResolvedFontRequest) typefaceRequest).fontStyle, 1);
            typeface = WeightedTypefaceFactory.INSTANCE.create((Typeface) obj, weight, italic);
        }
        return typeface;
    }

    /**
     * Replaces hashes and values with new arrays of length i. size is not touched and earlier
     * entries are not carried over.
     */
    public static final void allocateArraySetStorage(HashedArraySet arraySet, int i) {
        Checks.paramNotNull("<this>", arraySet);
        arraySet.hashes = new int[i];
        arraySet.values = new Object[i];
    }

    /**
     * Remembers a mutable Boolean, starting false, once per call site. A StateSetter holding the
     * source and that state is rebuilt when either changes and is handed to Effects.launchedEffect
     * with stateSource as its key.
     */
    public static final MutableStateRef rememberBooleanState(StateSource stateSource, Composer composer, int i) {
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startReplaceGroup(-1805515472);
        composerImpl.startReplaceGroup(-492369756);
        Object K = composerImpl.rememberedValue();
        EmptyValue empty = ComposerCompanion.EMPTY;
        if (K == empty) {
            K = ComposeUtils.mutableStateOf(Boolean.FALSE, StatePolicy.DEFAULT);
            composerImpl.updateRememberedValue(K);
        }
        composerImpl.endGroup(false);
        MutableStateRef mutableState = (MutableStateRef) K;
        composerImpl.startReplaceGroup(2084875410);
        boolean g = composerImpl.changed(stateSource) | composerImpl.changed(mutableState);
        Object K2 = composerImpl.rememberedValue();
        if (g || K2 == empty) {
            K2 = new StateSetter(stateSource, mutableState, null);
            composerImpl.updateRememberedValue(K2);
        }
        Function2 collector = (Function2) K2;
        composerImpl.endGroup(false);
        Effects.launchedEffect(stateSource, collector, composerImpl);
        composerImpl.endGroup(false);
        return mutableState;
    }

    /**
     * Escapes each value from index 0 up to input.k(). Double quote, apostrophe and backslash get
     * a leading backslash, 7 to 13 get their letter escapes, other values from 32 to 126 are
     * copied as they are, and the rest become a backslash and three octal digits.
     */
    public static String escapeBytesToString(y_2 input) {
        StringBuilder sb = new StringBuilder(input.k());
        for (int i = 0; i < input.k(); i++) {
            int value = input.g(i);
            String escaped;
            if (value == 34) {
                escaped = "\\\"";
            } else if (value == 39) {
                escaped = "\\'";
            } else if (value == 92) {
                escaped = "\\\\";
            } else {
                switch (value) {
                    case 7:
                        escaped = "\\a";
                        break;
                    case 8:
                        escaped = "\\b";
                        break;
                    case 9:
                        escaped = "\\t";
                        break;
                    case 10:
                        escaped = "\\n";
                        break;
                    case 11:
                        escaped = "\\v";
                        break;
                    case 12:
                        escaped = "\\f";
                        break;
                    case 13:
                        escaped = "\\r";
                        break;
                    default:
                        // non-printable bytes become three-digit octal escapes
                        if (value < 32 || value > 126) {
                            // The digits add 48 ('0') to 2, 3 and 3 bits taken from high to low.
                            // For example, 200 gives \310, since 3·64 + 1·8 + 0 = 200; the
                            // continue then skips the shared append below.
                            sb.append('\\');
                            sb.append((char) (((value >>> 6) & 3) + 48));
                            sb.append((char) (((value >>> 3) & 7) + 48));
                            value = (value & 7) + 48;
                        }
                        sb.append((char) value);
                        continue;
                }
            }
            sb.append(escaped);
        }
        return sb.toString();
    }
}
