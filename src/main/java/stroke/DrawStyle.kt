package stroke

/**
 * How a text span draws its glyphs (DrawStyleSpan): filled, or stroked as a StrokeStyle says. Compose's
 * own DrawStyle is sealed, so the app's styles stand on this base.
 */
abstract class DrawStyle

object Fill : DrawStyle()
