/*
 * Binds a callable descriptor to a receiver type and an optional name as a type context nested
 * inside an optional containing context; toString shows only the descriptor.
 */
package typecontext

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class DeclarationContext(
    declarationDescriptor: CallableDescriptor,
    receiverType: KotlinType,
    override val name: Name?,
    containingContext: TypedContext?
) : TypeContext(receiverType, containingContext), NamedContext {


    val declarationDescriptor: CallableDescriptor = declarationDescriptor
    override fun toString() = "Cxt { $declarationDescriptor }"

}
