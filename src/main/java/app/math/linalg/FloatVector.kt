package app.math.linalg

class FloatVector(
    val size: Int,
) {

    /**
     * Every element starts at 0F and the length stays fixed at size.
     */
    val values = Array(size) { 0F }

    /**
     * Dot product between two vectors
     *
     * @param a the second vector to dot product with _self_
     * @return the number resultant from the dot product
     */
    fun dot(a: FloatVector): Float {
        var result = 0F
        // Loops over this vector's size, so a needs at least that many values; e.g. [1,2]·[3,4] =
        // 11.
        for (i in 0 until size) {
            result += a.values[i] * this.values[i]
        }
        return result
    }
}
