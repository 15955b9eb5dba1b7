/*
 * Lets code in this package call Composer members by short aliases. Each extension forwards
 * directly to one Composer member, and several aliases reach the same member.
 */
@file:OptIn(InternalComposeApi::class)

package app.bingo.bridge

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

// The Composer members under the short names the game screen's compiled code calls them by; each
// hands on to the real member.

internal fun Composer.U(key: Int) = startReplaceGroup(key)

/**
 * The Boolean is ignored. Each call ends the innermost replace group, so it must pair with an
 * earlier U or startGroup.
 */
internal fun Composer.t(unused: Boolean) = endReplaceGroup()

internal fun Composer.K(): Any? = rememberedValue()

internal fun Composer.f0(value: Any?) = updateRememberedValue(value)

/**
 * g, e and hasChanged report whether the value differs from the one stored in the current slot,
 * and they store the new value.
 */
internal fun Composer.g(value: Any?): Boolean = changed(value)

internal fun <T> Composer.m(key: CompositionLocal<T>): T = consume(key)

/**
 * As a property, P gives the compound key hash; P() below skips to the group's end, so the
 * parentheses decide which one runs.
 */
internal val Composer.P: Int get() = compoundKeyHash

internal fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

internal val Composer.a: Applier<*> get() = applier

internal fun Composer.X() = startReusableNode()

internal val Composer.O: Boolean get() = inserting

/**
 * Call this only while O reports inserting; the factory builds the new node.
 */
internal fun <T> Composer.o(factory: () -> T) = createNode(factory)

internal fun Composer.i0() = useNode()

internal fun Composer.B(): Boolean = skipping

internal fun Composer.P() = skipToGroupEnd()

internal fun Composer.e(value: Int): Boolean = changed(value)

internal fun Composer.isSkipping(): Boolean = skipping

internal fun Composer.skipGroup() = skipToGroupEnd()

internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)

internal fun Composer.hasChanged(value: Any?): Boolean = changed(value)

internal fun Composer.nextValue(): Any? = rememberedValue()

internal fun Composer.endGroup(unused: Boolean) = endReplaceGroup()
