package com.tech.bazaar.shipper.tour_order.view.viewholder

// Custom title case: title-cases the first character if it is lowercase, keeps the rest as is
internal object CustomTitleCase : (String) -> CharSequence {
    /**
     * Example: "apple" becomes "Apple"; "Apple" and "1st" come back unchanged.
     */
    override fun invoke(word: String): CharSequence {
        // An empty string returns as is, so word[0] is never read out of range.
        return if (word.isEmpty()) word
        else (if (word[0].isLowerCase()) word[0].titlecase() else word[0].toString()) + word.substring(1)
    }
}
