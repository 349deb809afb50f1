package common

/** The order id as the order-items query takes it: a list holding this one id. */
fun String.toOrderKey(): List<String> = listOf(this)
