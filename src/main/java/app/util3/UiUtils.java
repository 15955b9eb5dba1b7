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

public abstract class UiUtils {
    public static boolean enabled;
    public static Method cachedMethod;

    /**
     * Does work only below API 28; on later versions it always returns false. Per-view state lives
     * in a KeyEventTag kept in the view's tag slot and created on first use.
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
            // The last event is held weakly and compared by identity. The same event reaching this
            // view again is not processed twice, and the tag does not keep the event alive.
            if (weakReference == null || weakReference.get() != event) {
                keyEventTag.lastEvent = new WeakReference(event);
                if (keyEventTag.capturedKeys == null) {
                    keyEventTag.capturedKeys = new SparseArray();
                }
                SparseArray sparseArray = keyEventTag.capturedKeys;
                WeakReference weakReference2 = null;
                // Action 1 is KeyEvent.ACTION_UP. The entry for that key code is removed so the
                // capture ends on key release. Other actions only look the entry up.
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
                    // Returns true whenever an entry for the key code exists, even if its view was
                    // collected or is detached.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts at the parent and never tests layoutNode itself. Returns null once the root is passed
     * without a match.
     */
    public static final LayoutNode findAncestorNode(LayoutNode layoutNode, Function1 function1) {
        do {
            layoutNode = layoutNode.q();
            if (layoutNode == null) {
                return null;
            }
        } while (!((Boolean) function1.invoke(layoutNode)).booleanValue());
        return layoutNode;
    }

    /**
     * A resource reference in the attribute is loaded as a color and an inline value is returned
     * as is. i2 is returned when the attribute does not resolve.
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
     * Unlike resolveThemeInt there is no fallback value; the lookup result is used directly.
     */
    public static int resolveThemeAttrValue(View view, int i) {
        Context context = view.getContext();
        Context context2 = view.getContext();
        TypedValue c02 = SharedUtils.resolveAttributeOrThrow(i, context2, view.getClass().getCanonicalName());
        int i2 = c02.resourceId;
        return i2 != 0 ? ContextResourceUtils.getColor(context, i2) : c02.data;
    }

