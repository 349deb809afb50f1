package androidx.fragment.app

/** fragment-ktx's `viewModels` helper, as the lambdas of tour_order/view call it: the owner a lazy holds. */
object q0_2 {
    fun <T> a(lazy: Lazy<T>): T = lazy.value
}
