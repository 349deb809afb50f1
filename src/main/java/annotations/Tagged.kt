package annotations

/** The mark SignatureHelper.getSignatureHash carries; nothing reads it. */
@Retention(AnnotationRetention.BINARY)
annotation class Tagged
