package sk

/**
 * The hex digits a digest is written in, lowest value first.
 */
object a_2 {
    @JvmField
    val a: CharArray = "0123456789abcdef".toCharArray()
}
