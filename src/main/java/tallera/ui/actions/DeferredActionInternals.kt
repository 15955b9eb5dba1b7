// Library cases of DeferredAction (Compose lazy layout, bring-into-view and layout passes, the
// Compose host view, OkHttp certificate pinning, the permission request), moved here unchanged;
// nothing in the app reaches them and they compile against nothing served. Out of the build.
package tallera.ui.actions

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import androidx.compose.ui.node.a_2
import bringintoview.ResponderNode
import com.sytadex.tallera.ui.game.MainActivity
import core.TaskScope
import foundation.ContentViewNode
import geometry.Bounds
import geometry.PackedOffset
import host.BaseActivity
import http.CertificatePins
import http.HandshakeInfo
import http.RequestAddress
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import layout.NodeCoordinates
import lazylayout.KeyIndexMap
import listeners.DetachListener
import material.MessageHostState
import node.ChildOwnerActions
import node.LookaheadMeasurable
import node.LookaheadPass
import node.NodeLayoutState
import offsets.OffsetFactory
import pdf.StreamDocumentAdapter
import permissions.AccessDenied
import permissions.AccessGranted
import permissions.AccessStatus
import permissions.PermissionRequest
import platform.ComposeHostView
import pooling.PoolListener
import printing.PrintMode
import ranges.IndexRange
import app.bingo.bridge.RewardedAdCallback
import runtime.ReadableState
import runtime.WritableState
import sizing.PackedSize
import viewext.ViewHolders

    // invoke(), kinds 0 and 1
        0 -> {
            // Kind 0 builds the list's item provider from four parts: the content read from the
            // owner state, the scroll state, the payload scope, and a key map over the scroll
            // position's nearest range.
            val content = (this.owner as ReadableState).value as ListContent
            val listState = this.state as ListScrollState
            val keyIndexMap = KeyIndexMap(listState.scrollPosition.nearestRange.value as IndexRange, content)
            ListItemProvider(listState, content, this.payload as ListItemScope, keyIndexMap)
        }
        1 -> {
            // Kind 1 finds the rectangle to bring into view from the node, its coordinates and the
            // payload's bounds function; a null rectangle makes the result null.
            val node = this.owner as ResponderNode
            val rect = ResponderNode.localRectOf(node, this.state as NodeCoordinates, this.payload as Function0<Bounds?>)
            if (rect != null) {
                val responder = node.responder as ContentViewNode
                // A packed viewport size of 0 fails this check, since no destination can be
                // computed before the parents are placed.
                check(!PackedSize.areEqual(responder.viewportSize, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                val destination = responder.computeDestination(responder.viewportSize, rect)
                // The rectangle moves against the destination offset: a destination of (30, 10)
                // shifts it by (-30, -10).
                rect.translate(OffsetFactory.create(-PackedOffset.x(destination), -PackedOffset.y(destination)))
            } else {
                null
            }
        }
    // kinds 7 and other
    fun invokeForList(): List<*> = when (this.kind) {
        // Kind 7 cleans the certificate chain for the payload host when a cleaner is set, and
        // otherwise keeps the chain as given; every entry must then cast to X509Certificate.
        7 -> {
            val cleaner = (this.owner as CertificatePins).chainCleaner
            val chain = if (cleaner != null) {
                cleaner.clean(this.payload as String, this.state as List<Certificate>)
            } else {
                this.state as List<Certificate>
            }
            chain.map { it as X509Certificate }
        }
        else -> {
            // Any other kind requires a cleaner, since the !! throws without one, and cleans the
            // handshake's peer certificates for the request's host.
            val cleaner = (this.owner as CertificatePins).chainCleaner!!
            val certificates = (this.state as HandshakeInfo).peerCertificates()
            cleaner.clean((this.payload as RequestAddress).url.host, certificates)
        }
    }

    // invokeForEffect(), kinds 2 and 3
            2 -> {
                val pass = this.owner as LookaheadPass
                val layoutState = pass.layoutState
                var index = 0
                // Kind 2 runs a lookahead placement pass, and the child place counter restarts at
                // 0 for it.
                layoutState.nextChildPlaceOrder = 0
                val children = layoutState.layoutNode.t()
                val count = children.size
                // A do-while runs its body before testing, so this guard, and the one below, keeps
                // an empty child list from reading index 0.
                if (count > 0) {
                    val items = children.content
                    var i = 0
                    // Remember the previous place order and reset it before the children are placed again.
                    do {
                        // Int.MAX_VALUE marks a child as not yet placed in this pass; a parent
                        // usage of 2 is moved to 3.
                        val child = (items[i] as a_2).d0.lookaheadPass!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.parentUsage == 2) {
                            child.parentUsage = 3
                        }
                    } while (++i < count)
                }
                pass.forEachChildOwner(ChildOwnerActions.BEFORE_LAYOUT)
                // When the inner layer has a lookahead, each child's placement takes the inner
                // layer's placing-for-alignment flag around placeChildren and is reset to false
                // afterwards.
                val inner = pass.innerLayer().lookahead
                if (inner != null) {
                    val placing = inner.placingForAlignment
                    val list = (this.payload as NodeLayoutState).layoutNode.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val placement = list[i].c0.outer.lookaheadOrNull()
                        if (placement != null) {
                            placement.placingForAlignment = placing
                        }
                    }
                }
                (this.state as LookaheadMeasurable).result().placeChildren()
                // The inner lookahead is read again after placement rather than reusing inner.
                if (pass.innerLayer().lookahead != null) {
                    val list = (this.payload as NodeLayoutState).layoutNode.m()
                    val size = list.size
                    for (i in 0 until size) {
                        val placement = list[i].c0.outer.lookaheadOrNull()
                        if (placement != null) {
                            placement.placingForAlignment = false
                        }
                    }
                }
                val placedChildren = pass.layoutState.layoutNode.t()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val items = placedChildren.content
                    // Children that were not placed during this pass are marked as such.
                    do {
                        val child = (items[index] as a_2).d0.lookaheadPass!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Only a child whose order changed to the sentinel is marked: one placed
                        // at 2 before and not placed now is marked, while one left at MAX_VALUE
                        // both times is not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++index < placedCount)
                }
                pass.forEachChildOwner(ChildOwnerActions.AFTER_LAYOUT)
            }
            3 -> {
                val view: View = this.owner as ComposeHostView
                // Kind 3 removes the host view's two registrations: its detach listener, and its
                // pool listener in the view's pool holder.
                view.removeOnAttachStateChangeListener(this.state as DetachListener)
                val listener = this.payload as PoolListener
                ViewHolders.poolHolder(view).listeners.remove(listener)
            }
    // invokeForEffect(), kind 6 and other
            else -> {
                // The permission branch records that a request was made before anything else, so
                // the record holds even when the rationale path returns.
                val requested = this.state as WritableState
                requested.value = true
                val request = this.owner as PermissionRequest
                val status = request.statusState.value as AccessStatus
                val showRationale = when (status) {
                    AccessGranted -> false
                    is AccessDenied -> status.showRationale
                }
                // A denied status that asks for a rationale sets the payload flag for the caller
                // to show it, and the launch is skipped.
                if (showRationale) {
                    (this.payload as WritableState).value = true
                    return
                }
                // The status is read again; the launch happens only when it is not granted, and a
                // missing launcher throws.
                val current = request.statusState.value as AccessStatus
                if (current != AccessGranted) {
                    request.launcher?.launch(request.permission)
                        ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
                }
            }
