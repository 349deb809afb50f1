/*
 * Draws one list item. It is a two-argument composable body that packs per-argument bits into
 * dirty and substitutes the defaults marked in defaultFlags. It then either skips or emits an
 * s_2.a container holding a BoxKt node around a RowKt node, with an optional leading image, the
 * title text and an optional trailing icon. The container's click handler calls onItemClick with
 * title. Each run ends by registering a new instance that carries the resolved arguments for the
 * next run.
 */
package com.tech.bazaar.compose.common.ui.common

import androidx.camera.core.e0_2
import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.b1_2
import androidx.compose.material.s_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.e
import androidx.compose.ui.d_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.c_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.compose.ui.platform.q1_2
import androidx.compose.ui.text.u_2
import androidx.compose.ui.unit.LayoutDirection
import com.tech.bazaar.compose.common.theme.ThemeColors
import com.tech.bazaar.compose.common.theme.getSpacing
import kotlin.jvm.internal.Lambda

/**
 * defaultFlags bits follow constructor order, from 1 for image up to 0x200 for titleTextStyle.
 * changed1 is tested with the same slot masks that dirty uses.
 */
internal class ComposeListItemContent(
	private val image: Int?,
	private val title: String,
	private val trailingIcon: c_2?,
	private val padding: Float,
	private val cardBackgroundColor: Long,
	private val cardPadding: Float,
	private val elevation: Float,
	private val radiusCorner: Float,
	private val onItemClick: (String) -> Unit,
	private val titleTextStyle: u_2,
	private val changed: Int,
	private val defaultFlags: Int,
) : Lambda<Unit>(2),
	(e, Int) -> Unit {
	/**
	 * The flags parameter is never read, so incoming bits come only from the changed field.
	 */
	override fun invoke(
		composer: e,
		flags: Int
	) {
		var image = image
		var trailingIcon = trailingIcon
		var padding = padding
		var cardBackgroundColor = cardBackgroundColor
		var cardPadding = cardPadding
		var elevation = elevation
		var radiusCorner = radiusCorner
		val changed1 = q0_2.q0(changed or 1)
		val defaults = defaultFlags
		val composerImpl = composer.q(-546415868)
		// Collect which arguments changed since the last composition
		var dirty = changed1
		// Each argument owns a 3-bit slot of dirty, from bit 1 upward in constructor order: image
		// is bits 1-3 (mask 14), title is 4-6 (112), and so on through titleTextStyle at 28-30. A
		// slot is filled only when the argument is defaulted (6 for image) or its slot in changed1
		// is empty; otherwise a true K(image) gives 4 and a false one gives 2.
		if (defaults and 1 != 0) {
			dirty = dirty or 6
		} else if (changed1 and 14 == 0) {
			dirty = dirty or (if (composerImpl.K(image)) 4 else 2)
		}
		if (defaults and 2 != 0) {
			dirty = dirty or 0x30
		} else if (changed1 and 112 == 0) {
			dirty = dirty or (if (composerImpl.K(title)) 32 else 16)
		}
		if (defaults and 4 != 0) {
			dirty = dirty or 0x180
		} else if (changed1 and 896 == 0) {
			dirty = dirty or (if (composerImpl.K(trailingIcon)) 256 else 128)
		}
		// From padding to radiusCorner the polarity flips: a defaulted value or a false g/j result
		// sets the slot's low bit (1024 for padding), and anything else sets the middle bit
		// (2048). Because defaults are tested first, defaulted values are never passed to g or j.
		if (changed1 and 7168 == 0) {
			dirty = dirty or (if (defaults and 8 != 0 || !composerImpl.g(padding)) 1024 else 2048)
		}
		if (changed1 and 57344 == 0) {
			dirty = dirty or (if (defaults and 0x10 != 0 || !composerImpl.j(cardBackgroundColor)) 8192 else 16384)
		}
		if (changed1 and 458752 == 0) {
			dirty = dirty or (if (defaults and 0x20 != 0 || !composerImpl.g(cardPadding)) 65536 else 131072)
		}
		if (changed1 and 3670016 == 0) {
			dirty = dirty or (if (defaults and 0x40 != 0 || !composerImpl.g(elevation)) 524288 else 1048576)
		}
		if (changed1 and 29360128 == 0) {
			dirty = dirty or (if (defaults and 0x80 != 0 || !composerImpl.g(radiusCorner)) 4194304 else 8388608)
		}
		if (defaults and 0x100 != 0) {
			dirty = dirty or 100663296
		} else if (changed1 and 234881024 == 0) {
			dirty = dirty or (if (composerImpl.l(onItemClick)) 67108864 else 33554432)
		}
		if (defaults and 0x200 != 0) {
			dirty = dirty or 805306368
		} else if (changed1 and 1879048192 == 0) {
			dirty = dirty or (if (composerImpl.K(titleTextStyle)) 536870912 else 268435456)
		}
		// The body is skipped only if composerImpl.t() is true and the masked dirty equals
		// 306783378. That needs bit 0 clear and, in every slot, the low bit set and the high bit
		// clear. Example: image at 4 leaves bit 1 clear, so the body runs; a defaulted image at 6
		// passes.
		if (dirty and 0x5B6DB6DB == 306783378 && composerImpl.t()) {
			composerImpl.y()
		} else {
			composerImpl.B0()
			// With bit 0 of changed1 set and d0() false, the fields are kept and only the
			// defaulted size and color slots are cleared. For example, -7169 is the complement of
			// 7168, padding's mask.
			if (changed1 and 1 != 0 && !composerImpl.d0()) {
				composerImpl.y()
				if (defaults and 8 != 0) {
					dirty = dirty and -7169
				}
				if (defaults and 0x10 != 0) {
					dirty = dirty and -57345
				}
				if (defaults and 0x20 != 0) {
					dirty = dirty and -458753
				}
				if (defaults and 0x40 != 0) {
					dirty = dirty and -3670017
				}
				if (defaults and 0x80 != 0) {
					dirty = dirty and -29360129
				}
			} else {
				// Otherwise a defaulted image or trailingIcon becomes null, the sizes come from
				// getSpacing (elevation and radiusCorner both use large), and the color comes from
				// ThemeColors.onPrimary.
				if (defaults and 1 != 0) {
					image = null
				}
				if (defaults and 4 != 0) {
					trailingIcon = null
				}
				if (defaults and 8 != 0) {
					padding = getSpacing(composerImpl).xxlarge
					dirty = dirty and -7169
				}
				if (defaults and 0x10 != 0) {
					cardBackgroundColor = ThemeColors.onPrimary
					dirty = dirty and -57345
				}
				if (defaults and 0x20 != 0) {
					cardPadding = getSpacing(composerImpl).xSmall
					dirty = dirty and -458753
				}
				if (defaults and 0x40 != 0) {
					elevation = getSpacing(composerImpl).large
					dirty = dirty and -3670017
				}
				if (defaults and 0x80 != 0) {
					radiusCorner = getSpacing(composerImpl).large
					dirty = dirty and -29360129
				}
			}
			composerImpl.X()
			val modifierItemCard = SizeKt.i(cd.b.K(d_2.a_2.c, cardPadding))
			// Click handler remembered against onItemClick and title
			composerImpl.e(511388516)
			// Boolean or evaluates both K calls. A new handler is built and handed to O0 when
			// either returns true or when h0() returns e.a_2.a; otherwise the earlier one is
			// reused. The handler passes title to onItemClick.
			val keysChanged = composerImpl.K(onItemClick) or composerImpl.K(title)
			var onClick = composerImpl.h0()
			if (keysChanged || onClick === e.a_2.a) {
				onClick = { onItemClick.invoke(title) }
				composerImpl.O0(onClick)
			}
			composerImpl.W(false)
			// The last int relays cardBackgroundColor's slot from bits 13-15 to 7-9 (shr 6, 0x380)
			// and elevation's slot from 19-21 to 16-18 (shr 3, 0x70000), ORed with 0x180000.
			s_2.a(
				ClickableKt.d(modifierItemCard, false, onClick as () -> Unit, 7),
				h0.g_2.a(radiusCorner),
				cardBackgroundColor,
				elevation,
				androidx.compose.runtime.internal.a_2.b(composerImpl, -1336633343) { composer1: e, changed2: Int ->
					if (changed2 and 0xb == 2 && composer1.t()) {
						composer1.y()
					} else {
						// The content reads image, trailingIcon, padding and dirty as resolved by
						// the enclosing run. Only this outer node carries padding; the row gets
						// the bare d_2.a_2.c.
						val modifierItem = SizeKt.i(cd.b.K(d_2.a_2.c, padding))
						val image1 = image
						val icon = trailingIcon
						composer1.e(733328855)
						val boxMeasurePolicy = BoxKt.c(androidx.compose.ui.a_2.a_3.a, false, composer1)
						composer1.e(-1323940314)
						val localDensity = CompositionLocalsKt.e
						val density = composer1.L(localDensity) as g1.c_2
						val localLayoutDirection = CompositionLocalsKt.k
						val layoutDirection = composer1.L(localLayoutDirection) as LayoutDirection
						val localViewConfiguration = CompositionLocalsKt.p
						val viewConfiguration = composer1.L(localViewConfiguration) as q1_2
						val factory = ComposeUiNode.Companion.b
						val boxMaterializer = androidx.compose.ui.layout.q_2.a(modifierItem)
						if (composer1.w() !is androidx.compose.runtime.c_2) {
							b1_2.m()
						}
						composer1.s()
						if (composer1.n()) {
							composer1.B(factory)
						} else {
							composer1.A()
						}
						composer1.u()
						val setMeasurePolicy = ComposeUiNode.Companion.f
						Updater.b(composer1, boxMeasurePolicy, setMeasurePolicy)
						val setDensity = ComposeUiNode.Companion.e
						Updater.b(composer1, density, setDensity)
						val setLayoutDirection = ComposeUiNode.Companion.g
						Updater.b(composer1, layoutDirection, setLayoutDirection)
						val setViewConfiguration = ComposeUiNode.Companion.h
						androidx.compose.animation.b.g(
							0,
							boxMaterializer,
							e0_2.c(composer1, viewConfiguration, setViewConfiguration, composer1),
							composer1,
							2058660585
						)
						val verticalAlignment = androidx.compose.ui.a_2.a_3.k
						composer1.e(693286680)
						val rowMeasurePolicy = RowKt.a(androidx.compose.foundation.layout.e.a, verticalAlignment, composer1)
						composer1.e(-1323940314)
						val rowDensity = composer1.L(localDensity) as g1.c_2
						val rowLayoutDirection = composer1.L(localLayoutDirection) as LayoutDirection
						val rowViewConfiguration = composer1.L(localViewConfiguration) as q1_2
						val rowMaterializer = androidx.compose.ui.layout.q_2.a(d_2.a_2.c)
						if (composer1.w() !is androidx.compose.runtime.c_2) {
							b1_2.m()
						}
						composer1.s()
						if (composer1.n()) {
							composer1.B(factory)
						} else {
							composer1.A()
						}
						rowMaterializer.invoke(
							androidx.activity.b.a(
								composer1, composer1, rowMeasurePolicy, setMeasurePolicy,
								composer1, rowDensity, setDensity,
								composer1, rowLayoutDirection, setLayoutDirection,
								composer1, rowViewConfiguration, setViewConfiguration, composer1
							),
							composer1,
							0
						)
						composer1.e(2058660585)
						composer1.e(-1259060741)
						// The image and the w0.c_2.c element after it appear only for a non-null
						// image. Its Int goes to a1.d_2.a to get the Painter.
						if (image1 != null) {
							val painter: Painter = a1.d_2.a(image1, composer1)
							ImageKt.a(
								painter,
								"leadingItemImage",
								SizeKt.n(d_2.a_2.c, getSpacing(composer1).medium),
								null,
								null,
								0.0f,
								null,
								composer1,
								56,
								120
							)
							w0.c_2.c(SizeKt.q(d_2.a_2.c, getSpacing(composer1).small), composer1, 0)
						}
						composer1.H()
						// title is always drawn. dirty shr 3 and 0xe moves title's slot to bits
						// 1-3, and shr 9 and 0x380000 moves titleTextStyle's slot to bits 19-21.
						TextKt.b(
							title,
							null,
							0L,
							0L,
							null,
							null,
							null,
							0L,
							null,
							null,
							0L,
							0,
							false,
							0,
							0,
							null,
							titleTextStyle,
							composer1,
							dirty shr 3 and 0xe,
							dirty shr 9 and 0x380000,
							65534
						)
						composer1.e(-1938211329)
						// Weight is the constant 1.0f, so the check below never throws. The icon
						// call gets trailingIcon's slot moved from bits 7-9 to 1-3 by shr 6 and
						// 0xe, ORed with 0x30.
						if (icon != null) {
							val weight = 1.0f
							if (!(weight > 0.0)) {
								val message = androidx.activity.b.b("invalid weight ", weight, "; must be greater than zero")
								throw IllegalArgumentException(message.toString())
							}
							val weightModifier = androidx.compose.foundation.layout.u_2(weight, true, InspectableValueKt.a)
							d_2.a_2.c.J(weightModifier)
							w0.c_2.c(weightModifier, composer1, 0)
							IconKt.b(icon, "trailingItemIcon", null, 0L, composer1, dirty shr 6 and 0xe or 0x30, 12)
						}
						composer1.H()
						composer1.H()
						composer1.I()
						composer1.H()
						composer1.H()
						composer1.H()
						composer1.I()
						composer1.H()
						composer1.H()
					}
				},
				composerImpl,
				(dirty shr 6 and 0x380) or 0x180000 or (dirty shr 3 and 0x70000),
				24
			)
		}
		// Re-run with the same arguments when the scope recomposes
		composerImpl.Z()?.let {
			// The copy takes the resolved locals, changed1 and the unchanged defaultFlags. When it
			// runs, it ORs bit 0 into changed again.
			it.d = ComposeListItemContent(
				image = image,
				title = title,
				trailingIcon = trailingIcon,
				padding = padding,
				cardBackgroundColor = cardBackgroundColor,
				cardPadding = cardPadding,
				elevation = elevation,
				radiusCorner = radiusCorner,
				onItemClick = onItemClick,
				titleTextStyle = titleTextStyle,
				changed = changed1,
				defaultFlags = defaults,
			)
		}
	}
}