    /**
     * Below API 31 EdgeEffect offers no distance to query, so 0 is reported.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * The future must already be done, otherwise IllegalStateException is thrown, so get() never
     * waits. An interrupt during get() is remembered and the call retried. The thread's interrupt
     * flag is set again before returning or rethrowing. An ExecutionException from the task
     * propagates.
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
     * Returns the first FocusTarget in this layout node's own modifier chain whose isEligible() is
     * true, or null. Only nodes with bit 8 in kindSet are examined.
     */
    public static final FocusTarget findFocusTargetNode(LayoutNode layoutNode) {
        ModifierNode head = layoutNode.c0.e;
        int aggregate = head.aggregateKindSet & 8;
        ModifierNode found = null;
        // Nothing is searched when the head's aggregateKindSet lacks bit 8. The check at the
        // bottom of the loop ends the walk as soon as a node's aggregateKindSet no longer has it.
        if (aggregate != 0) {
            outer:
            for (; head != null; head = head.child) {
                if ((head.kindSet & 8) != 0) {
                    ModifierNode node = head;
                    NodeVector pending = null;
                    while (node != null) {
                        if (node instanceof FocusTarget) {
                            // An ineligible target is passed over and the search continues with
                            // pending nodes. findFocusProperties accepts the first target
                            // regardless.
                            if (((FocusTarget) node).isEligible()) {
                                found = node;
                                break outer;
                            }
                        } else if ((node.kindSet & 8) != 0 && node instanceof DelegatingNodeBase) {
                            // Delegates of a delegating node are searched too. The first matching
                            // delegate replaces node directly. Once a second one appears, node and
                            // every further match go onto the pending stack, which starts with 16
                            // slots and is drained when a branch runs out.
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
     * 4294967296 is 1 << 32. The result carries that single bit in the high word and the float
     * bits in the low word. The double is narrowed to float first, so extra precision is lost.
     */
    public static final long packDoubleToLong(double d) {
        return packFloatToLong((float) d, 4294967296L);
    }

    /**
     * Example: 14 has float bits 0x41600000, giving 0x0000000141600000.
     */
    public static final long packIntToLong(int i) {
        return packFloatToLong(i, 4294967296L);
    }

    /**
     * Tries names .font<pid>-<tid>-0 through -99 in the cache directory. createNewFile succeeds
     * only for a file that did not exist, so two callers never get the same file. Returns null
     * when there is no cache directory or all 100 attempts fail. Deleting the file is left to the
     * caller.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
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
     * Looks up obj with hash i in a set whose hashes are sorted, so equal hashes sit next to each
     * other. Returns obj's index if found, -1 for an empty set, or a negative value otherwise.
     * Example: hashes [5, 7, 7, 9] with an absent object of hash 7 returns ~3 = -4, the slot after
     * the run of 7s.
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
            throw new ConcurrentModificationException();
        }
        // A negative search result means the hash is absent and is passed through unchanged.
        if (index < 0 || Checks.areEqual(obj, arraySet.values[index])) {
            return index;
        }
        // The search may land anywhere in a run of equal hashes. The run is scanned forward first,
        // then backward, and ~i3 points just past its end.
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
        return ~i3;
    }

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Directions 17, 33, 66 and 130 are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN;
     * anything else throws. rect is the source and rect2 the candidate. Example, down: source 0 to
     * 100, candidate 50 to 150 is true, since it starts below the source's top and ends below its
     * bottom.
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
                return (rect.left < rect2.left || rect.right <= rect2.left) && rect.right < rect2.right;
            }
            return (rect.bottom > rect2.bottom || rect.top >= rect2.bottom) && rect.top > rect2.top;
        }
        return (rect.right > rect2.right || rect.left >= rect2.right) && rect.left > rect2.left;
    }

    /**
     * Both halves must be neither infinite nor NaN. One bad coordinate makes the result false.
     */
    public static final boolean isFiniteSize(long j) {
        return (Float.isInfinite(OffsetBits.getX(j)) || Float.isNaN(OffsetBits.getX(j)) || Float.isInfinite(OffsetBits.getY(j)) || Float.isNaN(OffsetBits.getY(j))) ? false : true;
    }

    /**
     * Returns true for every value except OffsetBits.UNSPECIFIED.
     */
    public static final boolean isUnspecifiedSize(long j) {
        int i = OffsetBits.COMPANION_MARKER;
        return j != OffsetBits.UNSPECIFIED;
    }

    /**
     * True only when bits 32 to 39 are all zero. Any value from packIntToLong has bit 32 set and
     * gives false.
     */
    public static final boolean hasNoTypeBits(long value) {
        TextUnitKind[] kinds = TextUnitTypes.VALUES;
        return (value & 0xff00000000L) == 0L;
    }

    /**
     * f scales i2's alpha before i2 is composited over i. Example: alpha 200 with f 0.5 becomes
     * 100.
     */
    public static int blendColorAlpha(float f, int i, int i2) {
        return ColorMath.compositeColors(ColorMath.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    /**
     * Empty space between the source's leading edge and the candidate's near edge, clamped to 0 on
     * overlap. Example, down: source bottom 100 and candidate top 130 give 30.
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
     * Returns a capacity that holds size entries under a 0.75 load factor. Example: 12 gives 12 /
     * 0.75 + 1 = 17. Below 3 it is just size + 1, from 2^30 upward it is Integer.MAX_VALUE, and
     * negative input comes back unchanged.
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
     * The result is an immutable single-entry map.
     */
    public static Map singletonMapOf(ValuePair valuePair) {
        Checks.paramNotNull("pair", valuePair);
        Map singletonMap = Collections.singletonMap(valuePair.first, valuePair.second);
        Checks.exprNotNull("singletonMap(...)", singletonMap);
        return singletonMap;
    }

    /**
     * Keeps a back callback that is enabled while z is true and always calls the latest function0.
     * Bit 0 of i2 marks z as defaulted, and z then becomes true.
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
        // Each parameter owns a 3-bit field in the flags, starting at bit 1 (masks 14, 112, 896
        // and so on). The code ORs in 4 when the composer reports a change, 2 when it does not,
        // and 6 for a defaulted parameter. Mask 19 keeps bit 0 plus the low bit of both fields.
        // The body is skipped only when both fields read unchanged (2 | 16 = 18), bit 0 is clear
        // and the composer allows skipping.
        if ((i4 & 19) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                z = true;
            }
            // Holding function0 in an updated state keeps the callback current without rebuilding
            // the remembered BackHandlerState. A new lambda on each recomposition therefore does
            // not change any of the remembered objects keyed on that state.
            MutableStateRef currentOnBack = ComposeUtils.rememberUpdatedState(function0, composerImpl);
            composerImpl.startReplaceGroup(-971159753);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            // Created once per call site and reused on every later composition. Only the value
            // state inside it follows function0.
            if (K == empty) {
                K = new BackHandlerState(z, currentOnBack);
                composerImpl.updateRememberedValue(K);
            }
            BackHandlerState backHandlerState = (BackHandlerState) K;
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-971159481);
            boolean g = composerImpl.changed(backHandlerState) | composerImpl.changedBoolean(z);
            Object K2 = composerImpl.rememberedValue();
            // Rebuilt only when the state object or z changes, so the effect passed on always
            // carries the current z.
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
            // Owner lookup order: the composition local first, then the view tree upward from the
            // hosting view, then the context wrapper chain. If all three find nothing, an
            // IllegalStateException is thrown.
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
            // Re-running passes the same i and i2, so a defaulted z is defaulted to true again
            // inside the call.
            v.updateBlock = new BackHandlerRestarter(z, function0, i, i2, 0);
        }
    }

    /**
     * str must be as long as str1 or one character longer; otherwise IllegalArgumentException is
     * thrown. Example: "ace" and "bd" give "abcde".
     */
    public static String interleaveStrings(String str, String str1) {
        if (str.length() - str1.length() >= 0 && str.length() - str1.length() <= 1) {
            StringBuilder sb = new StringBuilder(str.length() + str1.length());
            for (int i = 0; i < str.length(); i++) {
                sb.append(str.charAt(i));
                if (str1.length() > i) {
                    sb.append(str1.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    /**
     * Shows an alert dialog with a title, a message and two buttons. The seven parameters use the
     * 3-bit flag fields at bits 1 to 21.
     */
    public static final void TwoButtonDialog(final String str, final String str2, final String str3, final String str4, final Function0 function0, final Function0 function02, final Function0 function03, Composer composer, final int i) {
        Checks.paramNotNull("title", str);
        Checks.paramNotNull("message", str2);
        Checks.paramNotNull("primaryButton", str3);
        Checks.paramNotNull("secondaryButton", str4);
        Checks.paramNotNull("primaryButtonClick", function0);
        Checks.paramNotNull("secondaryButtonClick", function02);
        Checks.paramNotNull("onDismiss", function03);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(1741874261);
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
        // 599186 is the sum of the unchanged bit of all seven fields: 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288. The mask 2995931 adds bit 0 and the top bit of each field, so any of
        // those being set forces the body to run.
        if ((2995931 & i2) == 599186 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ShapeRef shape = ThemeShapes.SHAPES.cardShape;
            FillElement fill = androidx.compose.foundation.layout.d_2.a;
            long containerColor = ThemeColorValues.PRIMARY_SURFACE;
            // alertDialog takes onDismiss first. (i2 >> 18) & 14 moves onDismiss's field (bits 19
            // to 21) down to bits 1 to 3. The ORed constant supplies fixed flags for the remaining
            // arguments.
            ScaffoldComposable.alertDialog(function03, ComponentProcessor.composableLambda(composerImpl, -1429197667, new ContentWrapperLambda(str3, function0, i2, str4, function02)), fill, ComponentProcessor.composableLambda(composerImpl, 17383199, new TextLambda(str, i2, 0)), ComponentProcessor.composableLambda(composerImpl, 740673632, new TextLambda(str2, i2, 1)), shape, containerColor, 0L, null, composerImpl, ((i2 >> 18) & 14) | 0x186db0, 384);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new StringsActionLambda(str, str2, str3, str4, function0, function02, function03, i);
        }
    }

    /**
     * Offset between centers across the direction of travel: up and down compare horizontal
     * centers, left and right vertical ones. Example: centers at 50 and 100 give 50.
     */
    public static int getCenterDistanceInDirection(int i, Rect rect, Rect rect2) {
        if (i == 33 || i == 130) {
            return Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2)));
        }
        if (i != 17 && i != 66) {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        return Math.abs((rect.top + (rect.height() / 2)) - (rect2.top + (rect2.height() / 2)));
    }

    public static final void OneButtonDialog(final String str, final String str2, final String str3, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        Checks.paramNotNull("title", str);
        Checks.paramNotNull("message", str2);
        Checks.paramNotNull("primaryButton", str3);
        Checks.paramNotNull("primaryButtonClick", function0);
        Checks.paramNotNull("onDismiss", function02);
        SlotComposer composerImpl = (SlotComposer) composer;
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
        // Same scheme for five parameters. 9362 = 2 + 16 + 128 + 1024 + 8192, and mask 46811 adds
        // bit 0 and each field's top bit.
        if ((46811 & i2) == 9362 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ShapeRef shape = ThemeShapes.SHAPES.cardShape;
            FillElement fill = androidx.compose.foundation.layout.d_2.a;
            long containerColor = ThemeColorValues.PRIMARY_SURFACE;
            // onDismiss is the fifth parameter (bits 13 to 15), so a shift by 12 moves it into the
            // first field.
            ScaffoldComposable.alertDialog(function02, ComponentProcessor.composableLambda(composerImpl, -1902321340, new LabeledActionLambda(str3, function0, i2, 0)), fill, ComponentProcessor.composableLambda(composerImpl, 256762754, new TextLambda(str, i2, 2)), ComponentProcessor.composableLambda(composerImpl, 1336304801, new TextLambda(str2, i2, 3)), shape, containerColor, 0L, null, composerImpl, ((i2 >> 12) & 14) | 0x186db0, 384);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new OneButtonDialogUpdater(str, str2, str3, function0, function02, i, 1);
        }
    }

    /**
     * Maps the whole file read-only. The mapping stays usable after the stream and descriptor
     * close. Returns null when no descriptor is available or on an IOException.
     */
    public static MappedByteBuffer mapFontFileToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (openFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(openFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    public static final void DefaultTwoButtonDialog(final Function0 function0, final Function0 function02, final Function0 function03, Composer composer, final int i) {
        Checks.paramNotNull("primaryButtonClick", function0);
        Checks.paramNotNull("secondaryButtonClick", function02);
        Checks.paramNotNull("onDismiss", function03);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(1340110898);
        int i2 = (i & 14) == 0 ? (composerImpl.changedInstance(function0) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changedInstance(function03) ? 256 : 128;
        }
        if ((i2 & 731) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Shifting by 12 moves the three lambda fields from bits 1 to 9 up to bits 13 to 21,
            // where TwoButtonDialog expects its fifth to seventh parameters. The four string
            // fields stay 0, so TwoButtonDialog compares those strings itself.
            int i3 = i2 << 12;
            TwoButtonDialog(StringResources.stringResource(2131820649, composerImpl), StringResources.stringResource(2131820648, composerImpl), StringResources.stringResource(2131820645, composerImpl), StringResources.stringResource(2131820647, composerImpl), function0, function02, function03, composerImpl, (i3 & 57344) | (i3 & 458752) | (i3 & 3670016));
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new DefaultDialogUpdater(function0, function02, function03, i, 9);
        }
    }

    /**
     * On API 31 and later this returns the distance actually consumed. Before that the pull is
     * applied and the whole delta is reported as consumed.
     */
    public static float onEdgeEffectPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * x goes in the high 32 bits and y in the low 32. Raw bits keep NaN payloads, and y is masked
     * so its sign does not spread into x. Example: 1f and 2f give 0x3F80000040000000.
     */
    public static final long packFloatPair(float x, float y) {
        long highBits = Float.floatToRawIntBits(x);
        long packed = (Float.floatToRawIntBits(y) & 4294967295L) | (highBits << 32);
        int i = OffsetBits.COMPANION_MARKER;
        return packed;
    }

    /**
     * The low word is floatToIntBits of f, masked so a negative float cannot fill the high word
     * through sign extension. Every NaN collapses to the canonical bits. j is ORed in as is, so
     * its low 32 bits must be zero.
     */
    public static final long packFloatToLong(float f, long j) {
        long floatToIntBits = Float.floatToIntBits(f) & 4294967295L;
        TextUnitKind[] kinds = TextUnitTypes.VALUES;
        return j | floatToIntBits;
    }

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
     * Case-sensitive: only exactly "GET" and "HEAD" give false, so "get" gives true.
     */
    public static final boolean isHttpMethodWithBody(String str) {
        Checks.paramNotNull("method", str);
        return (Checks.areEqual(str, "GET") || Checks.areEqual(str, "HEAD")) ? false : true;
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

    /**
     * Same walk as findFocusTargetNode, but the first FocusTarget is taken without an eligibility
     * check. Both the found node and n() go through Checks.notNull before use, so a layout node
     * must provide both.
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
     * Bit 3 of i3 replaces function0 with EmptyAction. The restart block captures the resolved
     * function02.
     */
    public static final void TitledMessageCard(final int i, final String str, final String str2, final Function0 function0, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("title", str);
        Checks.paramNotNull("message", str2);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(-1279525188);
        int i4;
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = (composerImpl.changedInt(i) ? 4 : 2) | i2;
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
        if ((i4 & 5851) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                function02 = EmptyAction.INSTANCE;
            }
            EmptyModifier companion = EmptyModifier.INSTANCE;
            float padding = 16;
            UiModifier modifier = androidx.compose.foundation.layout.a_2.n(companion, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endGroup(false);
            InteractionSource interactionSource = (InteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function02);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function02, 3);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endGroup(false);
            UiModifier clickable = androidx.compose.foundation.a_2.g(modifier, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicyRef boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            ComposeSlotTable boxLocals = composerImpl.currentLocalMap();
            ComposeUiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambdaRef boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            // Checked once per body, and every node below reuses the result. With any other
            // applier the body stops before a node is emitted.
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            // A node is created only while inserting; otherwise the existing node at this position
            // is reused and only its setters run.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            NodeSetter setHash = NodeSetters.SET_HASH;
            // The compound key hash is written only when inserting or when it differs from the
            // stored value.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            FoundationHelpers.materializeContent(0, boxContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicyRef rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            ComposeSlotTable rowLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            FoundationHelpers.materializeContent(0, rowContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            RowScopeObject rowScope = RowScopeObject.INSTANCE;
            androidx.compose.foundation.a_2.b(ComponentProcessor.painterResource(i, composerImpl), null, androidx.compose.foundation.layout.d_2.e(companion, 78), null, null, 0.0f, null, composerImpl, 440, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            UiModifier weighted = FoundationHelpers.weight(rowScope, companion, 1.0f);
            composerImpl.startReplaceGroup(-483455358);
            MeasurePolicyRef columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int columnHash = composerImpl.compoundKeyHash;
            ComposeSlotTable columnLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef columnContent = androidx.compose.ui.layout.a_2.i(weighted);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
                I1_2.y(columnHash, composerImpl, columnHash, setHash);
            }
            FoundationHelpers.materializeContent(0, columnContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            long titleSize = SharedUtils.toSp(UtilityHelpers.dimenResource(2131100455, composerImpl), composerImpl);
            long titleColor = ComposeColor.TEXT_DEFAULT;
            // (i4 >> 3) & 14 moves the title's field (bits 4 to 6) into text's first field. The
            // message uses (i4 >> 6) & 14 to move bits 7 to 9.
            TextComposable.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleHolder(titleColor, titleSize, null, null, 0, 0L, 16777212), composerImpl, (i4 >> 3) & 14, 0, 65534);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(companion, 7), composerImpl);
            long messageSize = packIntToLong(14);
            long messageColor = ThemeColorValues.MESSAGE_TEXT;
            FontWeightValue messageWeight = FontWeightValue.SECONDARY_WEIGHT;
            TextComposable.text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleHolder(messageColor, messageSize, messageWeight, null, 0, 0L, 16777208), composerImpl, (i4 >> 6) & 14, 0, 65534);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            IconComposable.iconVector(ComposeUtils.trailingArrowIcon(), null, ThemeColorValues.ARROW_TINT, composerImpl, 3120, 4);
            I1_2.B(composerImpl, false, true, false, false);
            I1_2.B(composerImpl, false, true, false, false);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new TitledTextLambda(i, str, str2, function02, i2, i3);
        }
    }

    /**
     * Each int argument of the current operation may be pushed once; bit i of pushedIntMask
     * records it, so i must be below 32. The slot counts back from the top. Example: top 10,
     * intCount 3, i 1 gives slot 8.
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

    public static final void TextWithEditRow(final String str, final boolean z, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        Checks.paramNotNull("text", str);
        Checks.paramNotNull("onClick", function0);
        Checks.paramNotNull("onEditClick", function02);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(-408504376);
        int i2 = (i & 14) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= composerImpl.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i2 & 5851) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier background = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.a, ComposeColor.BACKGROUND_DEFAULT, ShapeTokens.RECTANGLE);
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endGroup(false);
            InteractionSource interactionSource = (InteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function0);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function0, 4);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endGroup(false);
            UiModifier clickable = androidx.compose.foundation.a_2.g(background, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicyRef boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            ComposeSlotTable boxLocals = composerImpl.currentLocalMap();
            ComposeUiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambdaRef boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            FoundationHelpers.materializeContent(0, boxContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            float padding = 16;
            UiModifier rowPadding = androidx.compose.foundation.layout.a_2.n(companion, padding, 14);
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicyRef rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            ComposeSlotTable rowLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef rowContent = androidx.compose.ui.layout.a_2.i(rowPadding);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            FoundationHelpers.materializeContent(0, rowContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            RowScopeObject rowScopeInstance = RowScopeObject.INSTANCE;
            TextStyleHolder textStyleHolder = new TextStyleHolder(0L, packIntToLong(19), null, null, 0, 0L, 16777213);
            UiModifier r = FoundationHelpers.weight(rowScopeInstance, companion, 1.0f);
            TextComposable.text(str, r, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, i2 & 14, 1572864, 65532);
            String editLabel = StringResources.stringResource(2131820900, composerImpl);
            long editColor = ThemeColorValues.EDIT_LABEL_TEXT;
            FontWeightValue editWeight = FontWeightValue.LABEL_WEIGHT;
            UiModifier editModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.d(companion, ThemeColorValues.EDIT_LABEL_BACKGROUND, RoundedShapes.rounded(20)), 12, 2);
            composerImpl.startReplaceGroup(1157296644);
            boolean g2 = composerImpl.changed(function02);
            Object K3 = composerImpl.rememberedValue();
            if (g2 || K3 == empty) {
                K3 = new SwitchableFunction0(function02, 5);
                composerImpl.updateRememberedValue(K3);
            }
            composerImpl.endGroup(false);
            TextComposable.text(editLabel, androidx.compose.foundation.a_2.h(editModifier, (Function0) K3), editColor, 0L, null, editWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131032);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            // The check icon is composed whatever z is; z only switches between the 1 and 0 passed
            // to its modifier.
            IconComposable.iconPainter(ComponentProcessor.painterResource(2131165373, composerImpl), "check", androidx.compose.ui.draw.a_2.a(companion, z ? 1.0f : 0.0f), 0L, composerImpl, 56, 8);
            I1_2.B(composerImpl, false, true, false, false);
            I1_2.B(composerImpl, false, true, false, false);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new TextWithEditRowUpdater(str, z, function0, function02, i);
        }
    }

    /**
     * Same once-only rule and slot arithmetic as pushIntArgument, applied to the object arguments.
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
     * Bit 2 of i3 makes z true, so the trailing arrow shows. Bit 3 replaces function0 with
     * NoOpAction. The restart block captures these resolved values.
     */
    public static final void ImageTextRow(final int i, final String str, boolean z, final Function0 function0, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("text", str);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(875156583);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (composerImpl.changedInt(i) ? 4 : 2) | i2 : i2;
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerImpl.changed(str) ? 32 : 16;
        }
        int i5 = i3 & 4;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerImpl.changedBoolean(z) ? 256 : 128;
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
        if ((i4 & 5851) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                z = true;
            }
            if (i6 != 0) {
                function02 = NoOpAction.INSTANCE;
            }
            EmptyModifier companion = EmptyModifier.INSTANCE;
            float padding = 16;
            UiModifier modifier = androidx.compose.foundation.layout.a_2.n(companion, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endGroup(false);
            InteractionSource interactionSource = (InteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function02);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function02, 6);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endGroup(false);
            UiModifier clickable = androidx.compose.foundation.a_2.g(modifier, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicyRef boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            ComposeSlotTable boxLocals = composerImpl.currentLocalMap();
            ComposeUiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambdaRef boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            FoundationHelpers.materializeContent(0, boxContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicyRef rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            ComposeSlotTable rowLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            FoundationHelpers.materializeContent(0, rowContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            RowScopeObject rowScopeInstance = RowScopeObject.INSTANCE;
            androidx.compose.foundation.a_2.b(ComponentProcessor.painterResource(i, composerImpl), null, androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.e(companion, 32), ThemeColorValues.PRIMARY_SURFACE, RoundedShapes.CIRCLE), null, null, 0.0f, null, composerImpl, 56, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            long packIntToLong = packIntToLong(17);
            long textColor = ComposeColor.TEXT_DEFAULT;
            TextStyleHolder textStyleHolder = new TextStyleHolder(textColor, packIntToLong, null, null, 0, 0L, 16777212);
            UiModifier weighted = FoundationHelpers.weight(rowScopeInstance, companion, 1.0f);
            TextComposable.text(str, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, (i4 >> 3) & 14, 0, 65532);
            composerImpl.startReplaceGroup(1472837809);
            if (z) {
                IconComposable.iconVector(ComposeUtils.trailingArrowIcon(), null, ThemeColorValues.ARROW_TINT, composerImpl, 3120, 4);
            }
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new AppComponentHolder(i, str, z, function02, i2, i3);
        }
    }

    /**
     * Returns obj unchanged unless it is a Typeface that needs weight or style synthesis. Weight
     * is synthesized only when the flags allow it, the requested weight is at or above
     * BOLD_THRESHOLD, and the loaded font's weight is below it. Style is synthesized only when the
     * flags allow it and the requested style differs from the loaded one.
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
        // Read as (neither flag matches) || styles equal. In either case no style is synthesized.
        if (!FontSynthesisCheck.matches(i, 1) && !FontSynthesisCheck.matches(i, 3) || FontStyleUtil.styleEquals(i2, ((ResolvedFontRequest) typefaceRequest).fontStyle)) {
            synthesizeStyle = 0;
        } else {
            synthesizeStyle = 1;
        }
        if (synthesizeStyle == 0 && synthesizeWeight == 0) {
            return obj;
        }
        Typeface typeface;
        // Before API 28 only the four Typeface styles are available. style starts as 1 (BOLD) and
        // stays 1 when only weight is synthesized. It becomes 3 (BOLD_ITALIC) with italic, or 2 or
        // 0 without weight.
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
            // From API 28 the exact weight is used: the requested one when synthesizing weight,
            // else the loaded font's. Italic comes from the request when synthesizing style, else
            // from the loaded font.
            int weight = (synthesizeWeight == 0 ? ((ResolvedFontRequest) typefaceRequest).fontWeight : fontWeight).weight;
            boolean italic = synthesizeStyle != 0 ? FontStyleUtil.styleEquals(i2, 1) : FontStyleUtil.styleEquals(((ResolvedFontRequest) typefaceRequest).fontStyle, 1);
            typeface = WeightedTypefaceFactory.INSTANCE.create((Typeface) obj, weight, italic);
        }
        return typeface;
    }

    public static final void CheckableRow(final String str, final boolean z, final Function0 function0, Composer composer, final int i) {
        Checks.paramNotNull("text", str);
        Checks.paramNotNull("onClick", function0);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(924723973);
        int i2 = (i & 14) == 0 ? i | (composerImpl.changed(str) ? 4 : 2) : i;
        if ((i & 112) == 0) {
            i2 |= composerImpl.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 256 : 128;
        }
        if ((i2 & 731) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier background = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.a, ComposeColor.BACKGROUND_DEFAULT, ShapeTokens.RECTANGLE);
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endGroup(false);
            InteractionSource interactionSource = (InteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function0);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function0, 7);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endGroup(false);
            UiModifier clickable = androidx.compose.foundation.a_2.g(background, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicyRef boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            ComposeSlotTable boxLocals = composerImpl.currentLocalMap();
            ComposeUiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambdaRef boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            FoundationHelpers.materializeContent(0, boxContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            float padding = 16;
            UiModifier rowPadding = androidx.compose.foundation.layout.a_2.n(companion, padding, 14);
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicyRef rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            ComposeSlotTable rowLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef rowContent = androidx.compose.ui.layout.a_2.i(rowPadding);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            FoundationHelpers.materializeContent(0, rowContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            RowScopeObject rowScopeInstance = RowScopeObject.INSTANCE;
            TextStyleHolder textStyleHolder = new TextStyleHolder(0L, packIntToLong(19), null, null, 0, 0L, 16777213);
            UiModifier r = FoundationHelpers.weight(rowScopeInstance, companion, 1.0f);
            TextComposable.text(str, r, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, i2 & 14, 1572864, 65532);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            // Unlike TextWithEditRow, the icon exists only when z is true. Its own replace group
            // keeps adding or removing it from shifting the slots around it.
            composerImpl.startReplaceGroup(-868283690);
            if (z) {
                IconComposable.iconPainter(ComponentProcessor.painterResource(2131165373, composerImpl), "check", null, 0L, composerImpl, 56, 12);
            }
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ContentLambda(str, z, function0, i);
        }
    }

    /**
     * "First" follows the map's iteration order. An empty map throws NoSuchElementException. The
     * result is an immutable single-entry map.
     */
    public static final Map firstEntryAsMap(Map map) {
        Checks.paramNotNull("<this>", map);
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Checks.exprNotNull("with(...)", singletonMap);
        return singletonMap;
    }

    /**
     * i is a resource id for the header. 0, which is also the default when bit 0 of i3 is set,
     * means no header and no spacer.
     */
    public static final void ContentWithOptionalIcon(int i, final Function3 function3, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("content", function3);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(2113114657);
        int i4 = i3 & 1;
        int i5;
        if (i4 != 0) {
            i5 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i5 = i2 | (composerImpl.changedInt(i) ? 4 : 2);
        } else {
            i5 = i2;
        }
        if ((i3 & 2) != 0) {
            i5 |= 48;
        } else if ((i2 & 112) == 0) {
            i5 |= composerImpl.changedInstance(function3) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and the low and top bits of the two fields. 18 = 2 + 16 means both
        // are unchanged.
        if ((i5 & 91) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                i = 0;
            }
            composerImpl.startReplaceGroup(-483455358);
            EmptyModifier companion = EmptyModifier.INSTANCE;
            VerticalArrangement top = Arrangements.TOP;
            HorizontalBias start = Alignments.START;
            MeasurePolicyRef columnPolicy = ColumnPolicy.columnMeasurePolicy(top, start, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int columnHash = composerImpl.compoundKeyHash;
            ComposeSlotTable columnLocals = composerImpl.currentLocalMap();
            ComposeUiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambdaRef columnContent = androidx.compose.ui.layout.a_2.i(companion);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.setNode(composerImpl, columnLocals, setLocalMap);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnHash)) {
                I1_2.y(columnHash, composerImpl, columnHash, setHash);
            }
            FoundationHelpers.materializeContent(0, columnContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceGroup(-1960209196);
            if (i != 0) {
                SectionHeader.header(i, null, composerImpl, i5 & 14, 2);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.b(companion, 8), composerImpl);
            }
            composerImpl.endGroup(false);
            UiModifier background = androidx.compose.foundation.a_2.d(companion, ComposeColor.BACKGROUND_DEFAULT, ThemeShapes.SHAPES.cardShape);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicyRef boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            ComposeSlotTable boxLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef boxContent = androidx.compose.ui.layout.a_2.i(background);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            FoundationHelpers.materializeContent(0, boxContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            // Moves content's field (bits 4 to 6) up to bits 10 to 12. Example: unchanged content
            // (16) becomes 1024.
            int i10 = (i5 << 6) & 7168;
            composerImpl.startReplaceGroup(-483455358);
            MeasurePolicyRef innerColumnPolicy = ColumnPolicy.columnMeasurePolicy(top, start, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int innerHash = composerImpl.compoundKeyHash;
            ComposeSlotTable innerLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef innerContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, innerColumnPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, innerLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), innerHash)) {
                I1_2.y(innerHash, composerImpl, innerHash, setHash);
            }
            FoundationHelpers.materializeContent(0, innerContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            // Shifting back by 6 and masking with 112 returns content's field to bits 4 to 6, its
            // own second parameter. The 6 gives the scope argument's field a constant value.
            function3.invoke(ColumnScopeObject.INSTANCE, composerImpl, ((i10 >> 6) & 112) | 6);
            composerImpl.endGroup(false);
            I1_2.B(composerImpl, true, false, false, false);
            I1_2.B(composerImpl, true, false, false, false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ContentWithOptionalIconUpdater(i, i2, i3, 2, function3);
        }
    }

    /**
     * A null value writes nothing, not even the header, so the field is absent from the parcel.
     * The same rule holds for every write*ToParcel helper here.
     */
    public static void writeBundleToParcel(Parcel parcel, int i, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeBundle(bundle);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    public static final void PurchaseButton(final String str, final Function0 function0, Composer composer, final int i, final int i2) {
        Checks.paramNotNull("text", str);
        SlotComposer composerImpl = (SlotComposer) composer;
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
        if ((i3 & 91) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                function02 = EmptyClickAction.INSTANCE;
            }
            int tokenMarker = ColorTokens.MARKER;
            long startColor = androidx.compose.ui.graphics.a_2.c(4285539031L);
            ComposeColor start = new ComposeColor(startColor);
            long endColor = androidx.compose.ui.graphics.a_2.c(4290462402L);
            BrushRef brush = GradientBrushes.gradient(ListUtils.listOf(new ComposeColor[]{start, new ComposeColor(endColor)}));
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier background = androidx.compose.foundation.a_2.c(brush, ThemeShapes.SHAPES.cardShape, 4);
            float padding = 16;
            UiModifier modifier = androidx.compose.foundation.layout.a_2.n(background, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            Object source = K == empty ? FoundationHelpers.rememberInteractionSource(composerImpl) : K;
            composerImpl.endGroup(false);
            InteractionSource interactionSource = (InteractionSource) source;
            composerImpl.startReplaceGroup(1157296644);
            boolean g = composerImpl.changed(function02);
            Object K2 = composerImpl.rememberedValue();
            if (g || K2 == empty) {
                K2 = new SwitchableFunction0(function02, 8);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endGroup(false);
            UiModifier clickable = androidx.compose.foundation.a_2.g(modifier, interactionSource, null, false, null, (Function0) K2, 28);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicyRef boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.TOP_START, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            ComposeSlotTable boxLocals = composerImpl.currentLocalMap();
            ComposeUiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambdaRef boxContent = androidx.compose.ui.layout.a_2.i(clickable);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            FoundationHelpers.materializeContent(0, boxContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicyRef rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            ComposeSlotTable rowLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            FoundationHelpers.materializeContent(0, rowContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            RowScopeObject rowScopeInstance = RowScopeObject.INSTANCE;
            androidx.compose.foundation.a_2.b(ComponentProcessor.painterResource(2131165505, composerImpl), "purchase", androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.e(companion, 32), ThemeColorValues.PURCHASE_ICON_BACKGROUND, RoundedShapes.CIRCLE), null, null, 0.0f, null, composerImpl, 56, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            TextStyleHolder textStyleHolder = new TextStyleHolder(0L, packIntToLong(17), null, null, 0, 0L, 16777213);
            TextComposable.text(str, FoundationHelpers.weight(rowScopeInstance, companion, 1.0f), ComposeColor.BACKGROUND_DEFAULT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, (i3 & 14) | 384, 1572864, 65528);
            IconComposable.iconVector(ComposeUtils.trailingArrowIcon(), null, ThemeColorValues.ARROW_TINT, composerImpl, 3120, 4);
            I1_2.B(composerImpl, false, true, false, false);
            I1_2.B(composerImpl, false, true, false, false);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new PurchaseButtonUpdater(str, function02, i, i2, 8);
        }
    }

    public static void writeByteArrayToParcel(Parcel parcel, int i, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeByteArray(bArr);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * With no parameters, any nonzero flag forces the body to run.
     */
    public static final void Divider(Composer composer, int i) {
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(1372356563);
        if (i == 0 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.q(EmptyModifier.INSTANCE, 16, 0.0f, 0.0f, 0.0f, 14), 1).then(androidx.compose.foundation.layout.d_2.a), ThemeColorValues.PRIMARY_SURFACE, ShapeTokens.RECTANGLE), composerImpl);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new DividerUpdater(i);
        }
    }

    public static void writeBinderToParcel(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeStrongBinder(iBinder);
        writeSizeHeader(headerPlaceholder, parcel);
    }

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
        SlotComposer composerImpl = (SlotComposer) composer;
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
        // Nine fields. 38347922 is the unchanged bit of each field summed, and 0xb6db6db adds bit
        // 0 and every field's top bit.
        if ((0xb6db6db & i2) == 38347922 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ShapeRef shape = ThemeShapes.SHAPES.cardShape;
            FillElement fill = androidx.compose.foundation.layout.d_2.a;
            long containerColor = ThemeColorValues.PRIMARY_SURFACE;
            // onDismiss is the ninth parameter (bits 25 to 27), so a shift by 24 brings it down to
            // the first field.
            ScaffoldComposable.alertDialog(function04, ComponentProcessor.composableLambda(composerImpl, 349950056, new ThreeButtonContentLambda(str3, function0, i2, str4, function02, str5, function03)), fill, ComponentProcessor.composableLambda(composerImpl, 877344106, new TextLambda(str, i2, 4)), ComponentProcessor.composableLambda(composerImpl, 1141041131, new TextLambda(str2, i2, 5)), shape, containerColor, 0L, null, composerImpl, ((i2 >> 24) & 14) | 0x186db0, 384);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new MultiStringActionLambda(str, str2, str3, str4, str5, function0, function02, function03, function04, i);
        }
    }

    /**
     * The parcelable's own writeToParcel runs between the header and the backfill. It must leave
     * the data position at the end of what it wrote, or the recorded length is wrong.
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
     * Bit 1 of i3 defaults i to -1. A negative i picks the third-button label built from the fixed
     * argument 15 instead of formatting i.
     */
    public static final void PriceDialog(final String str, int i, final Function0 function0, final Function0 function02, final Function0 function03, final Function0 function04, Composer composer, final int i2, final int i3) {
        Checks.paramNotNull("price", str);
        Checks.paramNotNull("firstButtonClick", function0);
        Checks.paramNotNull("secondButtonClick", function02);
        Checks.paramNotNull("thirdButtonClick", function03);
        Checks.paramNotNull("onDismiss", function04);
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(1094036192);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i2 : i2;
        int i5 = i3 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerImpl.changedInt(i) ? 32 : 16;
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
        // Six fields. 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, and the mask adds bit 0 and each
        // field's top bit.
        if ((0x5b6db & i4) == 74898 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                i = -1;
            }
            String title = StringResources.stringResource(2131820889, composerImpl);
            String message;
            // Each branch opens a replace group with its own key. Switching between an empty and a
            // non-empty price therefore swaps the group instead of reusing the other branch's
            // slots.
            if (str.length() == 0) {
                composerImpl.startReplaceGroup(181730938);
                message = StringResources.stringResource(2131820888, composerImpl);
            } else {
                composerImpl.startReplaceGroup(181731028);
                message = StringResources.stringResourceWithArgs(2131820883, new Object[]{str}, composerImpl);
            }
            composerImpl.endGroup(false);
            String firstButton = StringResources.stringResource(2131820885, composerImpl);
            String secondButton = StringResources.stringResource(2131820884, composerImpl);
            String thirdButton;
            if (i < 0) {
                composerImpl.startReplaceGroup(181731313);
                thirdButton = StringResources.stringResourceWithArgs(2131820886, new Object[]{15}, composerImpl);
            } else {
                composerImpl.startReplaceGroup(181731442);
                thirdButton = StringResources.stringResourceWithArgs(2131820887, new Object[]{SharedUtils.formatValue(i)}, composerImpl);
            }
            composerImpl.endGroup(false);
            // Shifting by 9 moves the four lambda fields (bits 7 to 18) to bits 16 to 27, the
            // fields of ThreeButtonDialog's sixth to ninth parameters. The five strings are
            // computed here, so their fields stay 0.
            int i8 = i4 << 9;
            ThreeButtonDialog(title, message, firstButton, secondButton, thirdButton, function0, function02, function03, function04, composerImpl, (i8 & 458752) | (i8 & 3670016) | (i8 & 29360128) | (i8 & 234881024));
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new PriceDialogUpdater(str, i, function0, function02, function03, function04, i2, i3);
        }
    }

    public static void writeStringToParcel(Parcel parcel, int i, String str) {
        if (str == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeString(str);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Bit 1 of i2 replaces function1 with EmptyFloatFunction.
     */
    public static final void RatingBar(final float f, Function1 function1, Composer composer, final int i, final int i2) {
        SlotComposer composerImpl = (SlotComposer) composer;
        composerImpl.startRestartGroup(-1812144317);
        int i3 = (i2 & 1) != 0 ? i | 6 : (i & 14) == 0 ? (composerImpl.changedFloat(f) ? 4 : 2) | i : i;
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
        if ((i3 & 91) == 18 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                function12 = EmptyFloatFunction.INSTANCE;
            }
            composerImpl.startReplaceGroup(-492369756);
            Object K = composerImpl.rememberedValue();
            EmptyValue empty = ComposerCompanion.EMPTY;
            StatePolicy policy = StatePolicy.DEFAULT;
            // Seeded from f only on first composition. A later call with a different f does not
            // reset the slider.
            if (K == empty) {
                K = ComposeUtils.mutableStateOf(Float.valueOf(f), policy);
                composerImpl.updateRememberedValue(K);
            }
            composerImpl.endGroup(false);
            MutableStateRef valueState = (MutableStateRef) K;
            composerImpl.startReplaceGroup(-492369756);
            Object K2 = composerImpl.rememberedValue();
            if (K2 == empty) {
                // Formatted once with one decimal in the default locale. Example: 7.25 becomes
                // "7.3", or "7,3" where the comma is the decimal separator.
                K2 = ComposeUtils.mutableStateOf(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1)), policy);
                composerImpl.updateRememberedValue(K2);
            }
            composerImpl.endGroup(false);
            StateHolder textState = (MutableStateRef) K2;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            float padding = 16;
            UiModifier modifier = androidx.compose.foundation.layout.a_2.n(companion, padding, 14).then(androidx.compose.foundation.layout.d_2.a);
            composerImpl.startReplaceGroup(733328855);
            BiasAlignment topStart = Alignments.TOP_START;
            MeasurePolicyRef boxPolicy = BoxPolicy.boxMeasurePolicy(topStart, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int boxHash = composerImpl.compoundKeyHash;
            ComposeSlotTable boxLocals = composerImpl.currentLocalMap();
            ComposeUiNodes.COMPANION.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            ComposableLambdaRef boxContent = androidx.compose.ui.layout.a_2.i(modifier);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeHelpers.setNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeHelpers.setNode(composerImpl, boxLocals, setLocalMap);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxHash)) {
                I1_2.y(boxHash, composerImpl, boxHash, setHash);
            }
            FoundationHelpers.materializeContent(0, boxContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            composerImpl.startReplaceGroup(693286680);
            MeasurePolicyRef rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            ComposeSlotTable rowLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef rowContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                I1_2.y(rowHash, composerImpl, rowHash, setHash);
            }
            FoundationHelpers.materializeContent(0, rowContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            PainterRef painter = ComponentProcessor.painterResource(2131165515, composerImpl);
            UiModifier iconSize = androidx.compose.foundation.layout.d_2.e(companion, 32);
            long surfaceColor = ThemeColorValues.PRIMARY_SURFACE;
            androidx.compose.foundation.a_2.b(painter, null, androidx.compose.foundation.a_2.d(iconSize, surfaceColor, RoundedShapes.CIRCLE), null, null, 0.0f, null, composerImpl, 56, 120);
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.h(companion, padding), composerImpl);
            String label;
            // 15.1 is the slider's upper end and has its own label
            if (((Number) valueState.getValue()).floatValue() == 15.1f) {
                composerImpl.startReplaceGroup(-838685115);
                label = StringResources.stringResource(2131820853, composerImpl);
            } else {
                composerImpl.startReplaceGroup(-838685049);
                label = StringResources.stringResourceWithArgs(2131820852, new Object[]{(String) textState.getValue()}, composerImpl);
            }
            composerImpl.endGroup(false);
            TextComposable.text(label, androidx.compose.foundation.layout.d_2.h(companion, 100), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleHolder(0L, packIntToLong(17), null, null, 0, 0L, 16777213), composerImpl, 48, 1572864, 65532);
            composerImpl.startReplaceGroup(733328855);
            MeasurePolicyRef innerBoxPolicy = BoxPolicy.boxMeasurePolicy(topStart, false, composerImpl);
            composerImpl.startReplaceGroup(-1323940314);
            int innerHash = composerImpl.compoundKeyHash;
            ComposeSlotTable innerLocals = composerImpl.currentLocalMap();
            ComposableLambdaRef innerContent = androidx.compose.ui.layout.a_2.i(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.setNode(composerImpl, innerBoxPolicy, setMeasurePolicy);
            ComposeHelpers.setNode(composerImpl, innerLocals, setLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), innerHash)) {
                I1_2.y(innerHash, composerImpl, innerHash, setHash);
            }
            FoundationHelpers.materializeContent(0, innerContent, new ComposeContentLambda(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            float floatValue = ((Number) valueState.getValue()).floatValue();
            // The range ends at 15.1f, and the label and hint checks compare against 15.1f
            // exactly. Changing one end means changing all three.
            FloatRange range = new FloatRange(2.0f, 15.1f);
            SliderColors colors = ScaffoldComposable.sliderColors(ComposeColor.BACKGROUND_DEFAULT, ThemeColorValues.SLIDER_ACTIVE_TRACK, surfaceColor, composerImpl, 3462, 1010);
            composerImpl.startReplaceGroup(511388516);
            boolean g = composerImpl.changed(valueState) | composerImpl.changed(textState);
            Object K3 = composerImpl.rememberedValue();
            if (g || K3 == empty) {
                K3 = new SettingsLambda(valueState, 11, textState);
                composerImpl.updateRememberedValue(K3);
            }
            composerImpl.endGroup(false);
            Function1 onValueChange = (Function1) K3;
            composerImpl.startReplaceGroup(511388516);
            // The value-change-finished handler is rebuilt only when function12 or the state
            // object changes.
            boolean g2 = composerImpl.changed(function12) | composerImpl.changed(valueState);
            Object K4 = composerImpl.rememberedValue();
            if (g2 || K4 == empty) {
                K4 = new ModeSelectAction(function12, valueState, 3);
                composerImpl.updateRememberedValue(K4);
            }
            composerImpl.endGroup(false);
            SliderComposable.slider(floatValue, onValueChange, null, false, range, 0, (Function0) K4, null, colors, composerImpl, 0, 172);
            composerImpl.startReplaceGroup(-838684126);
            if (((Number) valueState.getValue()).floatValue() != 15.1f) {
                String hint = StringResources.stringResource(2131820853, composerImpl);
                long hintSize = packIntToLong(13);
                FontWeightValue hintWeight = FontWeightValue.SECONDARY_WEIGHT;
                long hintColor = ThemeColorValues.HINT_TEXT;
                TextStyleHolder textStyleHolder = new TextStyleHolder(hintColor, hintSize, hintWeight, null, 0, 0L, 16777208);
                TextComposable.text(hint, boxScope.a(companion, Alignments.HINT_ALIGNMENT), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleHolder, composerImpl, 0, 0, 65532);
            }
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            I1_2.B(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        RestartScope v = composerImpl.endRestartGroup();
        if (v != null) {
            v.updateBlock = new RatingBarUpdater(f, function12, i, i2);
        }
    }

    public static void writeStringArrayToParcel(Parcel parcel, int i, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeStringArray(strArr);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * Replaces both arrays with fresh ones of capacity i. Existing entries are dropped and size is
     * not touched, so callers must reset or refill consistently.
     */
    public static final void allocateArraySetStorage(HashedArraySet arraySet, int i) {
        Checks.paramNotNull("<this>", arraySet);
        arraySet.hashes = new int[i];
        arraySet.values = new Object[i];
    }

    public static void writeStringListToParcel(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        int headerPlaceholder = writeHeaderPlaceholder(i, parcel);
        parcel.writeStringList(list);
        writeSizeHeader(headerPlaceholder, parcel);
    }

    /**
     * True when rect2 is a better candidate than rect3 from source rect. rect2 must overlap the
     * source's band and rect3 must not. If rect3 is not fully past the source's leading edge,
     * rect2 wins. For left and right, band overlap then wins outright.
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
            if (i != 17 && i != 66) {
                // Up and down only: rect2 wins if its gap is smaller than how far rect3's far edge
                // lies past the source's, at least 1. Example, down: source bottom 100, rect2 top
                // 150 (gap 50), rect3 bottom 200 (100), so true.
                int gapInDirection = getGapInDirection(i, rect, rect2);
                if (i != 17) {
                    if (i != 33) {
                        if (i != 66) {
                            if (i != 130) {
                                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                            }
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
     * Layout: header, element count, then for each element either a single 0 for null or a length
     * int followed by the element's bytes. writeSizeHeader closes the block, so a reader can skip
     * the whole field by its length.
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
                int dataPosition = parcel.dataPosition();
                // The 1 is only a placeholder. After the element is written, the code seeks back
                // to this position and overwrites it with the element's byte length, then returns
                // to the end. Example: placeholder at 200 and element bytes from 204 to 236, so 32
                // replaces the 1.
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
     * Left and right compare vertical extents; up and down compare horizontal ones. Edges that
     * only touch still count as overlapping.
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
     * Same layout as writeParcelableArrayToParcel, except every element is written with flags 0
     * instead of a caller-supplied value.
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
     * null is ignored and an IOException from close is swallowed; other exceptions still
     * propagate.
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
     * Writes a field header as two ints: the field id with its upper 16 bits forced to ones, then
     * a zero length slot. The returned position is just past that slot, and writeSizeHeader later
     * uses it to backfill the payload length. For field id 2 the first int is 0xFFFF0002. Any id
     * bits above 16 are lost under the ones, so ids must fit in 16 bits.
     */
    public static int writeHeaderPlaceholder(int fieldId, Parcel parcel) {
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * The state starts false on first composition. The collector is rebuilt when the source or
     * state object changes, and the effect is keyed on the source.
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
     * Quote, apostrophe, backslash and values 7 to 13 get letter escapes. Printable values 32 to
     * 126 pass through, and everything else becomes a backslash and three octal digits. Values
     * must be 0 to 255, since the first digit keeps only two bits. Example: 200 becomes \310.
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

    /**
     * Rounds away from zero (ceil for positive, floor for negative), then negates. Examples: 2.3
     * gives -3, -2.3 gives 3.
     */
    public static final int truncateTowardZeroNegated(float f) {
        return ((int) (f >= 0.0f ? (float) Math.ceil(f) : (float) Math.floor(f))) * (-1);
    }

    /**
     * Backfills the slot reserved by writeHeaderPlaceholder. callerPos must be the value that call
     * returned, so the slot sits 4 bytes before it. The length is the distance from callerPos to
     * the current end. The write position is then put back at the end, so later writes append
     * after the payload. Example: slot at 104, callerPos 108, payload ending at 140 writes 32 at
     * 104.
     */
    public static void writeSizeHeader(int callerPos, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(callerPos - 4);
        dest.writeInt(end - callerPos);
        dest.setDataPosition(end);
    }

    /**
     * The resource stream is closed in every case, including when the copy fails and false is
     * returned.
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
     * Packs two 16-bit values into one int, with i in the low half and i2 in the high half. i must
     * fit in 16 bits or it spills into i2's half. Example: i = 3, i2 = 8 gives 0x00080003
     * (524291).
     */
    public static void writeShortPair(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | (i2 << 16));
    }

    /**
     * StrictMode disk writes are allowed only for this copy. The previous policy is restored in
     * finally, even on failure. An existing destination is truncated, data is copied in 1024-byte
     * chunks, and source is left open for the caller.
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

    public abstract Method findFieldMethod(Class paramClass, Field paramField);

    public abstract Constructor findConstructor(Class paramClass);

    public abstract Object callSuspending(Continuation paramContinuation);

    public abstract String[] getEnumNames(Class paramClass);

    public abstract boolean isSupportedType(Class paramClass);

    public abstract Object handleInputEventUri(Uri paramUri, InputEvent paramInputEvent, Continuation paramContinuation);

    public abstract Object loadFromUri(Uri paramUri, Continuation paramContinuation);
}
